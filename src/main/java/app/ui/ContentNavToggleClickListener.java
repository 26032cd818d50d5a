/*
 * Back-navigation handler for the content screen: after resetting navigation and scrolling up, it
 * moves to the previous page and fetches it, then sets the next and previous buttons.
 */
package app.ui;

import android.view.View;
import android.widget.ScrollView;

import com.challenge.appquiz_III.yacinetv.Activities.ActivityContent;

public class ContentNavToggleClickListener implements View.OnClickListener {

    public final ActivityContent content;

    public ContentNavToggleClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        ActivityContent.prepareNavigation(content);
        content.scrollView.fullScroll(ScrollView.FOCUS_UP);
        ActivityContent.goToPreviousPage(content);
        // For example, moving from page 3 to page 2 fetches page 2 and enables next, while landing
        // on page 0 fetches nothing and only disables previous.
        if (content.currentPage > 0) {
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
