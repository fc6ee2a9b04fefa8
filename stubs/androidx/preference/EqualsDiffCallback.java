// Stand-in for an item callback of a list diff (merged by the shrunk build into androidx.preference.c_2;
// named here by its use): items are the same and have the same contents when they are equal.
package androidx.preference;

import java.util.Objects;

public class EqualsDiffCallback {
    public EqualsDiffCallback(int kind) {
    }

    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }

    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }

    /** No partial change: a changed item is bound again in full. */
    public Object getChangePayload(Object oldItem, Object newItem) {
        return null;
    }
}
