/*
 * Fetches the system's default WebView user agent into WebViewManager.userAgent on whatever thread
 * runs it; any Throwable is caught and leaves the field unchanged.
 */
package app.ads2;

import android.webkit.WebSettings;

import java.util.Objects;

public final class UserAgentFetcher implements Runnable {
    public final AppContext sdk;

    public UserAgentFetcher(final AppContext sdk) {
        this.sdk = sdk;
    }

    public void run() {
        try {
            WebViewManager.userAgent = WebSettings.getDefaultUserAgent(AppContext.applicationContext);
        } catch (Throwable t) {
            if (this.sdk.logger.b()) Objects.toString(t);
        }
    }
}
