// Stand-in for an AdMob SDK internal video view (obfuscated ne): c sends an event with its
// arguments to the ad's page; the stand-in has no page to send to.
package com.google.android.gms.internal.ads;

public class ne {
    public void c(String event, String[] args) {
    }
}
