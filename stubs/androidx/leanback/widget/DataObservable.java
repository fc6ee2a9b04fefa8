// Stand-in for the library class androidx.leanback.widget.ObjectAdapter.DataObservable (top level
// here): the data observable of an adapter, telling each registered observer about every change.
package androidx.leanback.widget;

import android.database.Observable;

public class DataObservable extends Observable<DataObservable.Observer> {

    public interface Observer {
        void onChanged();

        void onItemRangeChanged(int start, int count);

        void onItemRangeInserted(int start, int count);

        void onItemRangeRemoved(int start, int count);
    }

    /** Everything changed. */
    public void notifyChanged() {
        for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onChanged();
    }

    public void notifyItemRangeChanged(int start, int count) {
        for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeChanged(start, count);
    }

    public void notifyItemRangeInserted(int start, int count) {
        for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeInserted(start, count);
    }

    public void notifyItemRangeRemoved(int start, int count) {
        for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeRemoved(start, count);
    }
}
