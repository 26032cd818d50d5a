package worker;

import com.google.android.gms.internal.ads.rf;

/**
 * Does the component's work; TaskRunnable puts it on the component's executor.
 */
public final class WorkerTask implements Runnable {

    private final rf component;

    public WorkerTask(rf component) {
        this.component = component;
    }

    @Override
    public void run() {
        component.a();
    }
}
