package ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.widget.RelativeLayout;

import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;
import com.challenge.appquiz_III.yacinetv.PlayAgain;
import com.challenge.appquiz_III.yacinetv.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.GuideServer;

/** The start's ad configuration: the cached document offline, the defaults on a bad one. */
public class AdsConfigTest extends ServedApp {

    @Test
    public void offlineStartReadsTheCachedDocument() throws Exception {
        MyApplication app = startWith("facebook");
        GuideServer.serve(document("max"));
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.adNetwork = "";

        app.onCreate();
        idle();
        assertEquals("facebook", app.adNetwork);
        assertEquals("pub-0000000000000000", app.publisherId);
    }

    @Test
    public void badDocumentLeavesTheDefaults() throws Exception {
        GuideServer.serve("{\"GuideData\": {\"AdsController\": [{\"NetworkAds\": \"admob\"}]}}");
        MyApplication app = start();
        assertEquals("", app.adNetwork);
        assertEquals("", app.publisherId);
        assertEquals("", app.secondaryId);
        assertEquals("", app.tertiaryId);

        PlayAgain screen = Robolectric.buildActivity(PlayAgain.class).setup().get();
        screen.findViewById(R.id.playAgainButton).performClick();
        idle();
        assertEquals(0, ((RelativeLayout) screen.findViewById(R.id.adView)).getChildCount());
    }
}
