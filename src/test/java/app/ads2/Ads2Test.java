/*
 * Robolectric checks for the helpers in app.ads2, sharing one set-up Activity and an AppContext
 * built on it. They cover the bits AdViewWrapper reports for viewability, its per-format request
 * counter that carries across AppContext instances, its sorted list and its drawable-to-bytes
 * transcoding; the single impression ViewabilityTracker reports once a view stays visible long
 * enough; and the user agent and extra header the WebViewManager takes from its WebView.
 */
package app.ads2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebSettings;

import app.ads.AdRequestContext;
import app.encoders.BitmapBytesEncoder;
import app.encoders.GifBytesEncoder;
import app.gif.GifDrawable;
import app.image.Options;
import app.pool.BitmapPool;
import engine.Resource;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Ads2Test {
    /**
     * Each test gets a fresh activity that has already gone through create, start and resume.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AppContext sdk = new AppContext(activity);

    /**
     * Puts a MaxAdView of the given size into a fresh root of the activity and idles the main
     * looper 50 ms so layout places it before it is measured.
     */
    private MaxAdView showAd(int width, int height) {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        MaxAdView view = new MaxAdView("unit", activity);
        root.addView(view, new FrameLayout.LayoutParams(width, height));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return view;
    }

    @Test
    public void adViewWrapperJobs() throws Exception {
        MaxAdView detached = new MaxAdView("unit", activity);
        AdRequestContext banner = new AdRequestContext(sdk, MaxAdFormat.BANNER, new JSONObject());
        // not shown, no parent, too narrow, too short, off screen
        assertEquals(0x2 | 0x10 | 0x20 | 0x40 | 0x80, new AdViewWrapper(detached, sdk).computeViewability(banner));
        MaxAdView view = showAd(320, 50);
        // The 0.05 alpha is what sets 0x4: the config below with viewability_min_alpha 0.01 clears
        // it and gives 0.
        view.setAlpha(0.05f);
        sdk.activityTracker.setActivity(activity);
        assertEquals(0x4, new AdViewWrapper(view, sdk).computeViewability(banner));
        AdRequestContext lenient = new AdRequestContext(sdk, MaxAdFormat.BANNER, new JSONObject("{\"viewability_min_alpha\":0.01}"));
        assertEquals(0, new AdViewWrapper(view, sdk).computeViewability(lenient));

        // The count is kept per format across AppContext instances: a new AppContext sees the
        // first call's 1 and returns 2.
        assertEquals(1, (int) new AdViewWrapper(sdk).incrementRequestCount("banner"));
        assertEquals(2, (int) new AdViewWrapper(new AppContext(activity)).incrementRequestCount("banner"));

        // addSorted orders by the second argument, then the third, and keeps insertion order on a
        // full tie: b1 with 1 comes first among the 2s, and b2 stays ahead of b3 since both have 5
        // and b2 was added first; the result is read back through the field sdk.
        AdViewWrapper sorted = new AdViewWrapper().addSorted("c", 3, 0).addSorted("a", 1, 0)
                .addSorted("b2", 2, 5).addSorted("b1", 2, 1).addSorted("b3", 2, 5);
        assertEquals(Arrays.asList("a", "b1", "b2", "b3", "c"), sorted.sdk);

        AdViewWrapper transcoder = new AdViewWrapper(new BitmapPool(2), new BitmapBytesEncoder(), new GifBytesEncoder());
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        // A bitmap drawable is encoded to bytes that decode back to the bitmap's height of 3.
        byte[] png = transcoder.transcode(resource(new BitmapDrawable(activity.getResources(), bitmap)), new Options()).get();
        assertEquals(3, BitmapFactory.decodeByteArray(png, 0, png.length).getHeight());
        byte[] gif = png.clone();
        // A GifDrawable's bytes come back with the same contents it was built from.
        assertArrayEquals(gif, transcoder.transcode(resource(new GifDrawable(gif)), new Options()).get());
        // A drawable of neither kind gives null rather than a result holding nothing.
        assertNull(transcoder.transcode(resource(new ColorDrawable(0)), new Options()));
    }

    private static Resource<Drawable> resource(final Drawable drawable) {
        // Resource needs only get(), so a lambda returning the drawable is enough.
        return () -> drawable;
    }

    @Test
    public void viewabilityTrackerReportsOneImpression() {
        MaxAdView view = showAd(100, 50);
        final int[] impressions = {0};
        ViewabilityTracker tracker = new ViewabilityTracker(view, sdk, () -> impressions[0]++);
        // The 100 by 50 view has an area of 5,000, meeting minArea exactly, so only the visible
        // time decides when the impression comes.
        tracker.minArea = 5000;
        tracker.minDuration = 300;
        tracker.viewRef = new WeakReference<View>(view);
        tracker.attachObserver(view);
        // Dispatching pre-draw by hand triggers the attached observer, so the checks begin.
        view.getViewTreeObserver().dispatchOnPreDraw();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        // Hidden for a while after the first check: the visible time starts again.
        view.setVisibility(View.INVISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        view.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // After becoming visible again only 200 of the needed 300 have passed, so nothing is
        // reported yet.
        assertEquals(0, impressions[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two more seconds pass the bar, and later checks add no second impression.
        assertEquals(1, impressions[0]);
    }

    @Test
    public void webViewCapturesUserAgentAndHeaders() throws Exception {
        ShadowWebSettings.setDefaultUserAgent("TestAgent/1.0");
        // The static user agent and WebView are cleared so initialize() creates and captures them
        // afresh instead of reusing another test's values.
        WebViewManager.userAgent = null;
        WebViewManager.webView = null;
        sdk.initialize();
        shadowOf(Looper.getMainLooper()).idle();
        WebViewClient client = shadowOf(WebViewManager.webView).getWebViewClient();
        // The request carries the same agent in User-Agent, which the client copies into the
        // AppLovin-WebView-User-Agent extra header.
        client.shouldInterceptRequest(WebViewManager.webView, new Request(Collections.singletonMap("User-Agent", "TestAgent/1.0")));
        assertEquals("TestAgent/1.0", WebViewManager.getExtraHeaders().get("AppLovin-WebView-User-Agent"));
        // The user agent may be filled in off the test thread; this polls up to 100 times, 20 ms
        // apart, while it is still empty.
        for (int i = 0; i < 100 && "".equals(WebViewManager.userAgent); i++) Thread.sleep(20);
        assertEquals("TestAgent/1.0", WebViewManager.userAgent);
    }

    /**
     * A fixed request whose only varying part is its headers; every other method returns a
     * constant.
     */
    private static final class Request implements WebResourceRequest {
        private final Map<String, String> headers;

        Request(Map<String, String> headers) {
            this.headers = headers;
        }

        public Uri getUrl() {
            return Uri.parse("https://blank");
        }

        public boolean isForMainFrame() {
            return true;
        }

        public boolean isRedirect() {
            return false;
        }

        public boolean hasGesture() {
            return false;
        }

        public String getMethod() {
            return "GET";
        }

        public Map<String, String> getRequestHeaders() {
            return headers;
        }
    }
}
