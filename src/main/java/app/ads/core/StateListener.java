package app.ads.core;

/**
 * Hands each new state to its consumer.
 */
public final class StateListener {

    private final Consumer<Boolean> consumer;

    public StateListener(Consumer<Boolean> consumer) {
        this.consumer = consumer;
    }

    public void onStateChanged(boolean active) {
        consumer.accept(active);
    }
}
