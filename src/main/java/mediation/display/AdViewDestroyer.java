/*
 * Runnable that destroys an ad view: it calls the static a with "destroy", then g.onDestroy, then
 * clears g and j.
 */
package mediation.display;

public class AdViewDestroyer implements Runnable
{
    public final com.applovin.impl.mediation.i_2 adView;

    public AdViewDestroyer(com.applovin.impl.mediation.i_2 adView) {
        this.adView = adView;
    }

    @Override
    public void run() {
        com.applovin.impl.mediation.i_2.a(adView, "destroy");
        // g must be set when this runs.
        adView.g.onDestroy();
        adView.g = null;
        adView.j = null;
    }
}
