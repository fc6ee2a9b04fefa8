// Stand-in for the library class org.eclipse.jetty.client.c_2: the client side of an exchange.
package org.eclipse.jetty.client;

public class c_2 {
    public final Exchanges f = new Exchanges();

    /** Told by h() each time one of the client's exchanges ends. */
    public static class Exchanges {
        public int finished;

        public synchronized void h() {
            finished++;
        }
    }
}
