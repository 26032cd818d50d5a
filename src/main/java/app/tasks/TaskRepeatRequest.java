/*
 * Runs a network request through the SDK's connection manager, retries failures by status code and
 * hands the final outcome to the subclass's abstract b (success) and c (failure). responseListener
 * counts down request.i, resubmits this same task with a delay, and after the last attempt
 * switches request.a to the backup URL in request.f. Each time a URL runs out of attempts, the
 * primaryCallback or secondaryCallback setting is reset.
 */
package app.tasks;

import android.text.TextUtils;

import com.applovin.impl.sdk.utils.StringUtils;

import app.ads2.AppContext;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import settings.SettingKey;
import settings.SettingsManager;

public abstract class TaskRepeatRequest<T> extends Task implements com.applovin.impl.sdk.network.a_2.c_2<T> {
    public final com.applovin.impl.sdk.network.b_2<T> request;
    public final com.applovin.impl.sdk.network.a_2.c_2<T> responseListener;
    public TaskExecutor.ExecutionMode priority = TaskExecutor.ExecutionMode.BACKGROUND;
    public SettingKey<String> primaryCallback = null;
    public SettingKey<String> secondaryCallback = null;
    public com.applovin.impl.sdk.network.a_2.a_3 dispatcher;

    public TaskRepeatRequest(com.applovin.impl.sdk.network.b_2<T> request, AppContext appContext, boolean runImmediately) {
        super("TaskRepeatRequest", appContext, runImmediately);
        if (request != null) {
            this.request = request;
            this.dispatcher = new com.applovin.impl.sdk.network.a_2.a_3();
            this.responseListener = new com.applovin.impl.sdk.network.a_2.c_2<T>() {
                @Override // com.applovin.impl.sdk.network.a_2.c_2
                public void b(T response, int statusCode) {
                    // A success sets the remaining attempt count to zero, so a later failure on
                    // this request is reported at once rather than retried.
                    TaskRepeatRequest.this.request.i = 0;
                    TaskRepeatRequest.this.b(response, statusCode);
                }

                @Override // com.applovin.impl.sdk.network.a_2.c_2
                public void c(int statusCode, String message, T response) {
                    // Status -1009 is never retried. Any other status is retried when it is below
                    // 200, 500 or above, or 429, or when request.m is set; everything else goes
                    // straight to c.
                    boolean shouldRetry = statusCode != -1009;
                    if (shouldRetry) {
                        shouldRetry = statusCode < 200 || statusCode >= 500 || statusCode == 429 || TaskRepeatRequest.this.request.m;
                    }
                    if (shouldRetry) {
                        String backupUrl = TaskRepeatRequest.this.request.f;
                        // With no attempts left, the setting for the active URL is reset and the
                        // failure falls through to c.
                        if (TaskRepeatRequest.this.request.i <= 0) {
                            boolean usingBackupUrl = backupUrl != null && backupUrl.equals(TaskRepeatRequest.this.request.a);
                            if (usingBackupUrl) {
                                TaskRepeatRequest.resetSetting(TaskRepeatRequest.this, TaskRepeatRequest.this.secondaryCallback);
                            } else {
                                TaskRepeatRequest.resetSetting(TaskRepeatRequest.this, TaskRepeatRequest.this.primaryCallback);
                            }
                        } else {
                            // retry; once the attempts run out, switch to the backup URL if there is one
                            TimeUnit.MILLISECONDS.toSeconds(TaskRepeatRequest.this.request.k);
                            TaskRepeatRequest.this.logger.isEnabled();
                            boolean switchedToBackup = false;
                            TaskRepeatRequest.this.request.i--;
                            // Example with i = 2 and a valid backup URL. The first failure leaves
                            // i = 1 and retries the same URL. The second leaves i = 0, resets
                            // primaryCallback and retries on the backup. A third failure, now on
                            // the backup, resets secondaryCallback and calls c.
                            if (TaskRepeatRequest.this.request.i == 0) {
                                TaskRepeatRequest.resetSetting(TaskRepeatRequest.this, TaskRepeatRequest.this.primaryCallback);
                                if (!(!StringUtils.isValidString(backupUrl) || backupUrl.length() < 4)) {
                                    TaskRepeatRequest.this.logger.isEnabled();
                                    TaskRepeatRequest.this.request.a = backupUrl;
                                    switchedToBackup = true;
                                }
                            }
                            // The delay is 0 when RETRY_BACKUP_URL_IMMEDIATELY is on and the URL
                            // was just switched. Otherwise it is 2 to the power of request.a()
                            // seconds when request.l is set (a() returning 3 gives 8000 ms), or
                            // else request.k milliseconds.
                            long millis = (appContext.get(SettingKey.RETRY_BACKUP_URL_IMMEDIATELY).booleanValue() && switchedToBackup) ? 0 : TaskRepeatRequest.this.request.l ? TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, TaskRepeatRequest.this.request.a())) : TaskRepeatRequest.this.request.k;
                            appContext.taskExecutor.submit(TaskRepeatRequest.this, TaskRepeatRequest.this.priority, millis, false);
                            return;
                        }
                    }
                    TaskRepeatRequest.this.c(statusCode, message, response);
                }
            };
            return;
        }
        throw new IllegalArgumentException("No request specified");
    }

    @Override // com.applovin.impl.sdk.network.a_2.c_2
    public abstract void b(T response, int statusCode);

    @Override // com.applovin.impl.sdk.network.a_2.c_2
    public abstract void c(int statusCode, String message, T response);

    @Override // java.lang.Runnable
    public void run() {
        com.applovin.impl.sdk.network.a_2 connectionManager = this.sdk.connectionManager;
        // These two cases call c directly with -22 or -900 and so never go through the retry logic
        // in responseListener.
        if (!this.sdk.isInitialized() && !this.sdk.isInitializing()) {
            c(-22, null, null);
        } else if (!StringUtils.isValidString(this.request.a) || this.request.a.length() < 4) {
            logger.isEnabled();
            c(-900, null, null);
        } else {
            if (TextUtils.isEmpty(this.request.b_4)) {
                // An unset method defaults to POST when request.e is non-null, otherwise to GET.
                this.request.b_4 = this.request.e != null ? "POST" : "GET";
            }
            connectionManager.e(this.request, this.dispatcher, this.responseListener);
        }
    }

    public static void resetSetting(TaskRepeatRequest taskRepeatRequest, SettingKey settingKey) {
        Objects.requireNonNull(taskRepeatRequest);
        // A null key, which both callback fields hold by default, makes this a no-op. Otherwise
        // the key's default value is stored and the settings are saved.
        if (settingKey != null) {
            SettingsManager settingsManager = taskRepeatRequest.sdk.settingsManager;
            settingsManager.put(settingKey, settingKey.defaultValue);
            settingsManager.save();
        }
    }
}
