package app.task;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.util.Property;
import android.view.View;
import android.widget.FrameLayout;

import androidx.leanback.widget.H_2;

import anim.AnimationEntry;
import anim.AnimationHandler;
import anim.Spring;
import app.ui.binding.RecyclerBinding;
import binding.ListHolder;
import bus.EventBus;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Danmaku;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.ui.activity.CastActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.adapter.ChoiceAdapter;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.jeffmony.m3u8library.listener.IVideoTransformListener;
import control.DialogHolder;
import custom.DialogView;
import drag.DragHelper;
import event.EventMessage;
import panel.DanmakuPanel;
import panel.EpisodePanel;
import panel.PlayerPanel;
import player.PlayerController;
import sheet.SideSheetTask;
import store.ItemListHolder;
import transition.BindingHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class UiTaskTest {

    private static void frames(int n) {
        for (int i = 0; i < n; i++) ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Records each value a spring pushes, with the frame time it was pushed at. */
    static final class Track extends Property<View, Float> {
        final ArrayList<long[]> sets = new ArrayList<>();

        Track() {
            super(Float.class, "track");
        }

        @Override
        public Float get(View view) {
            return view.getTranslationX();
        }

        @Override
        public void set(View view, Float value) {
            sets.add(new long[]{SystemClock.uptimeMillis(), (long) (float) value});
            view.setTranslationX(value);
        }
    }

    @Test
    public void springEntriesReachTheirFinalPositionAndTheLoopStops() {
        View view = new View(App.instance);
        View late = new View(App.instance);
        Track nearTrack = new Track();
        Track lateTrack = new Track();
        AnimationEntry near = new AnimationEntry(view, nearTrack, new Spring(100, 1500, 0.5));
        AnimationEntry delayed = new AnimationEntry(late, lateTrack, new Spring(-50, 200, 1));
        long start = SystemClock.uptimeMillis();
        near.start(0);
        delayed.start(400);
        AnimationHandler handler = AnimationEntry.getHandler();
        assertEquals(2, handler.callbacks.size());
        frames(200);
        assertFalse(near.running);
        assertFalse(delayed.running);
        assertEquals(100f, view.getTranslationX(), 0f);
        assertEquals(-50f, late.getTranslationX(), 0f);
        assertTrue(nearTrack.sets.size() > 3);
        assertTrue(nearTrack.sets.get(2)[1] > 0);
        // the delayed spring is held back: its first step comes after the delay
        assertTrue(lateTrack.sets.get(0)[0] > start + 400);
        assertTrue(handler.callbacks.isEmpty());
        assertNull(handler.scaleListenerHolder.first);
    }

    @Test
    public void sideSheetSettlesThenTakesItsState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View sheet = new View(activity);
        root.addView(sheet, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
        frames(2);
        SideSheetBehavior behavior = new SideSheetBehavior();
        behavior.i = new DragHelper(sheet);
        behavior.h = 2;
        behavior.i.settleTo(300);
        new SideSheetTask(behavior, sheet).continueSettling(3);
        frames(100);
        assertEquals(300, sheet.getLeft());
        assertEquals(3, behavior.h);
    }

    @Test
    public void playerTasks() {
        PlayerController player = new PlayerController("vod");
        player.startParse("http://host/a.m3u8", "p", null);
        ListHolder holder = new ListHolder(new H_2());
        holder.player = player;
        new UiTask(holder, 3).run();
        assertNull(player.url);
        assertNull(holder.player);

        ArrayList<Object> events = new ArrayList<>();
        EventBus.getInstance().register(events::add);
        new UiTask(player, 4).run();
        assertEquals("vod", ((EventMessage) events.get(0)).tag);
        assertEquals(5, ((EventMessage) events.get(0)).type);
    }

    @Test
    public void seeksLandAtPositionPlusOffset() {
        CastActivity cast = Robolectric.buildActivity(CastActivity.class).setup().get();
        cast.player.startParse("http://host/a.mp4", "", null);
        cast.player.seekTo(60000);
        cast.seekState.offset = -10000;
        new UiTask(cast.seekState, 11).run();
        assertEquals(50000, cast.player.getPosition(), 100);
        assertEquals(0, cast.seekState.offset);

        VideoActivity video = Robolectric.buildActivity(VideoActivity.class).setup().get();
        video.player.startParse("http://host/b.mp4", "", null);
        video.seekState.offset = 15000;
        new UiTask(video.seekState, 12).run();
        assertEquals(15000, video.player.getPosition(), 100);
        assertEquals(0, video.seekState.offset);
    }

    @Test
    public void itemsAndAdapters() throws Exception {
        ItemListHolder loads = new ItemListHolder();
        FutureTask<Object> task = new FutureTask<>(() -> null);
        loads.items.add(task);
        new UiTask(loads, 5).run();
        assertTrue(task.isCancelled());

        ChoiceAdapter adapter = new ChoiceAdapter();
        adapter.items.addAll(Arrays.asList(1, 2, 3));
        int[] range = new int[2];
        adapter.observable.registerObserver(new H_2.Observer() {
            public void onChanged() {}
            public void onItemRangeChanged(int start, int count) { range[0] = start; range[1] = count; }
            public void onItemRangeInserted(int start, int count) {}
            public void onItemRangeRemoved(int start, int count) {}
        });
        new UiTask(adapter, 9).run();
        assertArrayEquals(new int[]{0, 3}, range);

        boolean[] done = new boolean[1];
        new UiTask((IVideoTransformListener) () -> done[0] = true, 10).run();
        assertTrue(done[0]);
    }

    @Test
    public void dialogShowsOnceAtEightyPercent() {
        Robolectric.buildActivity(Activity.class).setup();
        DialogView view = new DialogView(App.instance);
        new UiTask(new DialogHolder(view), 15).run();
        Dialog dialog = (Dialog) view.dialogRef.value;
        assertTrue(dialog.isShowing());
        int width = App.instance.getResources().getDisplayMetrics().widthPixels;
        assertEquals((int) (width * 0.8F), dialog.getWindow().getAttributes().width);
        Object first = view.dialogRef;
        new UiTask(new DialogHolder(view), 15).run();
        assertSame(first, view.dialogRef);
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void listsScrollToTheSelectedRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Danmaku a = new Danmaku("d", "u");
        Danmaku b = new Danmaku("d", "u");
        b.setSelected(true);
        DanmakuPanel danmaku = new DanmakuPanel(activity, Arrays.asList(a, b));
        new UiTask(danmaku, 18).run();
        assertEquals(1, danmaku.binding.recyclerView.scrollPosition);
        b.setSelected(false);
        new UiTask(danmaku, 18).run();
        assertEquals(0, danmaku.binding.recyclerView.scrollPosition);

        Episode e1 = new Episode("e", "u");
        Episode e2 = new Episode("e", "u");
        Episode e3 = new Episode("e", "u");
        e3.setActivated(true);
        EpisodePanel episodes = new EpisodePanel(activity, Arrays.asList(e1, e2, e3));
        new UiTask(episodes, 21).run();
        assertEquals(2, episodes.binding.grid.selectedPosition);

        PlayerPanel options = new PlayerPanel(activity, 0);
        options.position = 4;
        new UiTask(options, 17).run();
        assertEquals(4, options.binding.recyclerView.scrollPosition);

        HistoryStore.instance.setCurrent("a");
        HistoryStore.instance.setCurrent("b");
        HistoryStore.instance.setCurrent("a");
        RecyclerBinding list = RecyclerBinding.inflate(activity.getLayoutInflater());
        new UiTask(new BindingHolder(list, null), 24).run();
        assertEquals(0, list.recyclerView.scrollPosition);
    }
}
