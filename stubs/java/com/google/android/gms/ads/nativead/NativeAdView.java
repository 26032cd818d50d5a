// Stand-in for AdMob's NativeAdView: a frame that knows which child shows which asset of the
// native ad set on it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    View headline, body, callToAction, icon, price, store, starRating, advertiser;
    e5.b_2 nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeadlineView() { return headline; }
    public View getBodyView() { return body; }
    public View getCallToActionView() { return callToAction; }
    public View getIconView() { return icon; }
    public View getPriceView() { return price; }
    public View getStoreView() { return store; }
    public View getStarRatingView() { return starRating; }
    public View getAdvertiserView() { return advertiser; }

    public void setHeadlineView(View v) { headline = v; }
    public void setBodyView(View v) { body = v; }
    public void setCallToActionView(View v) { callToAction = v; }
    public void setIconView(View v) { icon = v; }
    public void setPriceView(View v) { price = v; }
    public void setStoreView(View v) { store = v; }
    public void setStarRatingView(View v) { starRating = v; }
    public void setAdvertiserView(View v) { advertiser = v; }

    /**
     * Only stores the ad. The real NativeAdView also registers the asset views so that the ad's
     * clicks and impressions are tracked.
     */
    public void setNativeAd(e5.b_2 ad) {
        nativeAd = ad;
    }
}
