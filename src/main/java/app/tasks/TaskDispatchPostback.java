/*
 * Sends the pending result held by a fullscreen ad or a result holder to the server as a JSON
 * postback, taking the result out of its holder as it reads it. run() gets targetType and target
 * from the ResultPostbackTask subclass, builds the body from createRequestBody(), adds the result
 * and any params, and passes it to sendRequest with a listener. A successful response is only
 * logged, while a failed one goes to handleFailure with its status code.
 */
package app.tasks;

import ads.FullscreenAd;

import com.applovin.impl.sdk.utils.JsonUtils;

import app.ads2.AppContext;

import holders.ResultHolder;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import postbacks.ResultPostbackTask;

import results.PendingResult;

import settings.SettingKey;

/**
 * Sends the pending result of an FullscreenAd or ResultHolder target as a postback.
 */
public abstract class TaskDispatchPostback extends PostbackTask {
    @Override
    public int getTimeoutMillis() {
        // The timeout comes from the POSTBACK_TIMEOUT_MILLIS setting and is read again on each
        // call.
        return this.sdk.get(SettingKey.POSTBACK_TIMEOUT_MILLIS).intValue();
    }

    public TaskDispatchPostback(String name, AppContext sdk) {
        super(name, sdk);
    }

    @Override // java.lang.Runnable
    public void run() {
        // run() assumes the instance is a ResultPostbackTask; any other subclass would fail here
        // with a ClassCastException.
        ResultPostbackTask postbackTask = (ResultPostbackTask) this;
        // A non-zero targetType means the target is a ResultHolder, zero means an FullscreenAd.
        // getAndSet(null) clears the result as it reads it, so a second run finds null and sends
        // nothing.
        PendingResult pendingResult = postbackTask.targetType != 0 ? ((ResultHolder) postbackTask.target).pendingResult.getAndSet(null) : ((FullscreenAd) postbackTask.target).pendingResult.getAndSet(null);
        if (pendingResult != null) {
            pendingResult.toString();
            logger.isEnabled();
            JSONObject requestBody = createRequestBody();
            // The body keeps whatever createRequestBody() put in it and gains a "result" string.
            // "params" is added only when the map is non-null, as a nested JSON object built from
            // it.
            JsonUtils.putString(requestBody, "result", pendingResult.result);
            Map<String, String> params = pendingResult.params;
            if (params != null) {
                JsonUtils.putJSONObject(requestBody, "params", new JSONObject(params));
            }
            sendRequest(requestBody, new com.applovin.impl.sdk.network.a_2.c_2<JSONObject>() {
                @Override // com.applovin.impl.sdk.network.a_2.c_2
                public void b(JSONObject response, int statusCode) {
                    if (postbackTask.targetType != 0) {
                        Objects.toString((ResultHolder) postbackTask.target);
                        postbackTask.logger.isEnabled();
                        return;
                    }
                    Objects.toString((FullscreenAd) postbackTask.target);
                    postbackTask.logger.isEnabled();
                }

                @Override // com.applovin.impl.sdk.network.a_2.c_2
                public void c(int statusCode, String message, JSONObject response) {
                    // Only a failure is routed back to the task, and only its status code; the
                    // message and the response body are dropped.
                    TaskDispatchPostback.this.handleFailure(statusCode);
                }
            });
            return;
        }
        // With no pending result, no request is made and the task ends after the logging checks
        // below.
        logger.isEnabled();
        if (postbackTask.targetType != 0) {
            Objects.toString((ResultHolder) postbackTask.target);
            postbackTask.logger.isEnabled();
            return;
        }
        Objects.toString((FullscreenAd) postbackTask.target);
        postbackTask.logger.isEnabled();
    }
}
