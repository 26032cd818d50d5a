/*
 * Retry button for the content screen: it fetches the current page again and changes no page
 * number, scroll position or button.
 */
package app.ui;

import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.ActivityContent;

public class ContentRefreshClickListener implements View.OnClickListener {

    public final ActivityContent content;

    public ContentRefreshClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        content.fetchData(content.currentPage);
    }

}
