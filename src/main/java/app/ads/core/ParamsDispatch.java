package app.ads.core;

import java.util.Map;

/**
 * Parameters waiting to be handed to a ParamsReceiver.
 */
public final class ParamsDispatch {

    public final Object receiver;
    public final Object params;

    public ParamsDispatch(ParamsReceiver receiver, Map<String, String> params) {
        this.receiver = receiver;
        this.params = params;
    }
}
