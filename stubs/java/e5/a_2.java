// Stand-in for AdMob's AdLoader for native ads (forNativeAd, withAdListener, loadAds): a(request,
// count) hands count placeholder ads to the native-ad listener on the main thread, then tells
// the ad listener they loaded.
package e5;

import android.os.Handler;
import android.os.Looper;

public class a_2 {
    public final String adUnitId;
    final b_2.c_2 onLoaded;
    final t4.a_2 listener;

    public a_2(String adUnitId, b_2.c_2 onLoaded, t4.a_2 listener) {
        this.adUnitId = adUnitId;
        this.onLoaded = onLoaded;
        this.listener = listener;
    }

    public void a(t4.c_2 request, final int count) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (int n = 0; n < count; n++) {
                    onLoaded.a(new b_2());
                }
                if (listener != null) {
                    listener.f();
                }
            }
        });
    }
}
