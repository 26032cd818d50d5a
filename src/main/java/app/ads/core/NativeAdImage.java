package app.ads.core;

import android.graphics.drawable.Drawable;

/**
 * A native ad image whose drawable is ready to show, as the AdMob list adapters read it.
 */
public class NativeAdImage extends e5.b_2.a_2 {
    public final Drawable drawable;

    public NativeAdImage(Drawable drawable) {
        this.drawable = drawable;
    }
}
