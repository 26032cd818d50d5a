// Stand-in for an AdMob SDK internal media table (obfuscated t_2): f is a shared int table that
// IntegerComparator reads; the stand-in's table is empty.
package com.google.android.gms.internal.ads;

public final class t_2 {
    public static final int[] f = new int[0];

    private t_2() {
    }
}
