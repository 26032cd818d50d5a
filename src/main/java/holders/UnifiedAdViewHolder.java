/*
 * Registers each asset view of an AdMob native ad row with its NativeAdView once, when the holder
 * is made, rather than on every bind. Each view is found by id under the same root.
 */
package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.challenge.appquiz_III.yacinetv.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * An AdMob native ad row (items_ad_unified): tells the ad view which child shows which asset.
 */
public class UnifiedAdViewHolder extends RecyclerView.ViewHolder {
    public final NativeAdView adView;

    public UnifiedAdViewHolder(View view) {
        super(view);
        // The cast throws ClassCastException unless the inflated layout's root is a NativeAdView.
        adView = (NativeAdView) view;
        // A missing id passes null, which leaves that asset with no registered view.
        adView.setHeadlineView(view.findViewById(R.id.ad_headline));
        adView.setBodyView(view.findViewById(R.id.ad_body));
        adView.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        adView.setIconView(view.findViewById(R.id.ad_icon));
        adView.setPriceView(view.findViewById(R.id.ad_price));
        adView.setStoreView(view.findViewById(R.id.ad_store));
        adView.setStarRatingView(view.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(view.findViewById(R.id.ad_advertiser));
    }
}
