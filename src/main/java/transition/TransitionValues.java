/*
 * Holds the values captured for one view during a transition, plus a list of transitions. Two
 * instances are equal only when they refer to the same view object and their value maps are equal.
 * The transitions list plays no part in equality or hashing.
 */
package transition;

import android.view.View;

import text.Builders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final HashMap values = new HashMap();
    public final ArrayList transitions = new ArrayList();

    public final View view;

    public TransitionValues(View view) {
        this.view = view;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof TransitionValues) && this.view == ((TransitionValues) obj).view) {
            HashMap hashMap = this.values;
            HashMap hashMap2 = ((TransitionValues) obj).values;
            if (hashMap.equals(hashMap2)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    public final String toString() {
        // The output starts with the identity hash and the view, then appends one indented key and
        // value line for each map entry.
        String result = Builders.concat("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n", "    view = ").append(this.view).append("\n").toString() + "    values:";
        HashMap hashMap = this.values;
        for (String str : (Set<String>) hashMap.keySet()) {
            result = result + "    " + str + ": " + hashMap.get(str) + "\n";
        }
        return result;
    }
}
