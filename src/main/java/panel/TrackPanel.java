package panel;

import android.app.Activity;

import androidx.appcompat.app.h_2;

import app.task.UiTask;
import app.ui.binding.RecyclerBinding;
import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.ui.adapter.ChoiceAdapter;
import dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

/** Dialog with the track list, scrolled to the selected track (UiTask kind 28). */
public class TrackPanel {
    public final RecyclerBinding binding;
    public final ChoiceAdapter adapter = new ChoiceAdapter();
    private final h_2 dialog;

    public TrackPanel(Activity activity, List<Track> items) {
        binding = RecyclerBinding.inflate(activity.getLayoutInflater());
        adapter.items = new ArrayList(items);
        binding.recyclerView.setAdapter(adapter);
        dialog = new DialogBuilder(activity).setView(binding.getRoot()).create();
    }

    public void show() {
        dialog.show();
        binding.recyclerView.post(new UiTask(this, 28));
    }
}
