// Stand-in for Audience Network's NativeAdView template: render makes a placeholder view showing
// the ad's advertiser name.
package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {
    public static View render(Context context, NativeAd ad) {
        TextView view = new TextView(context);
        view.setText(ad.getAdvertiserName());
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
