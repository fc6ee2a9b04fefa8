// Stand-in for the library class androidx.appcompat.app.h_2: only what this app calls.
package androidx.appcompat.app;

public class h_2 {
}
