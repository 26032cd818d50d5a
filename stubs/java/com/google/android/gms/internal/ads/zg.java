// Stand-in for an AdMob SDK internal dependency (obfuscated zg) that AdController is handed; no
// member of it is used.
package com.google.android.gms.internal.ads;

public class zg {
}
