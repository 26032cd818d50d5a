/*
 * Registers a DefaultNetworkCallback for this tracker with a ConnectivityManager; capabilities
 * stays null unless something else sets it.
 */
package app.ads.core;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

/** Registers a default network callback on API 24 and later. */
public final class NetworkCapabilitiesTracker {

  public NetworkCapabilitiesTracker(ConnectivityManager connectivityManager) {
    // Returns before registering when the manager is null or the SDK is below N, leaving
    // capabilities null.
    if(connectivityManager==null || (Build.VERSION.SDK_INT < Build.VERSION_CODES.N))
      return;
    try {
      connectivityManager.registerDefaultNetworkCallback(new DefaultNetworkCallback(this));

    } catch (RuntimeException e) {
      // A RuntimeException from registration is swallowed. Capabilities is cleared under the
      // class-wide lock rather than the instance, so all trackers share that one monitor.
      synchronized (NetworkCapabilitiesTracker.class) {
        capabilities = null;
      }

    }
  }

  public NetworkCapabilities capabilities;



}
