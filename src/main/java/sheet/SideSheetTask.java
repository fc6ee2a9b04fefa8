package sheet;

import android.view.View;

import app.task.UiTask;
import com.google.android.material.sidesheet.SideSheetBehavior;

/** Keeps a side sheet settling frame by frame until it rests in state (UiTask kind 1). */
public class SideSheetTask {
    public final SideSheetBehavior behavior;
    private final View sheet;
    public int state;
    public boolean pending;

    public SideSheetTask(SideSheetBehavior behavior, View sheet) {
        this.behavior = behavior;
        this.sheet = sheet;
    }

    public void continueSettling(int state) {
        this.state = state;
        // pending keeps one frame callback posted at a time; later calls only change the target
        // state.
        if (!pending) {
            sheet.postOnAnimation(new UiTask(this, 1));
            pending = true;
        }
    }
}
