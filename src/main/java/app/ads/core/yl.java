package app.ads.core;

import android.graphics.drawable.Drawable;

/**
 * A native ad image whose drawable b is ready to show, as the AdMob list adapters read it.
 */
public class yl extends e5.b_2.a_2 {
    public final Drawable b;

    public yl(Drawable b) {
        this.b = b;
    }
}
