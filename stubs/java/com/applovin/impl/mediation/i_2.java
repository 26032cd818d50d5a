// Stand-in for AppLovin MAX's mediated banner ad: the adapter's view (g) and its loaded ad (j).
package com.applovin.impl.mediation;

public class i_2 {
    public interface AdapterView {
        void onDestroy();
    }

    public AdapterView g;
    public Object j;

    public static void a(i_2 ad, String method) {
    }
}
