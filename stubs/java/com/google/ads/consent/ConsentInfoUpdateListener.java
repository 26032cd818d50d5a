// Stand-in for the Consent SDK's ConsentInfoUpdateListener: told the status a lookup found, or
// why it failed.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
