/*
 * Forward handler for the paged content screen: it resets navigation, scrolls to the top and
 * advances one page. It fetches the new page while it is within the last page, and it sets the
 * previous, next and finish buttons to match.
 */
package app.ui;

import android.view.View;
import android.widget.ScrollView;

import com.challenge.appquiz_III.yacinetv.Activities.ActivityContent;

public class ContentNextPageAltClickListener implements View.OnClickListener {

    public final ActivityContent content;

    public ContentNextPageAltClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        ActivityContent.prepareNavigation(content);
        content.scrollView.fullScroll(ScrollView.FOCUS_UP);
        ActivityContent.goToNextPage(content);
        // With lastPage 5, stepping from 5 to 6 lands past the end, so next is disabled and finish
        // enabled without a fetch.
        if(content.lastPage < content.currentPage) {
            ActivityContent.setButtonEnabled(content, content.nextButton, false);
            ActivityContent.setButtonEnabled(content, content.finishButton, true);
        } else {
            // Stepping from 4 to 5 with lastPage 5 enables previous, disables next and enables
            // finish, and then fetches page 5.
            ActivityContent.setButtonEnabled(content, content.previousButton, true);
            if(content.currentPage == content.lastPage) {
                ActivityContent.setButtonEnabled(content, content.previousButton, true);
                ActivityContent.setButtonEnabled(content, content.nextButton, false);
                ActivityContent.setButtonEnabled(content, content.finishButton, true);
            }
            content.fetchData(content.currentPage);
        }
    }

}
