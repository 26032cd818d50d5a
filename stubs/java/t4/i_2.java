// Stand-in for the AdMob SDK's entry point (obfuscated t4.i_2, MobileAds): a(Context) starts the
// SDK; the stand-in has nothing to start.
package t4;

import android.content.Context;

public final class i_2 {
    private i_2() {
    }

    public static void a(Context context) {
    }
}
