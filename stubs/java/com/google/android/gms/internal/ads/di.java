// Stand-in for the AdMob SDK's ad inspector state (obfuscated di): f_3 is the SDK version, d the
// adapter statuses and e the app info (each read by a()), j the time in seconds until which the
// network extras h hold, g() the ad slots, i the policy violations, o the open action and k the
// gesture.
package com.google.android.gms.internal.ads;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class di {
    public String f_3;
    public final Source d = new Source(new JSONArray());
    public final Source e = new Source(new JSONObject());
    public long j;
    public String h = "{}";
    public String i = "";
    public String o = "";
    public String k = "";
    public final List<String> slots = new ArrayList<>();

    public JSONArray g() {
        return new JSONArray(slots);
    }

    public static class Source {
        public final Object value;

        public Source(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }
}
