// Stand-in for the AdMob SDK's internal media format (zzang): j_3 is its sample MIME type.
package com.google.android.gms.internal.ads;

public class zzang {
    public final String j_3;

    public zzang(String sampleMimeType) {
        this.j_3 = sampleMimeType;
    }
}
