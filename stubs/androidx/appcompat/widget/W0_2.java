// Stand-in for the library class androidx.appcompat.widget.W0_2: only what this app calls.
package androidx.appcompat.widget;

public class W0_2 {
}
