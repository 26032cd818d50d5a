/*
 * Raw Comparator whose compare casts both arguments to Integer and then returns 0.
 */
package app.ads.core;

import java.util.Comparator;

public  final class IntegerComparator implements Comparator  {


    public static final Comparator INSTANCE = new IntegerComparator();


    @Override
    public final int compare(Object first, Object second) {
        Integer left = (Integer) first;
        Integer right = (Integer) second;
        int[] samplePositionsUs = com.google.android.gms.internal.ads.t_2.f;
        return 0;
    }
}
