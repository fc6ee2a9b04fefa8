package menu;

import android.content.Context;

/** The menu an action mode owns: items, groups and shortcuts come from the framework's menu builder. */
public class MenuModel extends com.android.internal.view.menu.MenuBuilder {

    /**
     * Passes the context straight to MenuBuilder.
     */
    public MenuModel(Context context) {
        super(context);
    }
}
