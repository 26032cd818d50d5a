/*
 * Runs one banner-and-interstitial check per network name, with the stub server serving the config
 * document rewritten to that name. Each run starts the app, opens a PlayAgain screen and expects
 * one child in its ad container, opens a second screen and expects the banner to have moved there,
 * then clicks play-again on the first screen and looks for an "interstitial shown" line under the
 * Ads log tag.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;
import com.challenge.appquiz_III.yacinetv.PlayAgain;
import com.challenge.appquiz_III.yacinetv.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Each network name of the config document gets its banner on a screen and its interstitial. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdNetworkTest extends ServedApp {
    private final String network;

    public AdNetworkTest(String network) {
        this.network = network;
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> networks() {
        // Each row becomes one run, named through the {0} pattern after its network; "mix" is
        // passed as it stands.
        return Arrays.asList(new Object[][] {{"admob"}, {"facebook"}, {"max"}, {"mix"}});
    }

    @Test
    public void bannerOnResumeAndInterstitialOnPlayAgain() throws Exception {
        MyApplication app = startWith(network);
        // The network the app chose must equal the one in the served document, showing that the
        // start read this config.
        assertEquals(network, app.adNetwork);

        PlayAgain screen = Robolectric.buildActivity(PlayAgain.class).setup().get();
        idle();
        RelativeLayout banner = screen.findViewById(R.id.adView);
        assertEquals(1, banner.getChildCount());

        // A second screen takes the banner over; a MAX banner's refresh then leaves it there.
        PlayAgain next = Robolectric.buildActivity(PlayAgain.class).setup().get();
        idle();
        if (app.maxBannerView != null) {
            app.maxBannerView.loadAd();
        }
        assertEquals(1, ((RelativeLayout) next.findViewById(R.id.adView)).getChildCount());

        // The click goes to the first screen, which the second has since covered; idle() lets the
        // interstitial's main-looper work finish before the logs are read.
        screen.findViewById(R.id.playAgainButton).performClick();
        idle();
        assertTrue(ShadowLog.getLogsForTag("Ads").stream()
                .anyMatch(log -> log.msg.startsWith("interstitial shown")));
    }
}
