/*
 * Adapts a Consumer of StatusMessage to a listener callback: onStatus forwards each status
 * unchanged, on the caller's thread.
 */
package app.ads.core;

/**
 * Hands each status to its consumer.
 */
public final class StatusListener {

    private final Consumer<StatusMessage> consumer;

    public StatusListener(Consumer<StatusMessage> consumer) {
        this.consumer = consumer;
    }

    public void onStatus(StatusMessage status) {
        consumer.accept(status);
    }
}
