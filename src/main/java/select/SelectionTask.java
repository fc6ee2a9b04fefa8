package select;

import androidx.leanback.widget.VerticalGridView;

import panel.EpisodePanel;

/** Kind 4: selects position in the episode grid again once laid out, and focuses the grid. */
public class SelectionTask implements Runnable {
    public final EpisodePanel panel;
    public final int position;

    /**
     * kind is accepted but not kept.
     */
    public SelectionTask(EpisodePanel panel, int position, int kind) {
        this.panel = panel;
        this.position = position;
    }

    @Override
    public void run() {
        VerticalGridView grid = panel.binding.grid;
        // Selection is set before focus, so the grid's focus lands on the selected item.
        grid.setSelectedPosition(position);
        grid.requestFocus();
    }
}
