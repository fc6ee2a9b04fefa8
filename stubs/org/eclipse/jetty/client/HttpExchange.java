// Stand-in for the library class org.eclipse.jetty.client.HttpExchange: an HTTP request with its event listener and status.
package org.eclipse.jetty.client;

public class HttpExchange {
    public int status;
    private HttpEventListener listener;

    public HttpEventListener getEventListener() {
        return listener;
    }

    public void setEventListener(HttpEventListener listener) {
        this.listener = listener;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
