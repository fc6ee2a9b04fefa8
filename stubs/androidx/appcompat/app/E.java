// Stand-in for the library class androidx.appcompat.app.E: only what this app calls.
package androidx.appcompat.app;

public class E {
}
