package panel;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.RecyclerBinding;
import binding.ListBinding;
import com.fongmi.android.tv.ui.adapter.OptionAdapter;
import dialog.DialogBuilder;

/**
 * List dialog of the player screens. Kind 0: player options in binding, chosen one at position
 * (UiTask kind 17). Kind 1: the channel list in listBinding (UiTask kind 27 scrolls it).
 */
public class PlayerPanel {
    public RecyclerBinding binding;
    public ListBinding listBinding;
    public final OptionAdapter adapter = new OptionAdapter();
    public final AlertDialog dialog;
    /**
     * Starts at 0 until a chosen option is set.
     */
    public int position;

    public PlayerPanel(Activity activity, int kind) {
        RecyclerBinding list = RecyclerBinding.inflate(activity.getLayoutInflater());
        // Kind 0 keeps binding. Any other kind wraps the same list in listBinding and leaves
        // binding null.
        if (kind == 0) {
            binding = list;
        } else {
            listBinding = new ListBinding(list.recyclerView);
        }
        // The dialog shows the inflated root for both kinds.
        dialog = new DialogBuilder(activity).setView(list.getRoot()).create();
    }
}
