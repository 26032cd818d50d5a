package app.ads.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Keeps the tracker's capabilities in step with the default network, under the same class lock
 * the tracker uses; a lost network clears them.
 */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {

    private final NetworkCapabilitiesTracker tracker;

    public DefaultNetworkCallback(NetworkCapabilitiesTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        synchronized (NetworkCapabilitiesTracker.class) {
            tracker.capabilities = capabilities;
        }
    }

    @Override
    public void onLost(Network network) {
        synchronized (NetworkCapabilitiesTracker.class) {
            tracker.capabilities = null;
        }
    }
}
