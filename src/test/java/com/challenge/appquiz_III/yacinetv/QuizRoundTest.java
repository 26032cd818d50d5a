/*
 * Plays quiz rounds in MainGameActivity, finding answer buttons by comparing their text with the
 * current question's answer and reading which screen the round starts next. It covers a full
 * winning round, the ways a round ends early, and how the 20-second countdown behaves across
 * pause, stop and restart, advancing the main looper's clock to let it run.
 */
package com.challenge.appquiz_III.yacinetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import host.AppHost;

import info.hoang8f.widget.FButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class QuizRoundTest extends AppHost {
    private static FButton answer(MainGameActivity game, boolean right) {
        // Returns the first of the four buttons whose text equals the answer when right is true,
        // or differs from it when false; with no such button the test fails.
        for (FButton b : new FButton[]{game.answerButtonA, game.answerButtonB, game.answerButtonC, game.answerButtonD}) {
            if (b.getText().toString().equals(game.currentQuestion.answer) == right) return b;
        }
        throw new AssertionError("no such answer");
    }

    private static String started(MainGameActivity game) {
        // Fails with a null pointer if the round has started no activity.
        return shadowOf(game).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rightAnswersLeadThroughAllQuestionsToGameWon() {
        MainGameActivity game = Robolectric.buildActivity(MainGameActivity.class).setup().get();
        assertEquals(7, game.questions.size());
        assertEquals("0", game.coinText.getText().toString());
        // Six right answers each pass through the correct dialog; the seventh, on the last
        // question, is checked for GameWon instead.
        for (int i = 1; i < 7; i++) {
            answer(game, true).performClick();
            Dialog correct = ShadowDialog.getLatestDialog();
            assertTrue(correct.isShowing());
            assertFalse(game.answerButtonA.isEnabled());
            correct.findViewById(R.id.dialogNext).performClick();
            assertEquals(i, game.questionIndex);
            assertEquals(game.currentQuestion.question, game.questionText.getText().toString());
            // Each right answer adds 5 coins: after the third, 5 × 3 = 15.
            assertEquals(String.valueOf(5 * i), game.coinText.getText().toString());
            assertTrue(game.answerButtonD.isEnabled());
        }
        answer(game, true).performClick();
        assertEquals(GameWon.class.getName(), started(game));
        assertTrue(game.isFinishing());
    }

    @Test
    public void wrongAnswerTimeoutAndBackEndTheRound() {
        MainGameActivity wrong = Robolectric.buildActivity(MainGameActivity.class).setup().get();
        answer(wrong, false).performClick();
        assertEquals(PlayAgain.class.getName(), started(wrong));

        // A second round finds the table seeded and does not add the questions again.
        MainGameActivity late = Robolectric.buildActivity(MainGameActivity.class).setup().get();
        assertEquals(7, late.questions.size());
        // 21 s is just past the 20 s countdown: the time-up text shows and answers lock, and 2 s
        // later Time_Up starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(late.getString(R.string.timeup), late.resultText.getText().toString());
        assertFalse(late.answerButtonB.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Time_Up.class.getName(), started(late));

        MainGameActivity back = Robolectric.buildActivity(MainGameActivity.class).setup().get();
        back.onBackPressed();
        assertEquals(HomeScreen.class.getName(), started(back));
        assertTrue(back.isFinishing());
    }

    @Test
    public void countdownComesBackRightAfterLeaving() {
        // A plain pause, as under a window that partly covers it: the question still times out.
        ActivityController<MainGameActivity> paused = Robolectric.buildActivity(MainGameActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // 23 s after resuming covers a full 20 s countdown plus the 2 s delay, so the question
        // times out whether the countdown kept going or restarted.
        paused.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(23));
        assertEquals(Time_Up.class.getName(), started(paused.get()));

        // Left and back: the display starts again from 20 rather than going below 0.
        ActivityController<MainGameActivity> left = Robolectric.buildActivity(MainGameActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        left.pause().stop().restart().resume();
        // 15 s after coming back is under 20 s, so the restarted countdown has not run out and the
        // answers stay enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertTrue(left.get().answerButtonA.isEnabled());
        assertFalse(left.get().timeText.getText().toString().startsWith("-"));
        left.pause().stop().destroy();

        // Left while the correct-answer dialog is open: no time-up behind it.
        ActivityController<MainGameActivity> correct = Robolectric.buildActivity(MainGameActivity.class).setup();
        answer(correct.get(), true).performClick();
        correct.pause().stop().restart().resume();
        // 30 s is well past a countdown and its 2 s delay, so no started activity means no time-up
        // ran behind the open dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertNull(shadowOf(correct.get()).getNextStartedActivity());
    }
}
