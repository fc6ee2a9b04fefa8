// Stand-in for the library class androidx.appcompat.widget.w_2: only what this app calls.
package androidx.appcompat.widget;

public class w_2 {
}
