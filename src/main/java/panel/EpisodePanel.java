package panel;

import android.app.Activity;

import androidx.appcompat.app.h_2;
import androidx.leanback.widget.VerticalGridView;

import app.task.UiTask;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.ui.adapter.ChoiceAdapter;
import dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

/** Dialog with the episode grid, selecting the activated episode (UiTask kind 21). */
public class EpisodePanel {
    public static class Binding {
        public final VerticalGridView grid;

        Binding(VerticalGridView grid) {
            this.grid = grid;
        }
    }

    public final Binding binding;
    public final ChoiceAdapter adapter = new ChoiceAdapter();
    private final h_2 dialog;

    public EpisodePanel(Activity activity, List<Episode> items) {
        binding = new Binding(new VerticalGridView(activity, null));
        adapter.items = new ArrayList(items);
        binding.grid.setAdapter(adapter);
        dialog = new DialogBuilder(activity).setView(binding.grid).create();
    }

    public void show() {
        dialog.show();
        binding.grid.post(new UiTask(this, 21));
    }
}
