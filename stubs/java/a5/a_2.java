// Stand-in for the AdMob SDK's interstitial ad (obfuscated a5.a_2): a(...) loads one for an ad
// unit and hands it to the callback on the main thread; show reports it shown and dismissed.
package a5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.e_2;

import t4.c_2;

public class a_2 {
    public final String adUnitId;

    a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, c_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new e_2(1, "No ad unit id"));
            } else {
                callback.onAdLoaded(new a_2(adUnitId));
            }
        });
    }

    public void show(Activity activity) {
        Log.i("Ads", "interstitial shown: admob " + adUnitId);
        Log.i("Ads", "interstitial dismissed: admob " + adUnitId);
    }
}
