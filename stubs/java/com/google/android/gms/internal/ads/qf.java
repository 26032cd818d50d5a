// Stand-in for an AdMob SDK internal settings check (obfuscated qf): e is the key and f the
// version info the stored settings are checked against.
package com.google.android.gms.internal.ads;

public class qf {
    public final String e;
    public final zzcgm f;

    public qf(String key, zzcgm versionInfo) {
        this.e = key;
        this.f = versionInfo;
    }
}
