// Stand-in for an AdMob SDK internal ad (obfuscated dk): d is its listener, whose o0 is told of a
// failure status; the stand-in's listener has no one behind it.
package com.google.android.gms.internal.ads;

import app.ads.core.StatusMessage;

public class dk {
    public final Listener d = new Listener();

    public static class Listener {
        public void o0(StatusMessage status) {
        }
    }
}
