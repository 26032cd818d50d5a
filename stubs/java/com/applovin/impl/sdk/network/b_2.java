// Stand-in for AppLovin's network request: what to send, where, and how to retry it.
package com.applovin.impl.sdk.network;

import org.json.JSONObject;

public class b_2<T> {
    /** Address. */
    public String a;
    /** HTTP method; empty means it is chosen when the request goes out. */
    public String b_4;
    /** Body, sent as JSON; null sends none. */
    public JSONObject e;
    /** Backup address, used once the retries on a run out. */
    public String f;
    /** What a response without a body gives. */
    public final T g;
    public int timeoutMillis;
    /** Retries left; j is how many there were at first. */
    public int i;
    public final int j;
    /** Retry delay in milliseconds, unless l (exponential backoff) is on. */
    public long k;
    public boolean l;
    /** Retry on any failure, not only on server errors. */
    public boolean m;

    public b_2(String url, String method, JSONObject body, T emptyResponse, int timeoutMillis, int retries) {
        this.a = url;
        this.b_4 = method;
        this.e = body;
        this.g = emptyResponse;
        this.timeoutMillis = timeoutMillis;
        this.i = retries;
        this.j = retries;
    }

    /**
     * How many retries have been used so far.
     */
    public int a() {
        return j - i;
    }
}
