package app.ads.core;

import com.google.android.gms.internal.ads.zzang;

/**
 * The formats of one track.
 */
public final class FormatGroup {

    public final zzang[] formats;

    public FormatGroup(zzang[] formats) {
        this.formats = formats;
    }
}
