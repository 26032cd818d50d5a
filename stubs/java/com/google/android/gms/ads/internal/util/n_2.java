// Stand-in for the AdMob SDK's stored settings (obfuscated util.n_2): a is its lock, w and x a
// stored flag and value (set by k and l), n() the app settings whose e is the stored cld JSON.
// m() waits until the settings are loaded; the stand-in holds them in memory from the start.
package com.google.android.gms.ads.internal.util;

public class n_2 {
    public final Object a = new Object();
    public boolean w;
    public String x = "";
    private final AppSettings settings = new AppSettings();

    public void m() {
    }

    public void k(boolean value) {
        synchronized (a) {
            w = value;
        }
    }

    public void l(String value) {
        synchronized (a) {
            x = value;
        }
    }

    public AppSettings n() {
        return settings;
    }

    public static class AppSettings {
        public String e = "";
    }
}
