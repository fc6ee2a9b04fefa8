/*
 * Inflates the app's layouts through their binding classes and checks that each binding field
 * holds the view with the expected id. When a required view is absent, the binding throws a
 * NullPointerException whose message names the missing id. The second test builds SlotHolder
 * dialogs of kinds 17 and 19, which show lists, and of kinds 20 and 0, which show sliders. It
 * shows each dialog and checks that the binding's view is the one the dialog finds by id.
 */
package app.ui.binding;

import static org.junit.Assert.*;

import android.app.*;
import android.support.v4.media.session.SlotHolder;
import android.view.*;
import android.widget.FrameLayout;

import app.core.Holder;
import app.task.UiTask;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import com.fongmi.android.tv.ui.activity.SettingCustomActivity;
import com.fongmi.android.tv.ui.adapter.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.Arrays;

/** The bindings inflate the app's layouts and find their views; the list and slider dialogs. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * The namespace used by the factory below to read each element's android:id.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private static int id(Object view) {
        return ((View) view).getId();
    }

    /**
     * Runs a bind and returns null on success, or the message of the NullPointerException it
     * threw.
     */
    private static String missing(Runnable bind) {
        try {
            bind.run();
            return null;
        } catch (NullPointerException e) {
            return e.getMessage();
        }
    }

    @Test
    public void bindingsFindEveryView() {
        // The factory set later in the test goes on this clone, not on the inflater returned by
        // from().
        LayoutInflater inflater = LayoutInflater.from(App.instance).cloneInContext(App.instance);
        FrameLayout parent = new FrameLayout(App.instance);
        ParseHolder record = ParseHolder.inflate(inflater, parent);
        assertArrayEquals(new int[]{R.id.icon, R.id.type, R.id.url, R.id.time, R.id.flag},
                new int[]{id(record.tasks), id(record.items), id(record.executor), id(record.extra), id(record.parse)});
        Holder frame = Holder.bind(inflater.inflate(R.layout.item_frame_text, parent, false));
        assertEquals(R.id.title, id(frame.second));
        assertEquals(R.id.recyclerView, id(RecyclerBinding.inflate(inflater).recyclerView));
        // The parent passed to inflate decides the layout params, so the root gets FrameLayout
        // params here.
        assertTrue(TextItemBinding.inflate(inflater, parent).getRoot().getLayoutParams() instanceof FrameLayout.LayoutParams);
        // a layout whose last text view has no id, and a frame without its title
        inflater.setFactory((name, context, attrs) -> attrs.getAttributeResourceValue(ANDROID, "id", 0) == R.id.text ? new View(context) : null);
        String prefix = "Missing required view with ID: com.fongmi.android.tv:id/";
        assertEquals(prefix + "text", missing(() -> ParseHolder.inflate(inflater, parent)));
        // A bare FrameLayout has no children, so no title view can be found in it.
        assertEquals(prefix + "title", missing(() -> Holder.bind(new FrameLayout(App.instance))));
    }

    @Test
    public void dialogsShowTheirListsAndSliders() {
        Activity screen = Robolectric.setupActivity(Activity.class);
        // The list adapters hold 5 button entries for kind 17 and the 5 display-ratio names for
        // kind 19.
        SlotHolder buttons = new SlotHolder(screen, 17), types = new SlotHolder(screen, 19);
        assertEquals(5, ((ButtonAdapter) buttons.secondary).items.size());
        assertEquals(Arrays.asList("Default", "16:9", "4:3", "Fill", "Crop"), ((TypeAdapter) types.secondary).items);
        for (SlotHolder list : new SlotHolder[]{buttons, types}) {
            ((Dialog) list.tertiary).show();
            // A UiTask of kind 16 runs on the button list and one of kind 19 on the type list.
            // Afterwards the recycler shown in the dialog sits at position 0.
            new UiTask(list, list.kind == 17 ? 16 : 19).run();
            RecyclerBinding binding = (RecyclerBinding) list.primary;
            assertSame(binding.recyclerView, ((Dialog) list.tertiary).findViewById(R.id.recycler));
            assertEquals(0, binding.recyclerView.scrollPosition);
        }
        SettingCustomActivity activity = Robolectric.setupActivity(SettingCustomActivity.class);
        // The slider kinds 20 and 0 are built on SettingCustomActivity, which then becomes their
        // secondary.
        for (SlotHolder slider : new SlotHolder[]{new SlotHolder(activity, 20), new SlotHolder(activity, 0)}) {
            ((Dialog) slider.tertiary).show();
            assertSame(activity, slider.secondary);
            assertSame(((SliderBinding) slider.primary).slider, ((Dialog) slider.tertiary).findViewById(R.id.slider));
        }
    }
}
