/*
 * Parcelable.Creator that rebuilds a zzacf from a Parcel and makes zzacf arrays of the requested
 * size. Those arrays come back filled with null.
 */
package app.ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzacf;

public final class ParcelCreator implements Parcelable.Creator {
    public ParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzacf(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzacf[size];
    }
}
