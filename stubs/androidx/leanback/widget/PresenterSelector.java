// Stand-in for the library class androidx.leanback.widget.PresenterSelector: picks the presenter for
// an item of a list adapter. Only what this app calls.
package androidx.leanback.widget;

public interface PresenterSelector {
}
