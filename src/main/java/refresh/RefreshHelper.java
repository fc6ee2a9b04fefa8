package refresh;

import android.app.Activity;
import android.view.Display;
import android.view.WindowManager;

import com.fongmi.android.tv.App;

/** Display refresh rate of the resumed activity's window. */
public class RefreshHelper {

    /** Asks for the display mode of the current resolution whose refresh rate is closest to hz. */
    public static void refresh(int hz) {
        Activity activity = App.instance.activity;
        // Without a resumed activity there is no window to change, so nothing happens.
        if (activity == null) {
            return;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        Display.Mode current = display.getMode();
        // Starting from the current mode keeps it unless another is strictly closer.
        Display.Mode best = current;
        for (Display.Mode mode : display.getSupportedModes()) {
            // Only modes of the current resolution qualify, e.g. for hz 50, modes at 60 and 50
            // give 50.
            if (mode.getPhysicalWidth() == current.getPhysicalWidth() && mode.getPhysicalHeight() == current.getPhysicalHeight()
                    && Math.abs(mode.getRefreshRate() - hz) < Math.abs(best.getRefreshRate() - hz)) {
                best = mode;
            }
        }
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // This only states the window's preference; the system picks the mode.
        attributes.preferredDisplayModeId = best.getModeId();
        activity.getWindow().setAttributes(attributes);
    }
}
