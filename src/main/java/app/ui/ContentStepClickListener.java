/*
 * Forward handler that resets navigation, scrolls up and advances one page. It fetches the page
 * only while the page is within lastPage, so with lastPage 3 the step from 3 to 4 fetches nothing.
 * Buttons stay unchanged.
 */
package app.ui;

import android.view.View;
import android.widget.ScrollView;

import com.challenge.appquiz_III.yacinetv.Activities.ActivityContent;

public class ContentStepClickListener implements View.OnClickListener {

    public final ActivityContent content;

    public ContentStepClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        ActivityContent.prepareNavigation(content);
        content.scrollView.fullScroll(ScrollView.FOCUS_UP);
        ActivityContent.goToNextPage(content);
        if(content.lastPage >= content.currentPage) {
            content.fetchData(content.currentPage);
        }
    }

}
