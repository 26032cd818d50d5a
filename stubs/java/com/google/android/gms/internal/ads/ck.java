// Stand-in for an AdMob SDK internal ad loader (obfuscated ck) that always works on its
// background executor; otherwise the same as ak.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class ck extends ak {
    public ck(Executor executor) {
        super(executor);
    }
}
