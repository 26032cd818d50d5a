/*
 * Next-page button on the content screen: after resetting navigation and scrolling up, it advances
 * one page. It fetches that page unless the page is past the last one, and it adjusts the buttons
 * for the end of the list.
 */
package app.ui;

import android.view.View;
import android.widget.ScrollView;

import com.challenge.appquiz_III.yacinetv.Activities.ActivityContent;

public class ContentNextPageClickListener implements View.OnClickListener {

    public final ActivityContent content;

    public ContentNextPageClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        ActivityContent.prepareNavigation(content);
        content.scrollView.fullScroll(ScrollView.FOCUS_UP);
        ActivityContent.goToNextPage(content);
        // Past the end, for example lastPage 3 and a new page of 4, nothing is fetched: next turns
        // off and finish turns on.
        if (content.lastPage < content.currentPage) {
            ActivityContent.setButtonEnabled(content, content.nextButton, false);
            ActivityContent.setButtonEnabled(content, content.finishButton, true);
        } else {
            // Any fetched page after a forward step has a page before it, so previous is enabled;
            // landing exactly on lastPage also swaps next for finish.
            ActivityContent.setButtonEnabled(content, content.previousButton, true);
            if (content.currentPage == content.lastPage) {
                ActivityContent.setButtonEnabled(content, content.previousButton, true);
                ActivityContent.setButtonEnabled(content, content.nextButton, false);
                ActivityContent.setButtonEnabled(content, content.finishButton, true);
            }
            content.fetchData(content.currentPage);
        }
    }

}
