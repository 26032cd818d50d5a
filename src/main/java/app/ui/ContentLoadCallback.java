/*
 * Background content task tied to a content screen. It shows the loading state when the task
 * starts. On delivery it either shows the loaded list and clears the loading state, or shows the
 * load error.
 */
package app.ui;

import android.content.Context;

import com.challenge.appquiz_III.yacinetv.Activities.ActivityContent;

import java.util.List;

import app.remote.GuideContentTask;

public class ContentLoadCallback extends GuideContentTask {

    public final ActivityContent content;

    public ContentLoadCallback(ActivityContent content,
                               Context context,
                               String endpoint,
                               String contentSuffix) {
        super(context, endpoint, contentSuffix);
        this.content = content;
    }

    @Override
    public void deliver(String result, List<Object> list, String status) {
        // Only "done", in any letter case, counts as success; any other status goes to the error
        // view, and that path does not clear the loading state.
        if (status.equalsIgnoreCase("done")) {
            ActivityContent.showItems(content, list);
            ActivityContent.setLoading(content, false);
        } else {
            ActivityContent.showLoadError(content);
        }
    }

    @Override
    public void showLoading() {
        ActivityContent.setLoading(content, true);
    }

}
