// Stand-in for Audience Network's AudienceNetworkAds: initialize(Context) starts the SDK; the
// stand-in has nothing to start.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
