// Stand-in for the image loader's network callback (the anonymous NetworkCallback of
// com.bumptech.glide.manager.SingletonConnectivityReceiver$FrameworkConnectivityMonitorPostApi24): keeps the
// monitor's connected flag and tells its listener (kept in guard) about each change, on the main thread.
package com.bumptech.glide.manager;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import app.task.WallpaperLoader;

public class ConnectivityNetworkCallback extends ConnectivityManager.NetworkCallback {
    private final WallpaperLoader monitor;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ConnectivityNetworkCallback(WallpaperLoader monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        handler.post(() -> update(true));
    }

    @Override
    public void onLost(Network network) {
        handler.post(() -> update(false));
    }

    private void update(boolean connected) {
        boolean changed = monitor.connected != connected;
        monitor.connected = connected;
        if (changed) ((ConnectivityMonitor$ConnectivityListener) monitor.guard).onConnectivityChanged(connected);
    }
}
