// Stand-in for the library class androidx.recyclerview.widget.r_2 (a computed list diff): only what this app calls.
package androidx.recyclerview.widget;

import adapter.UpdateCallback;

public class r_2 {
    private final c_2 callback;
    private final int[][] common;

    r_2(c_2 callback, int[][] common) {
        this.callback = callback;
        this.common = common;
    }

    /**
     * Tells updates one item at a time, from the end of the lists back, so each position is still
     * valid when it is told. Moved items come as a removal and an insertion.
     */
    public void a(UpdateCallback updates) {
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
