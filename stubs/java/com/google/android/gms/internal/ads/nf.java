// Stand-in for an AdMob SDK internal wrapper (obfuscated nf): h is the vj it wraps.
package com.google.android.gms.internal.ads;

public class nf {
    public final Object h;

    public nf(vj ad) {
        this.h = ad;
    }
}
