package app.ads.core;

import android.content.Context;

/**
 * The ad-shield client for one log source and, where given, one account.
 */
public final class AdShieldClient {

    public AdShieldClient(Context context, String logSource, String account) {
    }
}
