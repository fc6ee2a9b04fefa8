// Stand-in for the library class androidx.appcompat.widget.P0_2: only what this app calls.
package androidx.appcompat.widget;

public class P0_2 {
}
