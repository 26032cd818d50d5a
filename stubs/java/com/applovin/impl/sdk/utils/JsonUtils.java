// Stand-in for AppLovin's JSON helpers: org.json reads and writes that never throw.
package com.applovin.impl.sdk.utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static float getFloat(JSONObject json, String key, float fallback) {
        return json != null && json.has(key) ? (float) json.optDouble(key, fallback) : fallback;
    }

    public static int getInt(JSONObject json, String key, int fallback) {
        return json != null ? json.optInt(key, fallback) : fallback;
    }

    public static void putInt(JSONObject json, String key, int value) {
        put(json, key, value);
    }

    public static void putString(JSONObject json, String key, String value) {
        put(json, key, value);
    }

    public static void putJSONObject(JSONObject json, String key, JSONObject value) {
        put(json, key, value);
    }

    public static JSONObject jsonObjectFromJsonString(String text, JSONObject fallback) {
        try {
            return new JSONObject(text);
        } catch (Throwable t) {
            return fallback;
        }
    }

    private static void put(JSONObject json, String key, Object value) {
        if (json == null) return;
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
