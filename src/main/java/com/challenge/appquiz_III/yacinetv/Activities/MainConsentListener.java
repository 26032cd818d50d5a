/*
 * Receives the consent update that MainActivity.onResume requests and picks what the home screen
 * does. PERSONALIZED records that status and loads the banner, and NON_PERSONALIZED does nothing.
 * UNKNOWN either shows a non-cancelable consent dialog, when consentInfo.f() is true, or loads the
 * banner. A failed update also loads the banner.
 */
package com.challenge.appquiz_III.yacinetv.Activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.challenge.appquiz_III.yacinetv.R;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import app.ui.ConsentClickListener;
import app.ui.OpenSiteClickListener;

public class MainConsentListener implements ConsentInfoUpdateListener {
    public final MainActivity activity;

    public MainConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        switch (consentStatus) {
            case PERSONALIZED:
                ConsentInformation consentInformation = ConsentInformation.getInstance(activity.getApplicationContext());
                // The status is written back with the label "programmatic" before the banner is
                // requested.
                consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
                MainActivity.loadAdBanner(activity);
                break;
            case NON_PERSONALIZED:
                // No banner is loaded for this status.
                break;
            case UNKNOWN:
                // This case gets ConsentInformation through the base context, while the
                // PERSONALIZED case uses the application context.
                ConsentInformation consentInfo = ConsentInformation.getInstance(activity.getBaseContext());

                if (consentInfo.f()) {
                    AlertDialog.Builder consentBuilder = new AlertDialog.Builder(activity);
                    final View consentView = activity.getLayoutInflater().inflate(R.layout.dialog_eu, null);
                    consentBuilder.setView(consentView);
                    consentBuilder.setCancelable(false);
                    // The dialog is kept on the activity, replacing any earlier one; every UNKNOWN
                    // result builds a fresh dialog.
                    activity.consentDialog = consentBuilder.create();
                    activity.consentDialog.show();
                    activity.consentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    Button acceptPolicy = consentView.findViewById(R.id.accept_policy);
                    acceptPolicy.setOnClickListener(new ConsentClickListener(activity));

                    TextView consentSite = consentView.findViewById(R.id.consent);
                    consentSite.setOnClickListener(new OpenSiteClickListener(activity));
                } else {
                    MainActivity.loadAdBanner(activity);
                }
                break;
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        // A failed update still tries to show a banner.
        MainActivity.loadAdBanner(activity);
    }
}
