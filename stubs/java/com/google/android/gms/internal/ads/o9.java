// Stand-in for an AdMob SDK internal binder holder (obfuscated o9): a, if set, is the connection
// whose c() a TaskRunnable calls before flushing binder commands; the stand-in has no remote side.
package com.google.android.gms.internal.ads;

public class o9 {
    public Connection a;

    public static class Connection {
        public void c() {
        }
    }
}
