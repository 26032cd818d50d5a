/*
 * Back handler that resets navigation, scrolls up and steps to the previous page. It fetches that
 * page only while the page number stays above 0, and it leaves every button as it was.
 */
package app.ui;

import android.view.View;
import android.widget.ScrollView;

import com.challenge.appquiz_III.yacinetv.Activities.ActivityContent;

public class ContentResetClickListener implements View.OnClickListener {

    public final ActivityContent content;

    public ContentResetClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        ActivityContent.prepareNavigation(content);
        content.scrollView.fullScroll(ScrollView.FOCUS_UP);
        ActivityContent.goToPreviousPage(content);
        if (content.currentPage > 0) {
            content.fetchData(content.currentPage);
        }
    }

}
