// Stand-in for the library class androidx.leanback.widget.SinglePresenterSelector (one presenter for
// every item): only what this app calls.
package androidx.leanback.widget;


public class SinglePresenterSelector implements PresenterSelector {
    /**
     * The presenter is dropped here; the library returns it for every item.
     */
    public SinglePresenterSelector(Presenter presenter) {
    }
}
