// Stand-in for an AdMob SDK parcelable (zzacf): one string read from a Parcel, which the
// project's ParcelCreator hands in.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class zzacf {
    public final String a;

    public zzacf(Parcel parcel) {
        this.a = parcel.readString();
    }
}
