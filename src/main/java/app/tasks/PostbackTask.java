/*
 * Subclasses supply the address and the timeout. createRequestBody starts a JSON body with the
 * app's package name. sendRequest wraps the body in a POST request, runs it through a
 * TaskRepeatRequest and relays both of its callbacks to the caller's listener. handleFailure only
 * logs the status.
 */
package app.tasks;

import android.util.Log;

import com.applovin.impl.sdk.network.a_2;
import com.applovin.impl.sdk.network.b_2;

import org.json.JSONObject;

import app.ads2.AppContext;

/**
 * A task that POSTs a JSON body to its address, retrying as a TaskRepeatRequest on this thread.
 */
public abstract class PostbackTask extends Task {
    public PostbackTask(String name, AppContext sdk) {
        super(name, sdk, false);
    }

    public abstract int getTimeoutMillis();

    public abstract String getUrl();

    /**
     * The fields every postback carries.
     */
    public JSONObject createRequestBody() {
        JSONObject body = new JSONObject();
        // If the put fails, the body goes out without package_name instead of the postback
        // failing.
        try {
            body.put("package_name", sdk.getContext().getPackageName());
        } catch (Exception ignored) {
        }
        return body;
    }

    public void sendRequest(JSONObject body, final a_2.c_2<JSONObject> listener) {
        b_2<JSONObject> request = new b_2<>(getUrl(), "POST", body, new JSONObject(), getTimeoutMillis(), 1);
        TaskRepeatRequest<JSONObject> repeat = new TaskRepeatRequest<JSONObject>(request, sdk, false) {
            @Override
            public void b(JSONObject response, int statusCode) {
                listener.b(response, statusCode);
            }

            @Override
            public void c(int statusCode, String message, JSONObject response) {
                listener.c(statusCode, message, response);
            }
        };
        // With onCallerThread true and no delay, TaskExecutor.submit runs the repeat request right
        // here. sendRequest therefore returns only after it has finished, or after runSafely has
        // caught and logged what it threw.
        sdk.taskExecutor.submit(repeat, TaskExecutor.ExecutionMode.BACKGROUND, 0L, true);
    }

    public void handleFailure(int statusCode) {
        // Logs only when the SDK logger is enabled and does nothing else with the failure.
        if (logger.isEnabled()) Log.w(name, "postback failed with status " + statusCode);
    }
}
