// Stand-in for an AdMob SDK internal wrapper (obfuscated rc): h is the pk it wraps.
package com.google.android.gms.internal.ads;

public class rc {
    public final Object h;

    public rc(pk ad) {
        this.h = ad;
    }
}
