// Stand-in for the library class androidx.recyclerview.widget.T_2: a list adapter whose changes
// reach its registered observers.
package androidx.recyclerview.widget;

import androidx.leanback.widget.H_2;

public abstract class T_2 {
    public final H_2 observable = new H_2();

    public abstract int getItemCount();

    public final void notifyItemRangeChanged(int start, int count) {
        observable.c(start, count);
    }
}
