package app.ads.core;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

/**
 * Calls a JavaScript function of the page in its WebView, on the main thread.
 */
public final class ScriptRunner {

    private final WebView webView;

    public ScriptRunner(WebView webView) {
        this.webView = webView;
    }

    public void dispatch(String function, String json) {
        String script = function + "(" + json + ");";
        new Handler(Looper.getMainLooper()).post(() -> webView.evaluateJavascript(script, null));
    }
}
