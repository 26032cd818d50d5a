package app.ads2;

import android.content.Intent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import app.tasks.BackgroundTask;
import app.tasks.TaskExecutor;

/**
 * All state here is static and shared across the process.
 */
public class WebViewManager {

    /**
     * Both are written from background threads and read elsewhere, hence volatile.
     */
    public static volatile String userAgent;
    public static volatile Map<String, String> extraHeaders;
    public static WebView webView;

    /**
     * WebViewClient that reacts to render-process-gone errors (API 26+)
     * by broadcasting an intent.
     */
    public static class RenderSafeWebViewClient extends WebViewClient {

        public final AppContext sdk;

        public RenderSafeWebViewClient(final AppContext sdk) {
            this.sdk = sdk;
        }

        @Override
        public boolean onRenderProcessGone(final WebView view, final RenderProcessGoneDetail renderProcessGoneDetail) {
            sdk.getContext().sendBroadcast(new Intent("com.applovin.render_process_gone"), null);
            // Returning true keeps the app process alive after the renderer dies; that WebView
            // must not be used again.
            return true;
        }
    }

    /**
     * Creates the shared WebView instance if it does not exist yet.
     */
    public static void initWebView(final AppContext sdk) {
        if (webView == null) {
            try {
                webView = new WebView(AppContext.applicationContext);
            } catch (Throwable t) {
                // On failure webView stays null, so a later call tries again.
                if (sdk.logger.b()) Objects.toString(t);
                return;
            }
            webView.setWebViewClient(new RenderSafeWebViewClient(sdk));
        }
    }

    /**
     * Fetches the default user agent string once and caches it. Safe to call
     * multiple times; subsequent calls are no-ops.
     */
    public static void loadUserAgent(final AppContext sdk) {
        // Skip if already fetched (even if fetch is in-flight)
        if (userAgent != null) return;

        // Mark as started to prevent multiple calls
        userAgent = "";

        sdk.taskExecutor.submit(new BackgroundTask(sdk, true, new UserAgentFetcher(sdk)), TaskExecutor.ExecutionMode.BACKGROUND, 0L, false);
    }

    public static Map<String, String> getExtraHeaders() {
        // Empty until a request has been intercepted.
        return extraHeaders != null ? extraHeaders : Collections.<String, String>emptyMap();
    }

}
