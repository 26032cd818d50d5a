// Stand-in for an AdMob SDK internal component (obfuscated u2_2): d is the step a TaskRunnable
// runs for it; the stand-in has no work behind it.
package com.google.android.gms.internal.ads;

public class u2_2 {
    public static void d(u2_2 component) {
    }
}
