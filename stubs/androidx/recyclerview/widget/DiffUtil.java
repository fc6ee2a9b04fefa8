// Stand-in for the library class androidx.recyclerview.widget.DiffUtil (list diff: its callback, the
// diff run and its result): only what this app calls.
package androidx.recyclerview.widget;

import adapter.UpdateCallback;

public class DiffUtil {

    public abstract static class Callback {
        public abstract int oldSize();

        public abstract int newSize();

        public abstract boolean sameItem(int oldPos, int newPos);

        public abstract boolean sameContents(int oldPos, int newPos);

        public abstract Object payload(int oldPos, int newPos);
    }

    /** Longest common run of same items between the old and new list; DiffResult turns it into updates. */
    public static DiffResult calculateDiff(Callback callback) {
        int n = callback.oldSize(), m = callback.newSize();
        // This table holds (n+1)(m+1) ints, so two 1000-item lists take about 4 MB, unlike the
        // library's Myers diff, which needs no such table.
        int[][] common = new int[n + 1][m + 1];
        for (int i = 1; i <= n; i++) {
            for (int j = 1; j <= m; j++) {
                common[i][j] = callback.sameItem(i - 1, j - 1) ? common[i - 1][j - 1] + 1 : Math.max(common[i - 1][j], common[i][j - 1]);
            }
        }
        return new DiffResult(callback, common);
    }

    /** A computed list diff. */
    public static class DiffResult {
        private final Callback callback;
        private final int[][] common;

        DiffResult(Callback callback, int[][] common) {
            this.callback = callback;
            this.common = common;
        }

        /**
         * Tells updates one item at a time, from the end of the lists back, so each position is still
         * valid when it is told. Moved items come as a removal and an insertion.
         */
        public void dispatchUpdatesTo(UpdateCallback updates) {
            int i = common.length - 1, j = common[0].length - 1;
            while (i > 0 || j > 0) {
                if (i > 0 && j > 0 && callback.sameItem(i - 1, j - 1) && common[i][j] == common[i - 1][j - 1] + 1) {
                    if (!callback.sameContents(i - 1, j - 1)) {
                        updates.onChanged(i - 1, 1, callback.payload(i - 1, j - 1));
                    }
                    i--;
                    j--;
                } else if (j > 0 && (i == 0 || common[i][j - 1] >= common[i - 1][j])) {
                    updates.onInserted(i, 1);
                    j--;
                } else {
                    updates.onRemoved(i - 1, 1);
                    i--;
                }
            }
        }
    }
}
