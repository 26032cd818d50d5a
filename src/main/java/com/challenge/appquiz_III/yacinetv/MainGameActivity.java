/*
 * Runs one quiz round. Questions are loaded from QuestionDatabase, which is seeded with seven
 * built-in questions when empty, then shuffled and shown one at a time with a 20-second countdown.
 * A correct tap opens a dialog whose Next button advances questionIndex and restarts the timer
 * through showQuestion. A wrong tap opens PlayAgain, a correct answer to the last question opens
 * GameWon, and a countdown that runs out opens Time_Up. The one CountDownTimer is shared by
 * showQuestion, the lifecycle methods and the dialog, and whether answer button A is enabled tells
 * whether a question is still open.
 */
package com.challenge.appquiz_III.yacinetv;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;

import compat.ColorCompat;

import quiz.Question;
import quiz.QuestionDatabase;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class MainGameActivity extends AppCompatActivity {

    public MyApplication app;

    public FButton answerButtonA;
    public FButton answerButtonB;
    public FButton answerButtonC;
    public FButton answerButtonD;
    public TextView questionText;
    public TextView quizText;
    public TextView timeText;
    public TextView resultText;
    public TextView coinText;


    public QuestionDatabase database;
    public List<Question> questions;
    /**
     * Position in the shuffled questions list; it starts at 0, and only the dialog's Next button
     * moves it forward.
     */
    public int questionIndex = 0;

    public Question currentQuestion;

    /**
     * Seconds shown in timeText. It is set to 20 before each restart and lowered once per tick; -1
     * means time is up.
     */
    public int timeLeft = 20;
    /**
     * Created once in onCreate and reused for every question; cancel followed by start restarts it
     * with the full 22 seconds.
     */
    public CountDownTimer timer;

    /**
     * Coins earned. showQuestion displays the value before adding 5, so the first question shows
     * 0, the second 5 and the third 10.
     */
    public int score = 0;

    public Typeface questFont ;
    public Typeface questFont2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_main);

        questionText = (TextView) findViewById(R.id.triviaQuestion);
        answerButtonA = (FButton) findViewById(R.id.buttonA);
        answerButtonB = (FButton) findViewById(R.id.buttonB);
        answerButtonC = (FButton) findViewById(R.id.buttonC);
        answerButtonD = (FButton) findViewById(R.id.buttonD);
        quizText = (TextView) findViewById(R.id.triviaQuizText);
        timeText = (TextView) findViewById(R.id.timeText);
        resultText = (TextView) findViewById(R.id.resultText);
        coinText = (TextView) findViewById(R.id.coinText);


        // Both fonts come from the same asset file; questFont2 is used for the title, the result
        // text and the correct-answer dialog.
        questFont = Typeface.createFromAsset(getAssets(), "quest.ttf");
        questFont2 = Typeface.createFromAsset(getAssets(), "quest.ttf");

        quizText.setTypeface(questFont2);
        questionText.setTypeface(questFont);
        answerButtonA.setTypeface(questFont);
        answerButtonB.setTypeface(questFont);
        answerButtonC.setTypeface(questFont);
        answerButtonD.setTypeface(questFont);
        timeText.setTypeface(questFont);
        resultText.setTypeface(questFont2);
        coinText.setTypeface(questFont);

        database = new QuestionDatabase(this);

        database.getWritableDatabase();

        // fill an empty database with the built-in questions
        if (database.getAllQuestions().size() == 0) {
            // Each answer string must match one of its options exactly, because the button
            // handlers compare them with equals.
            List<Question> questionList = new ArrayList<>();
            questionList.add(new Question("There have been two World Cup trophies. What was the name of the first?",
                    "Jules Rimet Trophy / Victory", "Football Association Trophy", "Football World Trophy",
                    "FIFA World Cup Trophy", "Jules Rimet Trophy / Victory"));
            questionList.add(new Question("Which country won the first ever World Cup in 1930?", "Argentina", "Uruguay", "Mexico",
                    "Brazil", "Uruguay"));
            questionList.add(new Question("Which country has won the most World Cups?", "France", "Brazil", "Spain", "Argentina",
                    "Brazil"));
            questionList.add(new Question("Three countries have won the World Cup twice. Can you name them?",
                    "Argentina, France and Uruguay", "Argentina, France and Spain", "Argentina, France and Brazil",
                    "Argentina, France and Mexico", "Argentina, France and Uruguay"));
            questionList.add(new Question("Which country has appeared in three World Cup finals, but never won the competition?",
                    "France", "Argentina", "Netherlands", "Uruguay", "Netherlands"));
            questionList.add(new Question("The 2026 World Cup will be hosted across three different countries. Can you name them?",
                    "France, Canada and Mexico", "Argentina, Canada and Mexico", "Brazil, Canada and Mexico",
                    "United States, Canada and Mexico", "United States, Canada and Mexico"));
            questionList.add(new Question("In which World Cup did Diego Maradona score his infamous 'Hand of God' goal?",
                    "Mexico 1986", "Spain 1982", "Argentina 1978", "West Germany 1974", "Mexico 1986"));
            SQLiteDatabase db = database.getWritableDatabase();
            // All seven inserts run in one transaction: endTransaction commits only if
            // setTransactionSuccessful was reached, and otherwise rolls every insert back.
            db.beginTransaction();
            try {
                // One ContentValues object is reused, and every pass overwrites all six keys, so
                // no value carries over from the previous question.
                ContentValues values = new ContentValues();
                for (Question question : questionList) {
                    values.put("QUESTION", question.question);
                    values.put("OPTA", question.optionA);
                    values.put("OPTB", question.optionB);
                    values.put("OPTC", question.optionC);
                    values.put("OPTD", question.optionD);
                    values.put("ANSWER", question.answer);
                    // The keys above name the TQ table's columns, so they must stay in step with
                    // its schema.
                    db.insert("TQ", null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                db.close();
            }
        }

        // The list is re-read after seeding, and the shuffle gives each round its own order.
        // get(0) below needs at least one row, which the seeding supplies when the table was
        // empty.
        questions = database.getAllQuestions();
        Collections.shuffle(questions);

        currentQuestion = questions.get(questionIndex);

        // 22 seconds at one-second ticks. The tick that displays 0 drops timeLeft to -1 and ends
        // the question about 20 seconds in. This leaves a short gap in which the time-up message
        // shows before onFinish.
        timer = new CountDownTimer(22000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeText.setText(String.valueOf(timeLeft) + "\"");
                // Decrementing before the test makes the check fire once, on the step from 0 to
                // -1; later ticks go below -1 and do not repeat it.
                if (--timeLeft == -1){
                    resultText.setText(getString(R.string.timeup));
                    disableAnswerButtons();
                }
            }
            @Override
            public void onFinish() {
                // Reached only if the timer was not cancelled first; answering finishes the
                // activity, and onPause and onStop cancel the timer.
                startActivity(new Intent(MainGameActivity.this, Time_Up.class));
                finish();
            }
        };

        timer.start();

        // Fills the views for the first shuffled question and restarts the timer with timeLeft
        // reset to 20.
        showQuestion();
    }

    @Override
    public void onPause() {
        super.onPause();
        // CountDownTimer cannot resume, so onResume begins a full 22 s again for the question.
        timer.cancel();
    }

    @Override
    public void onDestroy() {
        // Throws NullPointerException unless onResume has stored app.
        Objects.requireNonNull(app);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        timer.cancel();
    }

    /**
     * Locks all four answers. It is called after a correct answer, so no second tap lands while
     * the dialog is up, and also when time runs out. onResume reads button A's enabled state to
     * tell an open question from a finished one.
     */
    public void disableAnswerButtons() {
        answerButtonA.setEnabled(false);
        answerButtonB.setEnabled(false);
        answerButtonC.setEnabled(false);
        answerButtonD.setEnabled(false);
    }

    /**
     * Compares option A's text with the stored answer. If it is correct and more questions remain,
     * the buttons are locked and the dialog opens; with 7 questions, indexes 0 to 5 take this path
     * and index 6 goes to GameWon. A wrong answer replaces this screen with PlayAgain.
     */
    public void buttonA(View view) {
        if (currentQuestion.optionA.equals(currentQuestion.answer)) {
            answerButtonA.setButtonColor(ColorCompat.getColor(getApplicationContext(), R.color.red));
            if (questionIndex < questions.size() - 1) {
                disableAnswerButtons();
                showCorrectDialog();
            } else {
                goToGameWon();
            }
        } else {
            goToPlayAgain();
        }

    }
    /**
     * Same flow as buttonA, for option B and its button.
     */
    public void buttonB(View view) {
        if (currentQuestion.optionB.equals(currentQuestion.answer)) {
            answerButtonB.setButtonColor(ColorCompat.getColor(getApplicationContext(), R.color.red));
            if (questionIndex < questions.size() - 1) {
                disableAnswerButtons();
                showCorrectDialog();
            } else {
                goToGameWon();
            }
        } else {
            goToPlayAgain();
        }

    }
    /**
     * Same flow as buttonA, for option C.
     */
    public void buttonC(View view) {
        if (currentQuestion.optionC.equals(currentQuestion.answer)) {
            answerButtonC.setButtonColor(ColorCompat.getColor(getApplicationContext(), R.color.red));
            if (questionIndex < questions.size() - 1) {
                disableAnswerButtons();
                showCorrectDialog();
            } else {
                goToGameWon();
            }
        } else {
            goToPlayAgain();
        }

    }
    /**
     * Same flow as buttonA, for option D.
     */
    public void buttonD(View view) {
        if (currentQuestion.optionD.equals(currentQuestion.answer)) {
            answerButtonD.setButtonColor(ColorCompat.getColor(getApplicationContext(), R.color.red));
            if (questionIndex < questions.size() - 1) {
                disableAnswerButtons();
                showCorrectDialog();
            } else {
                goToGameWon();
            }
        } else {
            goToPlayAgain();
        }

    }

    /**
     * Finishing drops this round from the back stack, so another try starts a fresh
     * MainGameActivity with a new shuffle and score 0.
     */
    public void goToPlayAgain() {
        startActivity(new Intent(MainGameActivity.this, PlayAgain.class));
        finish();
    }

    /**
     * Same pattern as goToPlayAgain, leading to the win screen.
     */
    public void goToGameWon() {
        startActivity(new Intent(MainGameActivity.this, GameWon.class));
        finish();
    }

    /**
     * timeLeft is reset before the restart so that the first tick shows 20, and cancelling first
     * keeps a single countdown running. Enabling the buttons and resetting their colours is left
     * to the caller.
     */
    public void showQuestion() {
        questionText.setText(currentQuestion.question);
        answerButtonA.setText(currentQuestion.optionA);
        answerButtonB.setText(currentQuestion.optionB);
        answerButtonC.setText(currentQuestion.optionC);
        answerButtonD.setText(currentQuestion.optionD);
        timeLeft = 20;

        timer.cancel();
        timer.start();

        coinText.setText(String.valueOf(score));
        score = score + 5;
    }


    /**
     * Shows a dialog with no title and a transparent background. It is not cancelable, so Back
     * does not dismiss it and Next is the only way on.
     */
    public void showCorrectDialog() {
        final Dialog dialog = new Dialog(MainGameActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
            dialog.getWindow().setBackgroundDrawable(back);
        }
        dialog.setContentView(R.layout.dialog_correct);
        dialog.setCancelable(false);
        dialog.show();

        // Calling onPause here cancels the countdown. The buttons are already disabled, so a pause
        // and resume while the dialog is up does not restart the timer.
        onPause();

        TextView text = (TextView) dialog.findViewById(R.id.correctText);

        FButton nextButton = (FButton) dialog.findViewById(R.id.dialogNext);

        text.setTypeface(questFont2);
        nextButton.setTypeface(questFont2);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The pre-increment moves to the next question before reading it. The index stays
                // in range because the dialog opens only when questionIndex < size - 1.
                currentQuestion = questions.get(++questionIndex);
                showQuestion();
                // The buttons are recoloured and re-enabled after showQuestion has restarted the
                // timer; enabling them also marks the question as open for onResume.
                answerButtonA.setButtonColor(ColorCompat.getColor(getApplicationContext(), R.color.red));
                answerButtonB.setButtonColor(ColorCompat.getColor(getApplicationContext(), R.color.red));
                answerButtonC.setButtonColor(ColorCompat.getColor(getApplicationContext(), R.color.red));
                answerButtonD.setButtonColor(ColorCompat.getColor(getApplicationContext(), R.color.red));
                answerButtonA.setEnabled(true);
                answerButtonB.setEnabled(true);
                answerButtonC.setEnabled(true);
                answerButtonD.setEnabled(true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(MainGameActivity.this, HomeScreen.class));
        finish();
    }

    @Override
    public void onResume() {
        // Stored on every resume; onDestroy's requireNonNull relies on it.
        app = (MyApplication) this.getApplicationContext();
        RelativeLayout layout = findViewById(R.id.adView);
        try {
            app.showBanner(this, app.adNetwork, layout);
        } catch (Exception e) {
            // the banner is optional; failures are ignored
        }
        super.onResume();
        // An open question gets a fresh countdown, shown from 20 as showQuestion does; a time that
        // was up ends the round. The correct-answer dialog's Next restarts it itself.
        if (answerButtonA.isEnabled()) {
            timeLeft = 20;
            timer.cancel();
            timer.start();
        } else if (timeLeft < 0) {
            // Calling onFinish directly opens Time_Up and finishes this activity, just as the
            // timer would have at 22 seconds.
            timer.onFinish();
        }
    }
}
