package panel;

import android.app.Activity;

import app.ui.binding.RecyclerBinding;
import com.fongmi.android.tv.ui.adapter.OptionAdapter;

import java.util.ArrayList;
import java.util.List;

/** A list of setting options; UiTask kind 26 scrolls it to the chosen one. */
public class SettingsPanel {
    public final RecyclerBinding binding;
    public final OptionAdapter adapter = new OptionAdapter();

    public SettingsPanel(Activity activity, List options, int position) {
        binding = RecyclerBinding.inflate(activity.getLayoutInflater());
        // Copies the options, so later changes to the caller's list don't reach the adapter.
        adapter.items = new ArrayList(options);
        // Set before the adapter is attached, so the first bind already sees the chosen position.
        adapter.position = position;
        binding.recyclerView.setAdapter(adapter);
    }
}
