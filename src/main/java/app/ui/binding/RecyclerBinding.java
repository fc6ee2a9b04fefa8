/*
 * Binds a LinearLayout root that holds one custom recycler view. The inflate factory builds it
 * from a fixed layout resource and always tags it with kind 4.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fongmi.android.tv.R;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

import viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {

    public final int kind;

    public final LinearLayout rootView;

    public final CustomRecyclerView recyclerView;

    public RecyclerBinding(LinearLayout rootView, CustomRecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RecyclerBinding inflate(LayoutInflater inflater) {

        // With a null parent the view is not attached, and the layout params on the XML root are
        // not applied against any container.
        View rootView = inflater.inflate(2131624052, null, false);
        int i = R.id.recyclerView;
        CustomRecyclerView customRecyclerView = (CustomRecyclerView) rootView.findViewById(R.id.recyclerView);
        // Throws at once with the resource name of the missing id, so no binding is returned with
        // a null recycler.
        if (customRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }

        return new RecyclerBinding((LinearLayout) rootView, customRecyclerView, 4);
    }
}
