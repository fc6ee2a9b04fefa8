// Stand-in for the library class androidx.appcompat.app.k_2: only what this app calls.
package androidx.appcompat.app;

public class k_2 {
}
