package ads;

import com.google.android.gms.ads.e_2;

import t4.a_2;

/**
 * AdMob ad listener under a readable name: a failed load reaches onAdFailedToLoad.
 */
public abstract class AdMobListener extends a_2 {

    public void onAdFailedToLoad(e_2 error) {
    }

    @Override
    public void c(e_2 error) {
        onAdFailedToLoad(error);
    }
}
