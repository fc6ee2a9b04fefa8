// Stand-in for the library class org.eclipse.jetty.client.q_2: an HTTP request with its event listener and status.
package org.eclipse.jetty.client;

public class q_2 {
    public int status;
    private n_2 listener;

    public n_2 getEventListener() {
        return listener;
    }

    public void setEventListener(n_2 listener) {
        this.listener = listener;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
