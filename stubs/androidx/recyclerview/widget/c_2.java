// Stand-in for the library class androidx.recyclerview.widget.c_2: only what this app calls.
package androidx.recyclerview.widget;

public class c_2 {
}
