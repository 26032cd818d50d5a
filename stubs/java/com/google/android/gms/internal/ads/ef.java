// Stand-in for an AdMob SDK internal overlay host (obfuscated ef): e is the ad view; k0() closes
// its web content (nothing to close in the stand-in) and H() is its overlay, if one is shown.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.overlay.b_2;

public class ef {
    public final AdView e = new AdView();

    public static class AdView {
        public b_2 overlay;

        public void k0() {
        }

        public b_2 H() {
            return overlay;
        }
    }
}
