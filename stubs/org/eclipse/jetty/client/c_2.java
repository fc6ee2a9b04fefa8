// Stand-in for the library class org.eclipse.jetty.client.c_2: only what this app calls.
package org.eclipse.jetty.client;

public class c_2 {
}
