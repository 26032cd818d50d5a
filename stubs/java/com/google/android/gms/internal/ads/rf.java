// Stand-in for an AdMob SDK internal component (obfuscated rf): its work a() runs on its executor
// f; the stand-in's work is the Runnable it is given.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class rf {
    public final Executor f;
    private final Runnable work;

    public rf(Executor executor, Runnable work) {
        this.f = executor;
        this.work = work;
    }

    public void a() {
        work.run();
    }
}
