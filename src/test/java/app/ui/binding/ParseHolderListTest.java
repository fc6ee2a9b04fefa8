/*
 * A ParseHolder built with a Presenter acts as a list adapter whose root is a DataObservable. The
 * observer registered in the instance initializer writes every notification into seen as "all",
 * "chg", "ins" or "rem" followed by start+count. Each test can then compare the exact sequence of
 * notifications with the changes made to the items.
 */
package app.ui.binding;

import static org.junit.Assert.*;

import androidx.leanback.widget.DataObservable;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.SinglePresenterSelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The list adapter (ParseHolder kind 7) changes its items and tells its observers each range. */
@RunWith(RobolectricTestRunner.class)
public class ParseHolderListTest {
    /**
     * Notifications in arrival order. Each test gets a fresh instance, so the list starts empty.
     */
    private final List<String> seen = new ArrayList<>();
    private final ParseHolder adapter = new ParseHolder(new Presenter());

    {
        ((DataObservable) adapter.root).registerObserver(new DataObservable.Observer() {
            public void onChanged() { seen.add("all"); }
            public void onItemRangeChanged(int s, int n) { seen.add("chg " + s + "+" + n); }
            public void onItemRangeInserted(int s, int n) { seen.add("ins " + s + "+" + n); }
            public void onItemRangeRemoved(int s, int n) { seen.add("rem " + s + "+" + n); }
        });
    }

    @Test
    public void addRemoveClear() {
        adapter.addItem("a");
        adapter.addItem("b");
        adapter.addItems(1, Arrays.asList("x", "y"));
        // Inserting an empty list sends no notification.
        adapter.addItems(0, new ArrayList<>());
        assertEquals(Arrays.asList("a", "x", "y", "b"), adapter.items);
        // Removing 10 items from index 2 is limited to the 2 that exist and is reported as "rem
        // 2+2". Removing from index 5, which lies past the end, sends nothing.
        adapter.removeItems(2, 10);
        adapter.removeItems(5, 1);
        assertEquals(Arrays.asList("a", "x"), adapter.items);
        adapter.clearItems();
        // The first clear reports "rem 0+2". The second, on an empty list, sends nothing.
        adapter.clearItems();
        assertEquals(new ArrayList<>(), adapter.items);
        assertEquals(Arrays.asList("ins 0+1", "ins 1+1", "ins 1+2", "rem 2+2", "rem 0+2"), seen);
    }

    @Test
    public void submitAndListener() {
        // With a null callback the list is replaced and a single "all" is sent.
        adapter.submitList(Arrays.asList("a1", "b1", "c1"), null);
        // same item when the first letter matches, same contents when all of it does
        adapter.submitList(Arrays.asList("a1", "c2", "d1"), new androidx.preference.EqualsDiffCallback(0) {
            public boolean areItemsTheSame(Object o, Object n) { return ((String) o).charAt(0) == ((String) n).charAt(0); }
        });
        assertEquals(Arrays.asList("a1", "c2", "d1"), adapter.items);
        // Old list a1 b1 c1, new list a1 c2 d1: a1 is unchanged, b1 is removed at 1, c1 matches c2
        // by its first letter but differs in content, so it is changed, and d1 is inserted. The
        // updates arrive in the order ins 3+1, chg 2+1, rem 1+1.
        assertEquals(Arrays.asList("all", "ins 3+1", "chg 2+1", "rem 1+1"), seen);
        // Setting the listener sends a full change, the fifth entry in seen.
        adapter.setListener(new SinglePresenterSelector(new Presenter()));
        assertEquals("all", seen.get(4));
    }
}
