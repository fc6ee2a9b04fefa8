/*
 * Runs UiTask kinds, plus the spring, side-sheet and load helpers, on real views, activities,
 * adapters and stores. It then reads back the state each one leaves: view positions, settled
 * sheets, posted events and results, seek positions, cancelled futures, range notices, the
 * preferred display mode, a shown dialog and scroll rows. The main looper is driven by hand:
 * frames() moves its clock 16 ms per step, and run() builds a UiTask for a target and kind and
 * runs it at once on the test thread.
 */
package app.task;

import static org.junit.Assert.*;

import android.app.*;
import android.view.*;
import android.widget.FrameLayout;

import androidx.leanback.widget.DataObservable;

import anim.*;
import app.stats.Analytics;
import app.ui.binding.*;
import binding.ListHolder;
import bus.EventBus;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.ui.adapter.ChoiceAdapter;
import com.fongmi.android.tv.ui.custom.*;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.jeffmony.m3u8library.listener.IVideoTransformListener;
import control.DialogHolder;
import custom.DialogView;
import drag.DragHelper;
import event.EventMessage;
import loader.LoadTask;
import panel.*;
import player.PlayerController;
import refresh.RefreshHelper;
import sheet.SideSheetTask;
import store.ItemListHolder;
import transition.BindingHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.internal.DisplayConfig;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.Consumer;

/** Each UiTask kind on its real target. */
@RunWith(RobolectricTestRunner.class)
public class UiTaskTest {

    private static void frames(int n) {
        // Each step runs whatever falls due in 16 ms, about one 60 Hz frame.
        for (int i = 0; i < n; i++) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    private static void run(Object target, int kind) {
        new UiTask(target, kind).run();
    }

    @Test
    public void springEntriesReachTheirFinalPositionAndTheLoopStops() {
        View view = new View(App.instance), late = new View(App.instance);
        // The first Spring value is the position the view must end at: 100 here and -50 below.
        AnimationEntry near = new AnimationEntry(view, View.TRANSLATION_X, new Spring(100, 1500, 0.5));
        AnimationEntry delayed = new AnimationEntry(late, View.TRANSLATION_X, new Spring(-50, 200, 1));
        // While paused, frames only come as frames() moves the clock.
        ShadowChoreographer.setPaused(true);
        near.start(0);
        delayed.start(400);
        AnimationHandler handler = AnimationEntry.getHandler();
        // one frame each 16 ms: the first only takes the time, then the entry moves
        frames(3);
        assertTrue(view.getTranslationX() > 0 && view.getTranslationX() < 100);
        // After 24 frames, 384 ms in, near has settled and stopped.
        frames(21);
        assertFalse(near.running);
        // the delayed entry is held back for 400 ms
        assertEquals(0f, late.getTranslationX(), 0f);
        frames(200);
        assertFalse(delayed.running);
        assertEquals(100f, view.getTranslationX(), 0f);
        assertEquals(-50f, late.getTranslationX(), 0f);
        // With no entry running, the handler holds no callbacks and has dropped its scale
        // listener.
        assertTrue(handler.callbacks.isEmpty());
        assertNull(handler.scaleListenerHolder.first);
    }

    @Test
    public void sideSheetSettlesThenTakesItsState() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout root = new FrameLayout(activity);
        View sheet = new View(activity);
        root.addView(sheet, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
        // Two frames let layout place the sheet first.
        frames(2);
        SideSheetBehavior behavior = new SideSheetBehavior();
        behavior.i = new DragHelper(sheet);
        behavior.h = 2;
        behavior.i.settleTo(300);
        // behavior.h starts at 2 and must read 3, the value given to continueSettling, once the
        // sheet rests at left 300.
        new SideSheetTask(behavior, sheet).continueSettling(3);
        frames(100);
        assertEquals(300, sheet.getLeft());
        assertEquals(3, behavior.h);
    }

    @Test
    public void playerAndLoadTasks() {
        PlayerController player = new PlayerController("vod");
        player.startParse("http://host/a.m3u8", "p", null);
        ListHolder holder = new ListHolder(new DataObservable());
        // Gives kind 3 a player to clear.
        holder.player = player;
        run(holder, 3);
        // Kind 3 clears the player's url and detaches the player from the holder.
        assertNull(player.url);
        assertNull(holder.player);
        ArrayList<Object> events = new ArrayList<>();
        // Records each event posted to the bus.
        EventBus.getInstance().register(events::add);
        run(player, 4);
        assertEquals("vod", ((EventMessage) events.get(0)).tag);
        // Kind 4 posts an EventMessage carrying the player's tag and type 5.
        assertEquals(5, ((EventMessage) events.get(0)).type);
        // kind 2 posts a job's result to its owner; a failed job posts nothing
        LoadTask.Owner owner = new LoadTask.Owner();
        ArrayList<Object> results = new ArrayList<>();
        owner.result.register(results::add);
        run(new LoadTask(owner, () -> "one"), 2);
        // The exception does not escape run(), and nothing is posted.
        run(new LoadTask(owner, () -> { throw new IllegalStateException(); }), 2);
        assertEquals(Arrays.asList("one"), results);
    }

    @Test
    public void seeksLandAtPositionPlusOffset() {
        CastActivity cast = Robolectric.setupActivity(CastActivity.class);
        cast.player.startParse("http://host/a.mp4", "", null);
        cast.player.seekTo(60000);
        cast.seekState.offset = -10000;
        run(cast.seekState, 11);
        // 60000 + (-10000) = 50000 ms, within 100 ms, and the offset goes back to 0.
        assertEquals(50000, cast.player.getPosition(), 100);
        assertEquals(0, cast.seekState.offset);
        VideoActivity video = Robolectric.setupActivity(VideoActivity.class);
        video.player.startParse("http://host/b.mp4", "", null);
        video.seekState.offset = 15000;
        run(video.seekState, 12);
        // The video player starts at 0, so 0 + 15000 lands at 15000.
        assertEquals(15000, video.player.getPosition(), 100);
        assertEquals(0, video.seekState.offset);
    }

    @Test
    public void itemsAndAdapters() {
        ItemListHolder loads = new ItemListHolder();
        FutureTask<Object> a = new FutureTask<>(() -> null), b = new FutureTask<>(() -> null);
        loads.items.addAll(Arrays.asList(a, b));
        run(loads, 5);
        // Kind 5 cancels each queued future.
        assertTrue(a.isCancelled() && b.isCancelled());
        ArrayList<String> changes = new ArrayList<>();
        ChoiceAdapter adapter = new ChoiceAdapter();
        adapter.items.addAll(Arrays.asList(1, 2, 3));
        adapter.observable.registerObserver(new DataObservable.Observer() {
            public void onChanged() {}
            public void onItemRangeChanged(int start, int count) { changes.add(start + "+" + count); }
            public void onItemRangeInserted(int start, int count) {}
            public void onItemRangeRemoved(int start, int count) {}
        });
        run(adapter, 9);
        ListHolder list = new ListHolder(adapter.observable);
        list.items.addAll(Arrays.asList("a", "b"));
        run(list, 8);
        // Kind 9 reports a change over all three adapter items (0+3) and kind 8 over the holder's
        // two (0+2), both on the shared observable.
        assertEquals(Arrays.asList("0+3", "0+2"), changes);
        boolean[] done = new boolean[1];
        run((IVideoTransformListener) () -> done[0] = true, 10);
        // Kind 10 calls the listener's single method.
        assertTrue(done[0]);
    }

    @Test
    public void screenTasks() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        run(new LiveBootTask(), 0);
        // Kind 0 starts LiveActivity and stores boot_live as false.
        assertEquals(LiveActivity.class.getName(), Shadows.shadowOf(App.instance).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Analytics.prefs().getBoolean("boot_live", true));
        // kind 6 asks for the mode of the same size whose rate is nearest 60
        Display.Mode mode = activity.getWindowManager().getDefaultDisplay().getMode();
        int w = mode.getPhysicalWidth(), h = mode.getPhysicalHeight();
        // Among the same-size modes, 59 Hz is 1 away from 60, against 10 for 50 Hz and 60 for 120
        // Hz, so id 3 wins. Mode 4 is exactly 60 Hz but one pixel wider.
        Display.Mode[] modes = {new Display.Mode(1, w, h, 120f), new Display.Mode(2, w, h, 50f), new Display.Mode(3, w, h, 59f), new Display.Mode(4, w + 1, h, 60f)};
        // The display starts on mode 1, with these four modes supported.
        ReflectionHelpers.callStaticMethod(ShadowDisplayManager.class, "changeDisplay", ClassParameter.from(int.class, 0),
                ClassParameter.from(Consumer.class, (Consumer<DisplayConfig>) config -> { config.supportedModes = modes; config.modeId = 1; }));
        ShadowDisplayManager.setSupportedModes(0, modes);
        run(new RefreshHelper(), 6);
        assertEquals(3, activity.getWindow().getAttributes().preferredDisplayModeId);
        CustomSeekView seek = new CustomSeekView(activity, null);
        seek.setSecondaryProgress(70);
        run(seek, 13);
        // Kind 13 resets the secondary progress to 0.
        assertEquals(0, seek.getSecondaryProgress());
        CustomTitleView title = new CustomTitleView(activity, null);
        title.locked = true;
        run(title, 14);
        // Kind 14 unlocks the title.
        assertFalse(title.locked);
        // the default kind drops the options menu's content so that it is built again
        SettingCustomActivity settings = Robolectric.setupActivity(SettingCustomActivity.class);
        settings.openOptionsMenu();
        Menu menu = Shadows.shadowOf(settings).getOptionsMenu();
        menu.add("stale");
        run(settings, 29);
        // Two frames let any work posted to the main looper finish before the check.
        frames(2);
        assertEquals(0, menu.size());
    }

    @Test
    public void dialogShowsOnceAtEightyPercent() {
        Robolectric.buildActivity(Activity.class).setup();
        DialogView view = new DialogView(App.instance);
        run(new DialogHolder(view), 15);
        // Kind 15 shows the dialog and keeps it in view.dialogRef.
        Dialog dialog = (Dialog) view.dialogRef.value;
        assertTrue(dialog.isShowing());
        // The dialog width is 80% of the screen.
        assertEquals((int) (App.instance.getResources().getDisplayMetrics().widthPixels * 0.8F), dialog.getWindow().getAttributes().width);
        Object first = view.dialogRef;
        run(new DialogHolder(view), 15);
        // A second run keeps the same reference and shows no new dialog.
        assertSame(first, view.dialogRef);
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void listsScrollToTheChosenRow() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Danmaku d1 = new Danmaku("u"), d2 = new Danmaku("u");
        d2.setSelected(true);
        DanmakuPanel danmaku = new DanmakuPanel(activity, Arrays.asList(d1, d2));
        run(danmaku, 18);
        Episode e1 = new Episode("e", "u"), e2 = new Episode("e", "u");
        e2.setActivated(true);
        EpisodePanel episodes = new EpisodePanel(activity, Arrays.asList(e1, e2));
        run(episodes, 21);
        TrackPanel tracks = new TrackPanel(activity, Arrays.asList(new Track(false), new Track(true)));
        run(tracks, 28);
        SettingsPanel settings = new SettingsPanel(activity, Arrays.asList("a", "b", "c"), 2);
        run(settings, 26);
        // ChannelStore is a shared instance, so it is emptied before being filled.
        ChannelStore.instance.getItems().clear();
        ChannelStore.instance.getItems().addAll(Arrays.asList("c1", "c2", "c3", "c4"));
        ChannelStore.instance.setCurrent("c4");
        PlayerPanel channels = new PlayerPanel(activity, 1);
        run(channels, 27);
        // Rows are read once the main looper has idled.
        ShadowLooper.idleMainLooper();
        assertEquals(1, danmaku.binding.recyclerView.scrollPosition);
        assertEquals(1, episodes.binding.grid.scrollPosition);
        assertEquals(1, tracks.binding.recyclerView.scrollPosition);
        assertEquals(2, settings.binding.recyclerView.scrollPosition);
        // The rows follow the selected danmaku, the activated episode, Track(true), the 2 passed
        // to SettingsPanel, and c4, the current channel at index 3.
        assertEquals(3, channels.listBinding.recyclerView.scrollPosition);
        // nothing selected: row 0
        d2.setSelected(false);
        run(danmaku, 18);
        assertEquals(0, danmaku.binding.recyclerView.scrollPosition);

        DualRecyclerBinding dual = new DualRecyclerBinding(new CustomRecyclerView(activity, null), new CustomRecyclerView(activity, null), 0);
        ChoiceAdapter choices = new ChoiceAdapter();
        choices.selected = 2;
        run(new BindingHolder(dual, choices), 20);
        // Kind 20 scrolls the bottom list to the adapter's selected row.
        assertEquals(2, dual.bottomRecyclerView.scrollPosition);
        HistoryStore.instance.getItems().addAll(Arrays.asList("b", "a"));
        HistoryStore.instance.setCurrent("a");
        run(new BindingHolder(dual, null), 23);
        // With a null adapter, kind 23 scrolls to the current history entry, 'a' at index 1.
        assertEquals(1, dual.bottomRecyclerView.scrollPosition);
        Analytics.put(3, "scale");
        Analytics.put(2, "render");
        RecyclerBinding list = RecyclerBinding.inflate(activity.getLayoutInflater());
        run(new BindingHolder(list, null), 22);
        // Kind 22 lands on 3, the value stored with 'scale'; kind 25 lands on 2, the value stored
        // with 'render'; kind 24 lands on row 0.
        assertEquals(3, list.recyclerView.scrollPosition);
        run(new BindingHolder(list, null), 25);
        assertEquals(2, list.recyclerView.scrollPosition);
        run(new BindingHolder(list, null), 24);
        assertEquals(0, list.recyclerView.scrollPosition);
    }
}
