// Stand-in for the Consent SDK's ConsentStatus: what the user agreed to for ads.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
