package app.ads;

import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.mediation.MaxAdFormat;

import org.json.JSONObject;

import app.ads2.AppContext;

/**
 * An ad request's format and the server's JSON for it; the JSON is read under jsonLock.
 */
public class AdRequestContext {
    public final AppContext sdk;
    public final Object jsonLock = new Object();
    public final JSONObject json;
    private final MaxAdFormat format;

    public AdRequestContext(AppContext sdk, MaxAdFormat format, JSONObject json) {
        this.sdk = sdk;
        this.format = format;
        this.json = json != null ? json : new JSONObject();
    }

    public MaxAdFormat getFormat() {
        return format;
    }

    public int getJsonInt(String key, int fallback) {
        synchronized (jsonLock) {
            return JsonUtils.getInt(json, key, fallback);
        }
    }
}
