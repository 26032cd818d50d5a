// Stand-in for an AdMob SDK internal component (obfuscated q_2): l() is the step a TaskRunnable
// runs for it; the stand-in has no work behind it.
package com.google.android.gms.internal.ads;

public class q_2 {
    public void l() {
    }
}
