// Stand-in for an AdMob SDK internal ad loader (obfuscated ak): e.f() is its background executor;
// X3 tells the loader of an event code, which the stand-in has no one to pass on to.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class ak {
    public final Component e;

    public ak(Executor executor) {
        this.e = new Component(executor);
    }

    public void X3(int code) {
    }

    public static class Component {
        private final Executor executor;

        public Component(Executor executor) {
            this.executor = executor;
        }

        public Executor f() {
            return executor;
        }
    }
}
