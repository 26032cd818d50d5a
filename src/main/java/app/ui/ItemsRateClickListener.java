/*
 * Rate button: it opens this app's store page through the market scheme. It falls back to the web
 * store page when no activity handles that scheme, and then dismisses the rate dialog.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.ActivityItems;

public class ItemsRateClickListener implements View.OnClickListener {

    public final ActivityItems activity;

    public ItemsRateClickListener(ActivityItems activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // no store app installed, fall back to the web page
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
        // Reached after either start succeeds; if the fallback start also throws, the exception
        // leaves onClick first and the dialog stays open.
        activity.rateDialog.dismiss();
    }

}
