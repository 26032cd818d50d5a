package app.ads.core;

/**
 * Work that refreshes an ad; refresh does it.
 */
public final class RefreshTask {

    private final Runnable work;

    public RefreshTask(Runnable work) {
        this.work = work;
    }

    public void refresh() {
        work.run();
    }
}
