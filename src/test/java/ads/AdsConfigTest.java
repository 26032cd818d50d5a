/*
 * Checks where a start of the app takes its ad settings from. After one start against a facebook
 * document, the server switches to a max document and onCreate runs again, first offline and then
 * with the request failing; both times the network stays facebook, so the value comes from what
 * the first start stored rather than from the server. A document that lacks the expected fields
 * leaves every id empty, and no banner appears.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.RelativeLayout;

import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;
import com.challenge.appquiz_III.yacinetv.PlayAgain;
import com.challenge.appquiz_III.yacinetv.R;

import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.GuideServer;

/** The start's ad configuration: the cached document offline or unreached, the defaults on a bad one. */
public class AdsConfigTest extends ServedApp {

    @Test
    public void offlineOrUnreachedStartReadsTheCachedDocument() throws Exception {
        MyApplication app = startWith("facebook");
        // Reading "max" afterwards would mean the offline start still reached the server.
        GuideServer.serve(document("max"));
        NetworkInfo online = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // A null active network is what the offline path sees; the earlier info is kept to restore
        // it later.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Clearing the field makes the next assertion prove that this onCreate set it again.
        app.adNetwork = "";

        app.onCreate();
        idle();
        assertEquals("facebook", app.adNetwork);
        // The publisher id also comes back from the stored document, not only the network name.
        assertEquals("pub-0000000000000000", app.publisherId);

        // Online, but the request fails: the cached document too.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(online);
        GuideServer.stop();
        // Port 0 picks a free port, and the socket is closed as the block ends, so nothing listens
        // on the port the proxy setting names.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        app.adNetwork = "";
        app.onCreate();
        idle();
        assertEquals("facebook", app.adNetwork);
    }

    @Test
    public void badDocumentLeavesTheDefaults() throws Exception {
        // Only NetworkAds is present, so the ids the app reads are missing.
        GuideServer.serve("{\"GuideData\": {\"AdsController\": [{\"NetworkAds\": \"admob\"}]}}");
        MyApplication app = start();
        assertEquals("", app.adNetwork);
        assertEquals("", app.publisherId);
        assertEquals("", app.secondaryId);
        assertEquals("", app.tertiaryId);

        PlayAgain screen = Robolectric.buildActivity(PlayAgain.class).setup().get();
        screen.findViewById(R.id.playAgainButton).performClick();
        idle();
        // With the empty defaults no banner is added, even after the play-again click has run.
        assertEquals(0, ((RelativeLayout) screen.findViewById(R.id.adView)).getChildCount());
    }
}
