// Stand-in for the AdMob SDK's ad size (obfuscated t4.d_2): a size in dp, given in pixels for a
// context by d (width) and b (height); n is the 320x50 banner.
package t4;

import android.content.Context;

public final class d_2 {
    public static final d_2 n = new d_2(320, 50);

    private final int widthDp;
    private final int heightDp;

    public d_2(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public int d(Context context) {
        return toPixels(context, widthDp);
    }

    public int b(Context context) {
        return toPixels(context, heightDp);
    }

    private static int toPixels(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
