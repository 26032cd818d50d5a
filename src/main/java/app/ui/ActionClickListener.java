/*
 * Click handler for a content item's action, active only when the item's link flag is the string
 * "true". A link starting with "http" or "www" opens in a browser if some activity can view it.
 * Any other link is taken as an app package: if installed, it starts an intent for it, falling
 * back to the web store page when nothing handles that intent. Failure paths call the screen's
 * onOpenFailed and show a "Retry" toast.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.challenge.appquiz_III.yacinetv.Activities.ActivityContent;

import model.ContentItem;

public class ActionClickListener implements View.OnClickListener {

    public final ActivityContent content;
    public final ContentItem item;

    public ActionClickListener(ActivityContent content, ContentItem item) {
        this.content = content;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Exact, case-sensitive match, so "True" or "yes" makes the click do nothing.
        if (item.linkEnabled.equals("true")) {
            String link = item.link;
            // "https" links also start with "http", so both schemes take the browser route.
            if (!link.startsWith("http") && !link.startsWith("www")) {
                // anything that is not a web address is treated as a package name
                PackageManager packageManager = content.getPackageManager();
                boolean installed = false;
                // getPackageInfo throws NameNotFoundException for an absent package, which leaves
                // installed false; the exception itself is dropped.
                try {
                    packageManager.getPackageInfo(link, PackageManager.GET_ACTIVITIES);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (installed) {
                    Intent launchIntent = content.getPackageManager().getLaunchIntentForPackage(link);
                    if (launchIntent == null) {
                        // A package with no launchable activity: the market link opens its page.
                        launchIntent = new Intent(Intent.ACTION_VIEW);
                    }
                    // The data is set on whichever intent was chosen above, so an installed app's
                    // launch intent also carries the market details URI.
                    launchIntent.setData(Uri.parse("market://details?id=" + link));
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // When no activity can take the intent, the web store page for the same
                    // package opens instead.
                    try {
                        content.startActivity(launchIntent);
                    } catch (ActivityNotFoundException e) {
                        content.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + link)));
                    }
                } else {
                    // Package not installed: the screen is notified first, then a long toast is
                    // shown.
                    content.onOpenFailed();
                    Toast.makeText(content.getApplicationContext(), "Retry", Toast.LENGTH_LONG).show();
                }
            } else {
                // A www address has no scheme of its own, and only http ones find a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(link.startsWith("www") ? "http://" + link : link));
                if (content.getPackageManager()
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    content.startActivity(intent);
                } else {
                    content.onOpenFailed();
                    Toast.makeText(content.getApplicationContext(), "Retry", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
