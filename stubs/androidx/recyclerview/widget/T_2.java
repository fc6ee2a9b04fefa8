// Stand-in for the library class androidx.recyclerview.widget.T_2: only what this app calls.
package androidx.recyclerview.widget;

public class T_2 {
}
