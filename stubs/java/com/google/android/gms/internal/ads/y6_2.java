// Stand-in for an AdMob SDK internal holder (obfuscated y6_2): e.e is the remote callback, if
// any, whose E(int) a TaskRunnable calls; the stand-in has no remote side.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class y6_2 {
    public final Holder e = new Holder();

    public static class Holder {
        public RemoteCallback e;
    }

    public static class RemoteCallback {
        public void E(int code) throws RemoteException {
        }
    }
}
