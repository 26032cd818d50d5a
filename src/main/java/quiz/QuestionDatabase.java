package quiz;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions live in table TQ, one row per question.
 */
public class QuestionDatabase extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "TQuiz.db";
    public static final int DATABASE_VERSION = 1;

    public QuestionDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE TQ (ID INTEGER PRIMARY KEY AUTOINCREMENT, QUESTION TEXT, OPTA TEXT, "
                + "OPTB TEXT, OPTC TEXT, OPTD TEXT, ANSWER TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS TQ");
        onCreate(db);
    }

    /**
     * Opens the database itself, since a caller may have closed it, and closes it after reading.
     * The list may be changed by the caller (MainGameActivity shuffles it).
     */
    public List<Question> getAllQuestions() {
        List<Question> questions = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT QUESTION, OPTA, OPTB, OPTC, OPTD, ANSWER FROM TQ", null);
        try {
            while (cursor.moveToNext()) {
                questions.add(new Question(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5)));
            }
        } finally {
            cursor.close();
            db.close();
        }
        return questions;
    }
}
