// Stand-in for the AdMob SDK's adapter status (zzbra): the adapter's name, whether it is ready,
// the time its initialization took and a description.
package com.google.android.gms.internal.ads;

public class zzbra {
    public final String a;
    public final boolean b;
    public final int c;
    public final String d;

    public zzbra(String adapterName, boolean ready, int latencyMillis, String description) {
        this.a = adapterName;
        this.b = ready;
        this.c = latencyMillis;
        this.d = description;
    }
}
