/*
 * Ensures the shared WebView exists, then gives it a client that copies each intercepted request's
 * headers into WebViewManager.extraHeaders. It then loads a fixed address to trigger such a
 * request, and catches any Throwable from these steps.
 */
package app.ads2;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class WebViewInitTask implements Runnable {
    public final AppContext sdk;

    public WebViewInitTask(final AppContext sdk) {
        this.sdk = sdk;
    }

    public void run() {
        try {
            WebViewManager.initWebView(this.sdk);
            WebViewManager.webView.setWebViewClient(new WebViewManager.RenderSafeWebViewClient(this.sdk) {

                @Override
                public WebResourceResponse shouldInterceptRequest(final WebView webView, final WebResourceRequest webResourceRequest) {
                    // A new map is built for each request and swapped in whole, so readers of the
                    // volatile field never see one half-filled. Each header name gets a fixed
                    // prefix, for example Accept becomes the prefix plus "Accept".
                    final HashMap<String, String> headers = new HashMap<String, String>();
                    for (final Map.Entry<String, String> entry : webResourceRequest.getRequestHeaders().entrySet()) {
                        headers.put("AppLovin-WebView-" + entry.getKey(), entry.getValue());
                    }
                    WebViewManager.extraHeaders = headers;
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }
            });
            WebViewManager.webView.loadUrl("https://blank");
        } catch (Throwable t) {
            if (this.sdk.logger.b()) Objects.toString(t);
        }
    }
}
