/*
 * Appends text to a shared builder and shows the whole accumulated text in the view, so each call
 * extends what is already shown.
 */
package app.ui;

import android.widget.TextView;

public final class TextAppender {
    public static void appendAndShow(StringBuilder sb,
                                     String text,
                                     TextView tw) {
        sb.append(text);
        tw.setText(sb.toString());
    }
}
