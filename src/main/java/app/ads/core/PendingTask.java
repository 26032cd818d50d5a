package app.ads.core;

/**
 * Work kept for later; runPending does it.
 */
public final class PendingTask {

    private final Runnable work;

    public PendingTask(Runnable work) {
        this.work = work;
    }

    public void runPending() {
        work.run();
    }
}
