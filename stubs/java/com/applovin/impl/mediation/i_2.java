// Stand-in for AppLovin MAX's mediated banner ad: the adapter's view (g) and its loaded ad (j).
package com.applovin.impl.mediation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class i_2 {
    public interface AdapterView {
        void onDestroy();
    }

    public AdapterView g;
    public Object j;
    /** The adapter calls made, in order. */
    public final List<String> calls = new CopyOnWriteArrayList<>();

    public static void a(i_2 ad, String method) {
        ad.calls.add(method);
    }
}
