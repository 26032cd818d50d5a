/*
 * Previous-page button on the paged content screen: it resets navigation state, scrolls to the top
 * and steps back one page, then fetches that page and updates the buttons.
 */
package app.ui;

import android.view.View;
import android.widget.ScrollView;

import com.challenge.appquiz_III.yacinetv.Activities.ActivityContent;

public class ContentNavClickListener implements View.OnClickListener {

    public final ActivityContent content;

    public ContentNavClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        ActivityContent.prepareNavigation(content);
        content.scrollView.fullScroll(ScrollView.FOCUS_UP);
        ActivityContent.goToPreviousPage(content);
        // Page 0 counts as before the first page, so nothing is fetched and previous is disabled.
        // Stepping from page 2 to page 1 fetches page 1, disables previous and enables next.
        if(content.currentPage > 0) {
            ActivityContent.setButtonEnabled(content, content.nextButton, true);
            content.fetchData(content.currentPage);
            if(content.currentPage == 1) {
                ActivityContent.setButtonEnabled(content, content.previousButton, false);
                ActivityContent.setButtonEnabled(content, content.nextButton, true);
            }
        } else {
            ActivityContent.setButtonEnabled(content, content.previousButton, false);
        }
    }

}
