/*
 * Registered as a ConnectivityManager callback, it hands each capability change of the network to
 * OfflineMapDownloader.updateNetwork with the manager it was built with, and a lost network as
 * null capabilities.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Follows the default network for the offline downloader. */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityManager manager;

    public NetworkStateCallback(ConnectivityManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        OfflineMapDownloader.updateNetwork(manager, capabilities);
    }

    @Override
    public void onLost(Network network) {
        OfflineMapDownloader.updateNetwork(manager, null);
    }
}
