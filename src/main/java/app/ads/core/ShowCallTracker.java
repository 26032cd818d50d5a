package app.ads.core;

/**
 * Waits for the outcome of one show call: the first status given to complete is kept, later ones
 * are ignored. timedOut tells whether that status came from the timeout task.
 */
public final class ShowCallTracker {

    public StatusMessage result;
    public boolean timedOut;

    public synchronized void complete(StatusMessage status) {
        if (result == null) {
            result = status;
        }
    }
}
