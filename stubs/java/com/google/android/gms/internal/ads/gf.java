// Stand-in for an AdMob SDK internal component (obfuscated gf): U0 is the step a TaskRunnable
// runs for it; the stand-in has no work behind it.
package com.google.android.gms.internal.ads;

public class gf {
    public static void U0(gf component) {
    }
}
