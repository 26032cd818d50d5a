/*
 * Holds one full-screen MAX ad. The id goes to the AdSpec base, while the ad unit id and format
 * answer the MaxAd getters. Server parameters and local overrides are two separate JSON objects,
 * each read by key with a fallback. Only overrides is read under its own lock, since it is the
 * object that gets changed. displayed and pendingResult are atomics, so threads can flip or swap
 * them without other locking.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import app.ads2.AppContext;
import results.PendingResult;

/**
 * A loaded full-screen ad: its server parameters, the overrides set on it locally, whether it
 * has been displayed and the result waiting to be posted back.
 */
public class FullscreenAd extends AdSpec implements MaxAd {
    public final AppContext sdk;
    public final String adUnitId;
    public final MaxAdFormat format;
    public final JSONObject parameters;
    public final JSONObject overrides = new JSONObject();
    public final AtomicBoolean displayed = new AtomicBoolean();
    public final AtomicReference<PendingResult> pendingResult = new AtomicReference<>();

    public FullscreenAd(String id, String adUnitId, MaxAdFormat format, JSONObject parameters, AppContext sdk) {
        super(id);
        this.adUnitId = adUnitId;
        this.format = format;
        // A null parameters becomes an empty object, so getParameterLong returns the fallback
        // instead of throwing.
        this.parameters = parameters != null ? parameters : new JSONObject();
        this.sdk = sdk;
    }

    public long getOverrideLong(String key, long fallback) {
        synchronized (overrides) {
            // optLong returns the fallback when the key is absent or its value cannot be read as a
            // number.
            return overrides.optLong(key, fallback);
        }
    }

    public long getParameterLong(String key, long fallback) {
        return parameters.optLong(key, fallback);
    }

    public String getDescription() {
        return format + " ad " + getId() + " for " + adUnitId;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public String toString() {
        return "FullscreenAd{" + getDescription() + "}";
    }
}
