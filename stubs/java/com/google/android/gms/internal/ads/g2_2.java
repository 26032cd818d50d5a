// Stand-in for an AdMob SDK internal state holder (obfuscated g2_2): g is its lock, h and i its
// two flags, j the listeners told of a state change.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads.core.StateListener;

public class g2_2 {
    public final Object g = new Object();
    public boolean h;
    public boolean i;
    public final List<StateListener> j = new CopyOnWriteArrayList<>();
}
