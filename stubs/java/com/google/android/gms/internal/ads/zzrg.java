// Stand-in for the AdMob SDK's internal media window type (zzrg) that MediaPeriodInfo holds; no
// member of it is used.
package com.google.android.gms.internal.ads;

public class zzrg {
}
