package com.github.catvod;

/** Port of the app's local proxy server; Holder.startProxy sets it once the server is up. */
public class Proxy {
    /**
     * -1 until set; volatile, so a port set on one thread is seen by readers on others.
     */
    private static volatile int port = -1;

    public static void set(int port) {
        Proxy.port = port;
    }

    public static int getPort() {
        return port;
    }
}
