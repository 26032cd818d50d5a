// Stand-in for the Google Mobile Ads SDK's custom event adapter; the project only holds it.
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {
}
