/*
 * Wraps an inflated recycler list whose ChoiceAdapter shows the given tracks.
 */
package panel;

import android.app.Activity;

import app.ui.binding.RecyclerBinding;
import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.ui.adapter.ChoiceAdapter;

import java.util.ArrayList;
import java.util.List;

/** The track list; UiTask kind 28 scrolls it to the selected track. */
public class TrackPanel {
    public final RecyclerBinding binding;
    public final ChoiceAdapter adapter = new ChoiceAdapter();

    public TrackPanel(Activity activity, List<Track> items) {
        binding = RecyclerBinding.inflate(activity.getLayoutInflater());
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        adapter.items = new ArrayList(items);
        binding.recyclerView.setAdapter(adapter);
    }
}
