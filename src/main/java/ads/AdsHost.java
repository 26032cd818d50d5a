package ads;

import android.content.Context;

import app.remote.AdsConfigTask;

import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;

/**
 * The ad configuration task that MyApplication starts; AdsConfigTask hands what it read to
 * application.
 */
public class AdsHost extends AdsConfigTask {
    public final MyApplication application;

    public AdsHost(MyApplication application, Context context, String endpoint) {
        super(context, endpoint);
        this.application = application;
    }
}
