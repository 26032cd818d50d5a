package app.ads2;

import android.app.Application;
import android.content.Context;

import com.applovin.impl.sdk.g_2;
import com.applovin.impl.sdk.network.a_2;
import com.applovin.sdk.AppLovinSdkUtils;

import app.settings.Preferences;
import app.tasks.TaskExecutor;
import settings.SettingKey;
import settings.SettingsManager;

/**
 * The SDK's parts, built around the application context. Requests fail until initialize() has
 * run.
 */
public class AppContext {
    /**
     * The latest SDK's application context, for code that has no SDK at hand.
     */
    public static volatile Context applicationContext;

    public final Context context;
    public final g_2 logger = new g_2();
    public final Preferences settingsStore;
    public final SettingsManager settingsManager;
    public final TaskExecutor taskExecutor = new TaskExecutor();
    /** The same executor, under the name the ad id tracker uses. */
    public final TaskExecutor taskManager = taskExecutor;
    public final a_2 connectionManager = new a_2();
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();
    public final ActivityTracker activityTracker = new ActivityTracker();
    private volatile boolean initializing;
    private volatile boolean initialized;

    public AppContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        applicationContext = this.context;
        this.settingsStore = new Preferences(this.context);
        this.settingsManager = new SettingsManager(settingsStore.preferences);
        callbackRegistry.callbacks.add(activityTracker);
        if (this.context instanceof Application) {
            ((Application) this.context).registerActivityLifecycleCallbacks(callbackRegistry);
        }
    }

    /**
     * Starts the user agent fetch and, on the main thread, the WebView that captures request
     * headers. Later calls do nothing.
     */
    public synchronized void initialize() {
        if (initializing || initialized) return;
        initializing = true;
        WebViewManager.loadUserAgent(this);
        AppLovinSdkUtils.runOnUiThreadDelayed(new WebViewInitTask(this), 0L);
        initialized = true;
        initializing = false;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isInitializing() {
        return initializing;
    }

    public Context getContext() {
        return context;
    }

    public <T> T getSetting(SettingKey<T> key) {
        return settingsManager.getSetting(key);
    }

    public <T> T get(SettingKey<T> key) {
        return settingsManager.getSetting(key);
    }
}
