// Stand-in for the AdMob SDK's interstitial load callback (obfuscated a5.b_2): told the loaded
// interstitial, or the error.
package a5;

import com.google.android.gms.ads.e_2;

public abstract class b_2 {
    public void onAdLoaded(a_2 interstitial) {
    }

    public void onAdFailedToLoad(e_2 error) {
    }
}
