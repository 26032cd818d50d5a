/*
 * Sets each stored consent status in turn and resumes a fresh MainActivity to see which branch its
 * consent lookup took, judged by the children of the ad container. Non-personalized gives no
 * banner, personalized gives one, and unknown outside the EEA gives one with no dialog. Inside the
 * EEA a dialog holds the banner back until accept is clicked, which stores personalized. The
 * status lives in the one ConsentInformation instance and carries over from one resume to the
 * next.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import com.challenge.appquiz_III.yacinetv.Activities.MainActivity;
import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;
import com.challenge.appquiz_III.yacinetv.R;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.robolectric.Robolectric;

/** MainActivity's consent lookup on resume takes the branch of the stored status. */
public class ConsentTest extends ServedApp {

    private static MainActivity resumeMain() {
        // setup() drives create, start and resume, so the lookup begins; idle() lets its
        // main-looper callbacks finish before the caller counts banners.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static int banners(MainActivity main) {
        return ((RelativeLayout) main.findViewById(R.id.adView)).getChildCount();
    }

    @Test
    public void statusesTakeTheirBranches() throws Exception {
        MyApplication app = startWith("admob");
        ConsentInformation consent = ConsentInformation.getInstance(app);

        consent.setConsentStatus(ConsentStatus.NON_PERSONALIZED, "test");
        assertEquals(0, banners(resumeMain()));

        consent.setConsentStatus(ConsentStatus.PERSONALIZED, "test");
        assertEquals(1, banners(resumeMain()));

        consent.setConsentStatus(ConsentStatus.UNKNOWN, "test");
        MainActivity outside = resumeMain();
        assertNull(outside.consentDialog);
        assertEquals(1, banners(outside));

        // From here the unknown status is read as inside the EEA, so the dialog path is taken.
        consent.setInEea(true);
        MainActivity inside = resumeMain();
        assertTrue(inside.consentDialog.isShowing());
        assertEquals(0, banners(inside));
        // Accepting closes the dialog, loads the banner and stores the personalized status that
        // the final assertion reads.
        inside.consentDialog.findViewById(R.id.accept_policy).performClick();
        idle();
        assertFalse(inside.consentDialog.isShowing());
        assertEquals(1, banners(inside));
        assertEquals(ConsentStatus.PERSONALIZED, consent.getConsentStatus());

        // a lookup without a publisher id fails, and a failed lookup still loads the banner
        consent.setConsentStatus(ConsentStatus.NON_PERSONALIZED, "test");
        // Non-personalized alone gave no banner earlier, so the one banner here can only come from
        // the failed-lookup branch.
        app.publisherId = "";
        assertEquals(1, banners(resumeMain()));
    }
}
