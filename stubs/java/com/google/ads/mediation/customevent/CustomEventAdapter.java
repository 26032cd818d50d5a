// Stand-in for the AdMob SDK's legacy custom event adapter; the project only holds it.
package com.google.ads.mediation.customevent;

public class CustomEventAdapter {
}
