// Stand-in for AppLovin's SDK logger: callers ask it whether verbose logging is on before they
// build a log message.
package com.applovin.impl.sdk;

public class g_2 {
    public volatile boolean verbose;

    public boolean b() {
        return verbose;
    }

    public boolean isEnabled() {
        return verbose;
    }
}
