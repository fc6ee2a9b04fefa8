// Stand-in for the library class androidx.leanback.widget.H_2: the data observable of an adapter,
// telling each registered observer about every change.
package androidx.leanback.widget;

import android.database.Observable;

public class H_2 extends Observable<H_2.Observer> {

    public interface Observer {
        void onChanged();

        void onItemRangeChanged(int start, int count);

        void onItemRangeInserted(int start, int count);

        void onItemRangeRemoved(int start, int count);
    }

    /** Everything changed. */
    public void a() {
        for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onChanged();
    }

    public void c(int start, int count) {
        for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeChanged(start, count);
    }

    public void e(int start, int count) {
        for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeInserted(start, count);
    }

    public void f(int start, int count) {
        for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeRemoved(start, count);
    }
}
