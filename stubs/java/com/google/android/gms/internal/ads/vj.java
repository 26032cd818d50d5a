// Stand-in for an AdMob SDK internal ad (obfuscated vj): d holds its listeners, g the event
// relay and h the status listener.
package com.google.android.gms.internal.ads;

public class vj {
    public final Listeners d = new Listeners();

    public static class Listeners {
        public Object g;
        public Object h;
    }
}
