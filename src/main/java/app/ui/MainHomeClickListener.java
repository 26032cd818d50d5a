/*
 * Home button on the main screen: it starts the home screen with an explicit intent built from the
 * application context, and it does not finish the main activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.MainActivity;
import com.challenge.appquiz_III.yacinetv.HomeScreen;

public class MainHomeClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainHomeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(
                activity.getApplicationContext(), HomeScreen.class
        ));
    }

}
