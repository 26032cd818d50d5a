/*
 * Runs the app from launch through its main screens under Robolectric, with native graphics on a
 * 360 by 640 dp screen, and writes each screen or dialog as a PNG. next waits for an activity to
 * start another and builds that one from the intent. settle alternates real sleeps with
 * main-looper time, so background threads and posted work both advance. shot draws a decor view
 * into a bitmap. GuideServer is started first and stopped at the end.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.ActivitySplash;
import com.challenge.appquiz_III.yacinetv.Activities.MainActivity;
import com.challenge.appquiz_III.yacinetv.Activities.ActivityItems;
import com.challenge.appquiz_III.yacinetv.MainGameActivity;
import com.challenge.appquiz_III.yacinetv.PlayAgain;
import com.challenge.appquiz_III.yacinetv.R;
import com.challenge.appquiz_III.yacinetv.Time_Up;

import host.AppHost;
import info.hoang8f.widget.FButton;
import server.GuideServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start (README): the stub server answers the config and content addresses,
 * ActivitySplash is launched with MyApplication from the manifest, and the screens a user reaches
 * from there are written as PNG files under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart extends AppHost {
    private static final File DIR = new File("target/screens");

    @Test
    public void start() throws Exception {
        GuideServer.start(0);
        DIR.mkdirs();
        Activity splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        shot(splash, "01-splash");
        // The splash gets the longest wait, fifteen seconds, to open MainActivity.
        MainActivity main = (MainActivity) next(splash, 15);
        shot(main, "02-main");

        main.startButton.performClick();
        Activity home = next(main, 1);
        shot(home, "03-home");
        home.findViewById(R.id.playGame).performClick();
        MainGameActivity game = (MainGameActivity) next(home, 1);
        shot(game, "04-game");
        // A wrong answer ends the round at PlayAgain.
        answer(game, false).performClick();
        PlayAgain playAgain = (PlayAgain) next(game, 1);
        shot(playAgain, "05-play-again");

        playAgain.playAgainButton.performClick();
        game = (MainGameActivity) next(playAgain, 1);
        // With no answer, 23 seconds of looper time let the round's timer run out, which opens
        // Time_Up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(23));
        Time_Up timeUp = (Time_Up) next(game, 1);
        shot(timeUp, "06-time-up");

        timeUp.playAgainButton.performClick();
        game = (MainGameActivity) next(timeUp, 1);
        // Every question is answered correctly. After each answer but the last, the result
        // dialog's next button moves on, and the last answer leads to the won screen.
        for (int i = 0; i < game.questions.size(); i++) {
            answer(game, true).performClick();
            if (i == 0) {
                shot(ShadowDialog.getLatestDialog(), "07-correct");
            }
            if (i < game.questions.size() - 1) {
                ShadowDialog.getLatestDialog().findViewById(R.id.dialogNext).performClick();
            }
        }
        Activity won = next(game, 1);
        shot(won, "08-game-won");
        won.findViewById(R.id.guideButton).performClick();
        ActivityItems items = (ActivityItems) next(won, 1);
        // The list fills in the background, so the test waits until more than one row is bound
        // before clicking the second item.
        settle(() -> items.recyclerView.getChildCount() > 1, 10);
        shot(items, "09-guide-list");
        items.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity content = next(items, 10);
        // A condition that is never true makes settle run the full two seconds, giving the page
        // time to load before the shot.
        settle(() -> false, 2);
        shot(content, "10-guide-page");

        // main is still the first MainActivity instance, so settings and the rate dialog are
        // reached from it.
        main.settingButton.performClick();
        shot(next(main, 1), "11-settings");
        main.onBackPressed();
        shot(ShadowDialog.getLatestDialog(), "12-rate");
        GuideServer.stop();
    }

    private static FButton answer(MainGameActivity game, boolean right) {
        for (FButton b : new FButton[]{game.answerButtonA, game.answerButtonB, game.answerButtonC, game.answerButtonD}) {
            // Returns the first button whose text matches the current answer when right is true,
            // or the first that does not match when right is false.
            if (b.getText().toString().equals(game.currentQuestion.answer) == right) {
                return b;
            }
        }
        throw new IllegalStateException("no such answer");
    }

    /** Runs the app's threads and main looper until the activity starts another, and opens it. */
    private static Activity next(Activity from, int seconds) throws ClassNotFoundException {
        Intent[] started = new Intent[1];
        // The condition stores the intent as it polls, because getNextStartedActivity removes it
        // from the queue.
        settle(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, seconds);
        if (started[0] == null) {
            throw new IllegalStateException(from.getClass().getSimpleName() + " opened nothing");
        }
        // The started class is loaded by name and built with the same intent, so its extras reach
        // the new activity.
        Class<? extends Activity> type = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    private static void settle(BooleanSupplier done, int seconds) {
        // Stops at the deadline or once done holds. Each pass advances looper time by 50 ms and
        // sleeps 50 ms of real time for other threads. An interrupt ends the wait early.
        for (long end = System.currentTimeMillis() + seconds * 1000L; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void shot(Activity activity, String name) throws IOException {
        shot(activity.getWindow().getDecorView(), name);
    }

    private static void shot(Dialog dialog, String name) throws IOException {
        shot(dialog.getWindow().getDecorView(), name);
    }

    private static void shot(View view, String name) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        // A view that has not been laid out has zero size, and createBitmap rejects zero, so each
        // side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(DIR, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
