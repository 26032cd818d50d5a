package holders;

import java.util.concurrent.atomic.AtomicReference;

import results.PendingResult;

/**
 * Anything other than an ad whose result is posted back.
 */
public class ResultHolder {
    public final String id;
    public final AtomicReference<PendingResult> pendingResult = new AtomicReference<>();

    public ResultHolder(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "ResultHolder{id=" + id + "}";
    }
}
