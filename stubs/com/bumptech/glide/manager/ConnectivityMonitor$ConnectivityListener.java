// Stand-in for the image loader's connectivity listener (com.bumptech.glide.manager.ConnectivityMonitor$ConnectivityListener).
package com.bumptech.glide.manager;

public interface ConnectivityMonitor$ConnectivityListener {
    void onConnectivityChanged(boolean isConnected);
}
