// Stand-in for the library class PresenterSelector (androidx.leanback.widget; package M4 in the shrunk
// build): picks the presenter for an item of a list adapter. Only what this app calls.
package M4;

public interface PresenterSelector {
}
