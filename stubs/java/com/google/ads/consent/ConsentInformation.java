// Stand-in for the Consent SDK's ConsentInformation: keeps the status it is given (and whether
// the user is in the EEA) in its own preferences; a lookup answers from them on the main thread,
// and fails when it has no publisher id to look up.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private static final String STATUS = "status";
    private static final String IN_EEA = "in_eea";

    private final SharedPreferences store;

    private ConsentInformation(Context context) {
        store = context.getApplicationContext().getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (String id : publisherIds) {
                if (id == null || id.isEmpty()) {
                    listener.onFailedToUpdateConsentInfo("No publisher id");
                    return;
                }
            }
            listener.onConsentInfoUpdated(getConsentStatus());
        });
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(store.getString(STATUS, ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus status, String source) {
        store.edit().putString(STATUS, status.name()).apply();
    }

    /** Whether the user is in the EEA, where consent must be asked. */
    public boolean f() {
        return store.getBoolean(IN_EEA, false);
    }

    public void setInEea(boolean inEea) {
        store.edit().putBoolean(IN_EEA, inEea).apply();
    }
}
