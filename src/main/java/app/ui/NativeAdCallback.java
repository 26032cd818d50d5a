/*
 * Native ad listener for a content screen. Once the ad loads, it creates a native ad layout, adds
 * it to the given frame and renders the ad into it at full width and 500 pixels tall. Click,
 * error, impression and media events have empty handlers.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.challenge.appquiz_III.yacinetv.Activities.ActivityContent;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.internal.api.AdComponentFrameLayout;

public class NativeAdCallback implements NativeAdListener {
    public final ActivityContent content;
    public final FrameLayout layout;
    public final NativeAd ad;

    public NativeAdCallback(ActivityContent content, FrameLayout layout, NativeAd ad) {
        this.content = content;
        this.layout = layout;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Any exception during rendering is caught and dropped, which can leave an empty native
        // layout already added to the frame.
        try {
            // Unregisters views the ad was previously bound to before rendering it into a new
            // layout.
            this.ad.unregisterView();
            AdComponentFrameLayout nativeAdLayout = new NativeAdLayout(content.getApplicationContext());
            layout.addView(nativeAdLayout);
            nativeAdLayout.addView(NativeAdView.render(content.getApplicationContext(), this.ad),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500));
        } catch (Exception e) {
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
