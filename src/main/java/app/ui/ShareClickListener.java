/*
 * Share button: it builds a plain-text send intent whose subject is the app name and whose text is
 * the share message, a colon, a newline and the app's web store link. It then shows a chooser. Any
 * exception while building or starting the intent is dropped, so the click just does nothing.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.MainActivity;
import com.challenge.appquiz_III.yacinetv.R;

public class ShareClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName());
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT,
                    activity.getString(R.string.share_application) + ":\n" + uri);
            intent.setType("text/plain");
            activity.startActivity(Intent.createChooser(intent, "Share"));
        } catch (Exception e) {
        }
    }

}
