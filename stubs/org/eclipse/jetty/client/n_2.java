// Stand-in for the library class org.eclipse.jetty.client.n_2: only what this app calls.
package org.eclipse.jetty.client;

public interface n_2 {
}
