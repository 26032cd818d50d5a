// Stand-in for an AdMob SDK internal component (obfuscated og) that a TaskRunnable is built for
// and does nothing with.
package com.google.android.gms.internal.ads;

public class og {
}
