// Stand-in for the library class org.eclipse.jetty.client.HttpEventListener: the event listener of an HTTP request.
package org.eclipse.jetty.client;

import http.FieldEntry;
import http.HttpValue;

public interface HttpEventListener {
    void a();

    void c(Exception exc);

    void d();

    void f();

    void i(HttpValue name, HttpValue value);

    void j(HttpValue name, int value, HttpValue valueView);

    void k(Throwable x);

    void l();

    void m(FieldEntry field);

    void o();
}
