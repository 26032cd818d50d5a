/*
 * Click handler that opens a store listing page in whichever app handles a VIEW intent, or shows a
 * short toast when none can. In both cases it then plays the settings screen's press effect on the
 * more-apps text.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.challenge.appquiz_III.yacinetv.Activities.ActivitySetting;

public class SettingsStoreClickListener  implements View.OnClickListener {
    public final ActivitySetting setting;


    public SettingsStoreClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {

        Intent gotoMore = new Intent(Intent.ACTION_VIEW);
        gotoMore.setData(Uri.parse("https://play.google.com/store/apps/developer?id="));
        // Checking first avoids the ActivityNotFoundException that startActivity throws when no
        // activity resolves the intent.
        if (setting.isIntentAvailable(gotoMore)) {
            setting.startActivity(gotoMore);
        } else {
            Toast.makeText(setting.getApplicationContext(), "There is no app available for this task", Toast.LENGTH_SHORT).show();
        }
        // The press effect runs whether or not the page could be opened.
        ActivitySetting.pressEffect(setting, setting.moreAppsText);

    }

}
