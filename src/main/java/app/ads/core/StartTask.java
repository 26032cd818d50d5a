package app.ads.core;

/**
 * Work that starts something; start does it.
 */
public final class StartTask {

    private final Runnable work;

    public StartTask(Runnable work) {
        this.work = work;
    }

    public void start() {
        work.run();
    }
}
