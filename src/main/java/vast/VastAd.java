/*
 * An AppLovinAd for a VAST response, filled through a Builder whose public fields are set first
 * and then copied once into final fields. The type is read from the ad object each time getType is
 * called.
 */
package vast;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdType;

import java.util.Set;

import org.json.JSONObject;

import app.ads2.AppContext;

/**
 * A VAST ad merged from its response chain.
 */
public class VastAd implements AppLovinAd {
    /**
     * The fields are final, but the tracker sets are the builder's own set objects, so later
     * changes made through the builder's sets show here too.
     */
    public final AppContext sdk;
    public final JSONObject adObject;
    public final JSONObject fullResponse;
    public final String adSource;
    public final String adZone;
    public final String title;
    public final String description;
    public final VastSystemInfo systemInfo;
    public final VastVideoCreative videoCreative;
    public final VastCompanionAd companionAd;
    public final Set<VastTracker> impressionTrackers;
    public final Set<VastTracker> errorTrackers;

    /**
     * The fields are public and unchecked; any left unset stay null in the built ad.
     */
    public static class Builder {
        public AppContext sdk;
        public JSONObject adObject;
        public JSONObject fullResponse;
        public String adSource;
        public String adZone;
        public String title;
        public String description;
        public VastSystemInfo systemInfo;
        public VastVideoCreative videoCreative;
        public VastCompanionAd companionAd;
        public Set<VastTracker> impressionTrackers;
        public Set<VastTracker> errorTrackers;

        /**
         * The argument carries nothing; callers pass null.
         */
        public Builder(Void unused) {
        }
    }

    /**
     * The second argument carries nothing; callers pass null.
     */
    public VastAd(Builder builder, Void unused) {
        // Each field is copied by reference in one pass. The builder is not read after this point.
        this.sdk = builder.sdk;
        this.adObject = builder.adObject;
        this.fullResponse = builder.fullResponse;
        this.adSource = builder.adSource;
        this.adZone = builder.adZone;
        this.title = builder.title;
        this.description = builder.description;
        this.systemInfo = builder.systemInfo;
        this.videoCreative = builder.videoCreative;
        this.companionAd = builder.companionAd;
        this.impressionTrackers = builder.impressionTrackers;
        this.errorTrackers = builder.errorTrackers;
    }

    /**
     * "INCENTIVIZED" in the ad object's ad_type makes a rewarded ad; anything else a regular one.
     */
    @Override
    public AppLovinAdType getType() {
        // optString gives "" for a missing ad_type, which makes the ad REGULAR. Case is ignored,
        // so "incentivized" also gives INCENTIVIZED.
        return "INCENTIVIZED".equalsIgnoreCase(adObject.optString("ad_type")) ? AppLovinAdType.INCENTIVIZED : AppLovinAdType.REGULAR;
    }
}
