// Stand-in for the library class androidx.leanback.widget.Presenter (an item presenter): only what this
// app calls.
package androidx.leanback.widget;

public class Presenter {
}
