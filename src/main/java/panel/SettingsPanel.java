package panel;

import android.app.Activity;

import androidx.appcompat.app.h_2;

import app.task.UiTask;
import app.ui.binding.RecyclerBinding;
import com.fongmi.android.tv.ui.adapter.OptionAdapter;
import dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

/** Dialog with a list of setting options, scrolled to the chosen one (UiTask kind 26). */
public class SettingsPanel {
    public final RecyclerBinding binding;
    public final OptionAdapter adapter = new OptionAdapter();
    private final h_2 dialog;

    public SettingsPanel(Activity activity, List options, int position) {
        binding = RecyclerBinding.inflate(activity.getLayoutInflater());
        adapter.items = new ArrayList(options);
        adapter.position = position;
        binding.recyclerView.setAdapter(adapter);
        dialog = new DialogBuilder(activity).setView(binding.getRoot()).create();
    }

    public void show() {
        dialog.show();
        binding.recyclerView.post(new UiTask(this, 26));
    }
}
