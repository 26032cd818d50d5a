package app.ads.core;

import android.content.Context;

/**
 * The ad-shield client for one log source and, where given, one account.
 */
public final class AdShieldClient {

    public final Context context;
    public final String logSource;
    public final String account;

    public AdShieldClient(Context context, String logSource, String account) {
        this.context = context;
        this.logSource = logSource;
        this.account = account;
    }
}
