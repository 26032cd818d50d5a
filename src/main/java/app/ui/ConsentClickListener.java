/*
 * Accept button of the consent dialog: it closes the dialog, stores personalized consent for the
 * app, and then loads the banner. Because the status is stored first, the banner load runs after
 * consent has been recorded.
 */
package app.ui;

import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.MainActivity;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public class ConsentClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ConsentClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.consentDialog.cancel();
        ConsentInformation.getInstance(activity.getApplicationContext()).setConsentStatus(
                ConsentStatus.PERSONALIZED, "programmatic");
        MainActivity.loadAdBanner(activity);
    }
}
