package app.ads.core;

/**
 * Passes an event on; relay does the passing.
 */
public final class EventRelay {

    private final Runnable work;

    public EventRelay(Runnable work) {
        this.work = work;
    }

    public void relay() {
        work.run();
    }
}
