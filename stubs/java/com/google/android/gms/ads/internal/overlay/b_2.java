// Stand-in for the AdMob SDK's ad overlay (obfuscated overlay.b_2): o is the overlay's layout and
// i the view shown in it; Z3 closes the overlay, which the stand-in marks in closed.
package com.google.android.gms.ads.internal.overlay;

import android.view.View;
import android.view.ViewGroup;

public class b_2 {
    public final ViewGroup o;
    public final View i;
    public boolean closed;

    public b_2(ViewGroup layout, View view) {
        this.o = layout;
        this.i = view;
    }

    public void Z3(boolean animate) {
        closed = true;
    }
}
