// Stand-in for the library class androidx.appcompat.app.u_2: only what this app calls.
package androidx.appcompat.app;

public class u_2 {
}
