// Stand-in for the library class androidx.leanback.widget.a_2: only what this app calls.
package androidx.leanback.widget;

public class a_2 {
}
