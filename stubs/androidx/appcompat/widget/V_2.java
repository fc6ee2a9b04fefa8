// Stand-in for the library class androidx.appcompat.widget.V_2: only what this app calls.
package androidx.appcompat.widget;

public class V_2 {
}
