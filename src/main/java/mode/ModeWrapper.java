/*
 * Presents a SupportMode through the framework ActionMode API. Title, subtitle and custom view are
 * read and written directly on the mode's fields, while invalidate and finish are passed to the
 * mode. Resource ids are turned into strings with the stored context before they are stored.
 */
package mode;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import menu.MenuWrapper;

/** A SupportMode seen as a framework ActionMode. */
public class ModeWrapper extends ActionMode {
    final Context context;
    public final SupportMode mode;

    public ModeWrapper(Context context, SupportMode mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void setTitle(CharSequence title) {
        mode.title = title;
    }

    @Override
    public void setTitle(int resId) {
        mode.title = context.getString(resId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        mode.subtitle = subtitle;
    }

    @Override
    public void setSubtitle(int resId) {
        mode.subtitle = context.getString(resId);
    }

    @Override
    public void setCustomView(View view) {
        mode.customView = view;
    }

    @Override
    public void invalidate() {
        mode.invalidate();
    }

    @Override
    public void finish() {
        mode.finish();
    }

    @Override
    public Menu getMenu() {
        // A new MenuWrapper is made on each call, but every one forwards to the same mode.menu, so
        // items added through one wrapper are seen through the next.
        return new MenuWrapper(context, mode.menu);
    }

    @Override
    public CharSequence getTitle() {
        return mode.title;
    }

    @Override
    public CharSequence getSubtitle() {
        return mode.subtitle;
    }

    @Override
    public View getCustomView() {
        return mode.customView;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new MenuInflater(context);
    }
}
