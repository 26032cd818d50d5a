// Stand-in for AppLovin's string helpers.
package com.applovin.impl.sdk.utils;

import android.text.TextUtils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isValidString(String text) {
        return !TextUtils.isEmpty(text);
    }

    /**
     * A missing or malformed number gives 0.
     */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Throwable t) {
            return 0;
        }
    }
}
