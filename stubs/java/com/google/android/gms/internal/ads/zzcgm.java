// Stand-in for the AdMob SDK's version info (zzcgm): e is the version string.
package com.google.android.gms.internal.ads;

public class zzcgm {
    public final String e;

    public zzcgm(String version) {
        this.e = version;
    }
}
