// Stand-in for the image loader's connectivity monitor (com.bumptech.glide.manager.SingletonConnectivityReceiver$FrameworkConnectivityMonitor):
// register() registers it and tells whether that worked, unregister() unregisters it.
package com.bumptech.glide.manager;

public interface SingletonConnectivityReceiver$FrameworkConnectivityMonitor {
    boolean register();

    void unregister();
}
