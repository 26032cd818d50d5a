/*
 * Opens a fixed privacy policy web page in a browser. Handlers are queried first, so startActivity
 * runs only when one exists. When there is none, a short toast says that no app can handle the
 * task.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.challenge.appquiz_III.yacinetv.Activities.MainActivity;

public class OpenSiteClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenSiteClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://policy.example/privacy"));
        if (activity.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity.getApplicationContext(), "There is no app available for this task",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
