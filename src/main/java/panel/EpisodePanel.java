/*
 * Builds an episode grid in code, with a VerticalGridView created without XML attributes, whose
 * ChoiceAdapter holds a copy of the given episodes.
 */
package panel;

import android.app.Activity;

import androidx.leanback.widget.VerticalGridView;

import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.ui.adapter.ChoiceAdapter;

import java.util.ArrayList;
import java.util.List;

/** The episode grid; UiTask kind 21 selects the activated episode. */
public class EpisodePanel {
    /**
     * A hand-made binding that exposes the grid as grid, the same way the inflated bindings of the
     * other panels expose their views.
     */
    public static class Binding {
        public final VerticalGridView grid;

        Binding(VerticalGridView grid) {
            this.grid = grid;
        }
    }

    public final Binding binding;
    public final ChoiceAdapter adapter = new ChoiceAdapter();

    public EpisodePanel(Activity activity, List<Episode> items) {
        binding = new Binding(new VerticalGridView(activity, null));
        adapter.items = new ArrayList(items);
        binding.grid.setAdapter(adapter);
    }
}
