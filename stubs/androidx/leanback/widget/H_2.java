// Stand-in for the library class androidx.leanback.widget.H_2: only what this app calls.
package androidx.leanback.widget;

public class H_2 {
}
