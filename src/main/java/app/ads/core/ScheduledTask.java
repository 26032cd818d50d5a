package app.ads.core;

/**
 * Work due at a set time; runScheduled does it.
 */
public final class ScheduledTask {

    private final Runnable work;

    public ScheduledTask(Runnable work) {
        this.work = work;
    }

    public void runScheduled() {
        work.run();
    }
}
