// Stand-in for the library class androidx.recyclerview.widget.c_2 (list diff: its callback and the diff run): only what this app calls.
package androidx.recyclerview.widget;

public abstract class c_2 {
    public abstract int oldSize();

    public abstract int newSize();

    public abstract boolean sameItem(int oldPos, int newPos);

    public abstract boolean sameContents(int oldPos, int newPos);

    public abstract Object payload(int oldPos, int newPos);

    /** Longest common run of same items between the old and new list; r_2 turns it into updates. */
    public static r_2 c(c_2 callback) {
        int n = callback.oldSize(), m = callback.newSize();
        int[][] common = new int[n + 1][m + 1];
        for (int i = 1; i <= n; i++) {
            for (int j = 1; j <= m; j++) {
                common[i][j] = callback.sameItem(i - 1, j - 1) ? common[i - 1][j - 1] + 1 : Math.max(common[i - 1][j], common[i][j - 1]);
            }
        }
        return new r_2(callback, common);
    }
}
