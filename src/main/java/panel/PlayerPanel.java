package panel;

import android.app.Activity;

import androidx.appcompat.app.h_2;

import app.task.UiTask;
import app.ui.binding.RecyclerBinding;
import binding.ListBinding;
import com.fongmi.android.tv.ui.adapter.OptionAdapter;
import dialog.DialogBuilder;

/**
 * List dialog of the player screens. Kind 0: player options in binding, chosen one at position
 * (UiTask kind 17). Kind 1: the channel list in listBinding, scrolled to the current channel
 * (UiTask kind 27).
 */
public class PlayerPanel {
    public final int kind;
    public RecyclerBinding binding;
    public ListBinding listBinding;
    public final OptionAdapter adapter = new OptionAdapter();
    public final h_2 dialog;
    public int position;

    public PlayerPanel(Activity activity, int kind) {
        this.kind = kind;
        RecyclerBinding list = RecyclerBinding.inflate(activity.getLayoutInflater());
        if (kind == 0) {
            binding = list;
        } else {
            listBinding = new ListBinding(list.recyclerView);
        }
        dialog = new DialogBuilder(activity).setView(list.getRoot()).create();
    }

    /** Shows the channel list (kind 1) scrolled to the current channel. */
    public void showChannels() {
        dialog.show();
        listBinding.recyclerView.post(new UiTask(this, 27));
    }
}
