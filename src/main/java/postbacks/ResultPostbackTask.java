/*
 * A postback task whose target is either a FullscreenAd or a ResultHolder, told apart by
 * targetType. The task name and sdk go to TaskDispatchPostback, and getUrl returns the url given
 * at construction.
 */
package postbacks;

import ads.FullscreenAd;
import app.ads2.AppContext;
import app.tasks.TaskDispatchPostback;
import holders.ResultHolder;

/**
 * Posts back the pending result of an ad (targetType 0) or of a result holder (1) to url.
 */
public class ResultPostbackTask extends TaskDispatchPostback {
    /**
     * 0 means target is a FullscreenAd, 1 a ResultHolder. Readers check it before casting target.
     */
    public final int targetType;
    public final Object target;
    public final String url;

    public ResultPostbackTask(FullscreenAd ad, String url, AppContext sdk) {
        this(0, ad, url, sdk);
    }

    public ResultPostbackTask(ResultHolder holder, String url, AppContext sdk) {
        this(1, holder, url, sdk);
    }

    /**
     * Being private, this is reachable only through the two public constructors, so targetType
     * always matches the real type of target.
     */
    private ResultPostbackTask(int targetType, Object target, String url, AppContext sdk) {
        super("ResultPostbackTask", sdk);
        this.targetType = targetType;
        this.target = target;
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
