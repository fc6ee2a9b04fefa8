/*
 * Wraps an inflated recycler list whose ChoiceAdapter shows the given danmaku.
 */
package panel;

import android.app.Activity;

import app.ui.binding.RecyclerBinding;
import com.fongmi.android.tv.bean.Danmaku;
import com.fongmi.android.tv.ui.adapter.ChoiceAdapter;

import java.util.ArrayList;
import java.util.List;

/** The danmaku list; UiTask kind 18 scrolls it to the selected one. */
public class DanmakuPanel {
    public final RecyclerBinding binding;
    public final ChoiceAdapter adapter = new ChoiceAdapter();

    public DanmakuPanel(Activity activity, List<Danmaku> items) {
        binding = RecyclerBinding.inflate(activity.getLayoutInflater());
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        adapter.items = new ArrayList(items);
        binding.recyclerView.setAdapter(adapter);
    }
}
