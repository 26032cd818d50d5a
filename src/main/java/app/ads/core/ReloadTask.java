package app.ads.core;

/**
 * Work that reloads an ad; reload does it.
 */
public final class ReloadTask {

    private final Runnable work;

    public ReloadTask(Runnable work) {
        this.work = work;
    }

    public void reload() {
        work.run();
    }
}
