// Stand-in for the library class androidx.recyclerview.widget.r_2: only what this app calls.
package androidx.recyclerview.widget;

public class r_2 {
}
