// Stand-in for an AdMob SDK parcelable (zzacf): one string written to and read from a Parcel;
// CREATOR is the project's ParcelCreator.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.core.ParcelCreator;

public class zzacf implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    public final String a;

    public zzacf(String value) {
        this.a = value;
    }

    public zzacf(Parcel parcel) {
        this.a = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(a);
    }
}
