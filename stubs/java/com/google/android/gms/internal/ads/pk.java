// Stand-in for an AdMob SDK internal ad (obfuscated pk): d is its listener, whose s0() a
// TaskRunnable calls; the stand-in's listener has no one behind it.
package com.google.android.gms.internal.ads;

public class pk {
    public final Listener d = new Listener();

    public static class Listener {
        public void s0() {
        }
    }
}
