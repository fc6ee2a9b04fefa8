/*
 * Runnable whose kind picks one of many short UI actions on a target object supplied by the
 * caller. The target must have the type that branch casts to, or run throws ClassCastException.
 * Most branches scroll a list to a chosen or first position, refresh an adapter, seek a player or
 * reset a view. Kind 7 advances every registered spring animation by one frame and posts another
 * frame callback while any remain. Kind 15 builds and shows a dialog sized to 80 percent of the
 * screen.
 */
package app.task;

import transition.BindingHolder;

import control.CastSeekTask;
import control.DialogHolder;
import custom.DialogView;
import control.VideoSeekTask;

import panel.DanmakuPanel;
import panel.EpisodePanel;
import panel.PlayerPanel;
import panel.SettingsPanel;
import panel.TrackPanel;

import app.ui.binding.DualRecyclerBinding;
import binding.ListBinding;
import binding.ListHolder;
import app.ui.binding.RecyclerBinding;

import app.stats.Analytics;

import event.EventMessage;
import bus.EventBus;
import sheet.SideSheetTask;
import drag.DragHelper;
import store.ItemListHolder;
import loader.ItemConsumer;
import loader.LoadTask;
import player.PlayerController;
import reference.DialogRef;
import refresh.RefreshHelper;
import anim.AnimationEntry;
import anim.AnimationHandler;
import anim.AnimationState;
import anim.DurationListener;
import anim.FrameCallback;
import anim.Spring;
import collection.ArrayBackedMap;
import app.core.Holder;
import dialog.DialogBuilder;
import app.util.AppUtils;
import select.SelectionTask;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Choreographer;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.leanback.widget.DataObservable;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Danmaku;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.ui.activity.CastActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.adapter.ChoiceAdapter;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.fongmi.android.tv.ui.custom.CustomTitleView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.jeffmony.m3u8library.VideoProcessManager;
import com.jeffmony.m3u8library.listener.IVideoTransformListener;


import java.util.ArrayList;

public final class UiTask implements Runnable {
    /**
     * Chooses the branch in run(); any value above 28 falls to the default branch.
     */
    public final int kind;
    public final Object target;

    public UiTask(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Shared fallback index for the search branches: when no item is selected or activated,
        // they scroll to position 0.
        int position = 0;
        switch (this.kind) {
            case 0: {
                ((LiveBootTask) this.target).getClass();
                // Records the flag before starting the live screen from the application instance.
                Analytics.put(Boolean.FALSE, "boot_live");
                LiveActivity.start(App.instance);
                return;
            }
            case 1: {
                SideSheetTask sheetTask = (SideSheetTask) this.target;
                // The pending flag is cleared before the state is applied.
                sheetTask.pending = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetTask.behavior;
                DragHelper dragHelper = sideSheetBehavior.i;
                // While the drag helper is still settling, settling continues toward the requested
                // state. Otherwise the state is applied directly, but only when field h equals 2.
                if (dragHelper != null && dragHelper.isSettling()) {
                    sheetTask.continueSettling(sheetTask.state);
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.w(sheetTask.state);
                }
                return;
            }
            case 2: {
                LoadTask loadTask = (LoadTask) this.target;
                loadTask.getClass();
                try {
                    // Any Throwable from call() is swallowed, so a failed load posts nothing.
                    loadTask.owner.result.post(loadTask.call());
                } catch (Throwable th) {
                }
                return;
            }
            case 3: {
                ListHolder listHolder = (ListHolder) this.target;
                PlayerController playerController = (PlayerController) listHolder.player;
                if (playerController != null) {
                    // The player is stopped only when present; release runs either way.
                    playerController.stop();
                }
                listHolder.release();
                return;
            }
            case 4: {
                String str = ((PlayerController) this.target).tag;
                // Posts an EventMessage carrying the controller's tag to the shared EventBus.
                EventBus.getInstance().post(new EventMessage(str, 5, 0));
                return;
            }
            case 5:
                ((ItemListHolder) this.target).items.forEach(new ItemConsumer(2));
                return;
            case 6: {
                ((RefreshHelper) this.target).getClass();
                // refresh is static and takes 60; the target's getClass only makes a null target
                // throw.
                RefreshHelper.refresh(60);
                return;
            }
            case 7: {
                DialogRef handlerRef = ((AnimationHandler) this.target).ref;
                handlerRef.getClass();
                // Both frameTime and currentTime are read once before the loop, so every entry
                // advances with the same timestamp in this frame.
                long frameTime = SystemClock.uptimeMillis();
                AnimationHandler animationHandler = (AnimationHandler) handlerRef.value;
                animationHandler.getClass();
                long currentTime = SystemClock.uptimeMillis();
                int i = 0;
                ArrayList callbacks;
                while (true) {
                    // The size is read again on each pass. Finished entries are set to null rather
                    // than removed, so indices stay stable during the loop.
                    callbacks = animationHandler.callbacks;
                    if (i >= callbacks.size()) {
                        break;
                    }
                    AnimationEntry animationEntry = (AnimationEntry) callbacks.get(i);
                    frame: {
                        // Null slots left by entries that finished earlier are skipped.
                        if (animationEntry != null) {
                            ArrayBackedMap delays = animationHandler.delays;
                            Long startTime = (Long) delays.get(animationEntry);
                            if (startTime != null) {
                                // Still waiting for its start delay
                                if (startTime >= currentTime) {
                                    break frame;
                                }
                                // Once its delay has passed, the entry leaves the delay map and
                                // animates from this frame on.
                                delays.remove(animationEntry);
                            }
                            long lastFrameTime = animationEntry.lastFrameTime;
                            // A lastFrameTime of 0 marks a first frame: the time is recorded and
                            // the current value is applied without stepping the spring.
                            if (lastFrameTime == 0L) {
                                animationEntry.lastFrameTime = frameTime;
                                animationEntry.setValue(animationEntry.value);
                            } else {
                                animationEntry.lastFrameTime = frameTime;
                                float durationScale = AnimationEntry.getHandler().durationScale;
                                // Elapsed time is divided by the duration scale. For example, 16
                                // ms at scale 0.5 becomes 32 ms. A scale of 0 gives
                                // Integer.MAX_VALUE ms, an effectively unbounded step.
                                long deltaTime = durationScale == 0.0F ? 2147483647L : (long) ((frameTime - lastFrameTime) / durationScale);
                                boolean finished;
                                // skipToEnd first applies any pending target, then sets the value
                                // to the final position with zero velocity and finishes the entry
                                // this frame.
                                if (animationEntry.skipToEnd) {
                                    float pendingPosition = animationEntry.pendingPosition;
                                    // Float.MAX_VALUE marks the absence of a pending target.
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        animationEntry.spring.finalPosition = pendingPosition;
                                        animationEntry.pendingPosition = Float.MAX_VALUE;
                                    }
                                    animationEntry.value = (float) animationEntry.spring.finalPosition;
                                    animationEntry.velocity = 0.0F;
                                    animationEntry.skipToEnd = false;
                                    finished = true;
                                } else {
                                    if (animationEntry.pendingPosition != Float.MAX_VALUE) {
                                        // Half a frame towards the old target, the other half towards the new one
                                        Spring spring = animationEntry.spring;
                                        double startValue = animationEntry.value;
                                        double startVelocity = animationEntry.velocity;
                                        // Integer halves: a deltaTime of 16 gives two 8 ms steps,
                                        // and 17 also gives two 8 ms steps, dropping 1 ms.
                                        long halfDelta = deltaTime / 2L;
                                        AnimationState halfState = spring.update(startValue, startVelocity, halfDelta);
                                        Spring retargeted = animationEntry.spring;
                                        retargeted.finalPosition = animationEntry.pendingPosition;
                                        animationEntry.pendingPosition = Float.MAX_VALUE;
                                        AnimationState animationState = retargeted.update(halfState.value, halfState.velocity, halfDelta);
                                        animationEntry.value = animationState.value;
                                        animationEntry.velocity = animationState.velocity;
                                    } else {
                                        AnimationState animationState = animationEntry.spring.update(animationEntry.value, animationEntry.velocity, deltaTime);
                                        animationEntry.value = animationState.value;
                                        animationEntry.velocity = animationState.velocity;
                                    }
                                    // Keeps the value within the finite float range.
                                    float clamped = animationEntry.value = Math.min(animationEntry.value = Math.max(animationEntry.value, -3.4028235E38F),
                                            Float.MAX_VALUE);
                                    float currentVelocity = animationEntry.velocity;
                                    Spring force = animationEntry.spring;
                                    force.getClass();
                                    // The entry finishes only when both its speed and its distance
                                    // to the final position are below the spring's thresholds; it
                                    // then snaps to the final position with zero velocity.
                                    if (!(Math.abs(currentVelocity) < force.velocityThreshold) || !(Math.abs(clamped - (float) force.finalPosition) < force.valueThreshold)) {
                                        finished = false;
                                    } else {
                                        animationEntry.value = (float) animationEntry.spring.finalPosition;
                                        animationEntry.velocity = 0.0F;
                                        finished = true;
                                    }
                                }
                                // Clamped again before setValue, so the skipToEnd path is bounded
                                // too.
                                animationEntry.setValue(animationEntry.value = Math.max(animationEntry.value = Math.min(animationEntry.value, Float.MAX_VALUE), -3.4028235E38F));
                                if (finished) {
                                    // Finish cleanup: the delay entry is dropped, the slot in the
                                    // handler's list is nulled and dirty is set. lastFrameTime
                                    // goes back to 0, so a restart is treated as a first frame.
                                    animationEntry.running = false;
                                    AnimationHandler owner = AnimationEntry.getHandler();
                                    owner.delays.remove(animationEntry);
                                    ArrayList ownerCallbacks = owner.callbacks;
                                    int indexOf = ownerCallbacks.indexOf(animationEntry);
                                    if (indexOf >= 0) {
                                        ownerCallbacks.set(indexOf, null);
                                        owner.dirty = true;
                                    }
                                    animationEntry.lastFrameTime = 0L;
                                    animationEntry.started = false;
                                    ArrayList endListeners = animationEntry.endListeners;
                                    for (int i3 = 0; i3 < endListeners.size(); i3++) {
                                        if (endListeners.get(i3) != null) {
                                            endListeners.get(i3).getClass();
                                            throw new ClassCastException();
                                        }
                                    }
                                    // Null listeners are removed from the back, so removals don't
                                    // shift indices still to be visited.
                                    for (int i4 = endListeners.size() - 1; i4 >= 0; i4--) {
                                        if (endListeners.get(i4) == null) {
                                            endListeners.remove(i4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    i++;
                }
                // Null slots are removed only after the loop, and only when some entry set dirty.
                if (animationHandler.dirty) {
                    for (int size = callbacks.size() - 1; size >= 0; size--) {
                        if (callbacks.get(size) == null) {
                            callbacks.remove(size);
                        }
                    }
                    // On API 33 and later, the duration-scale listener is unregistered once no
                    // animations remain.
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        Holder holder = animationHandler.scaleListenerHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((DurationListener) holder.first);
                        holder.first = null;
                    }
                    animationHandler.dirty = false;
                }
                // A new frame callback is posted while any entry remains, so animation continues
                // frame by frame until the list empties.
                if (callbacks.size() > 0) {
                    Holder choreographerHolder = animationHandler.choreographerHolder;
                    choreographerHolder.getClass();
                    FrameCallback frameCallback = new FrameCallback(0, animationHandler.frameTarget);
                    ((Choreographer) choreographerHolder.first).postFrameCallback(frameCallback);
                }
                return;
            }
            case 8: {
                ListHolder listHolder = (ListHolder) this.target;
                // Notifies a change over every current item, so bound views rebind in place.
                int size = ((ArrayList) listHolder.items).size();
                ((DataObservable) listHolder.adapter).notifyItemRangeChanged(0, size);
                return;
            }
            case 9: {
                RecyclerView.Adapter adapter = (RecyclerView.Adapter) this.target;
                // Same as kind 8, but uses the adapter's own item count.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                return;
            }
            case 10:
                VideoProcessManager.c((IVideoTransformListener) this.target);
                return;
            case 11: {
                CastSeekTask castSeekTask = (CastSeekTask) this.target;
                long offset = castSeekTask.offset;
                CastActivity castActivity = (CastActivity) castSeekTask.activity;
                // Does nothing when the cast player has no URL. Otherwise it seeks by the offset,
                // for example position 60000 plus offset 10000 gives 70000, then resets the offset
                // to 0 and refreshes progress and controls.
                if (!TextUtils.isEmpty(castActivity.player.url)) {
                    PlayerController playerController = castActivity.player;
                    playerController.seekTo(playerController.getPosition() + offset);
                    castActivity.seekState.offset = 0L;
                    castActivity.updateProgress();
                    castActivity.refreshControl();
                }
                return;
            }
            case 12: {
                VideoSeekTask videoSeekTask = (VideoSeekTask) this.target;
                long offset = videoSeekTask.offset;
                VideoActivity videoActivity = (VideoActivity) videoSeekTask.activity;
                PlayerController playerController = videoActivity.player;
                // Unlike kind 11, this seeks without checking for a URL.
                playerController.seekTo(playerController.getPosition() + offset);
                videoActivity.seekState.offset = 0L;
                videoActivity.updateProgress();
                videoActivity.refreshControl();
                return;
            }
            case 13:
                ((CustomSeekView) this.target).reset();
                return;
            case 14:
                ((CustomTitleView) this.target).locked = false;
                return;
            case 15: {
                DialogView dialogView = ((DialogHolder) this.target).view;
                // Builds a dialog only when the view has none attached and an activity exists;
                // otherwise nothing happens.
                if (dialogView.dialogRef == null && App.instance.activity != null) {
                    // A View can have only one parent, so the view is detached first; adding a
                    // view that still has a parent throws IllegalStateException.
                    if (dialogView.getParent() != null) {
                        ((ViewGroup) dialogView.getParent()).removeView(dialogView);
                    }
                    DialogRef dialogRef = new DialogRef();
                    Dialog create = new DialogBuilder(App.instance.activity).setView(dialogView).create();
                    dialogRef.value = create;
                    // The view itself acts as the dismiss listener.
                    create.setOnDismissListener((DialogInterface.OnDismissListener) dialogView);
                    Dialog shown = (androidx.appcompat.app.AlertDialog) dialogRef.value;
                    WindowManager.LayoutParams attributes = shown.getWindow().getAttributes();
                    // Each window side is 80 percent of the screen's, for example a height of 1080
                    // gives 864; the int cast truncates.
                    attributes.height = (int) (AppUtils.getScreenHeight() * 0.8F);
                    attributes.width = (int) (AppUtils.getScreenWidth() * 0.8F);
                    shown.getWindow().setAttributes(attributes);
                    // No dimming behind the dialog.
                    shown.getWindow().setDimAmount(0.0F);
                    shown.show();
                    // Storing the ref makes the guard above skip later runs while it is set; the
                    // view's task is then started through App.execute.
                    dialogView.dialogRef = dialogRef;
                    App.execute(dialogView.task);
                }
                return;
            }
            // Kinds 16, 19 and 24 scroll straight to the top.
            case 16:
                ((RecyclerBinding) ((android.support.v4.media.session.SlotHolder) this.target).primary).recyclerView.scrollToPosition(0);
                return;
            case 17: {
                PlayerPanel playerPanel = (PlayerPanel) this.target;
                ((RecyclerBinding) playerPanel.binding).recyclerView.scrollToPosition(playerPanel.position);
                return;
            }
            case 18: {
                DanmakuPanel danmakuPanel = (DanmakuPanel) this.target;
                CustomRecyclerView recyclerView = (CustomRecyclerView) danmakuPanel.binding.recyclerView;
                // Scrolls to the first selected danmaku entry, or to 0 when none is selected.
                int i2 = 0;
                while (true) {
                    ArrayList items = (ArrayList) danmakuPanel.adapter.items;
                    if (i2 >= items.size()) {
                        break;
                    }
                    if (((Danmaku) items.get(i2)).isSelected()) {
                        position = i2;
                        break;
                    }
                    i2++;
                }
                recyclerView.scrollToPosition(position);
                return;
            }
            case 19:
                ((RecyclerBinding) ((android.support.v4.media.session.SlotHolder) this.target).primary).recyclerView.scrollToPosition(0);
                return;
            case 20: {
                BindingHolder bindingHolder = (BindingHolder) this.target;
                ((DualRecyclerBinding) bindingHolder.binding).bottomRecyclerView.scrollToPosition(((ChoiceAdapter) bindingHolder.adapter).selected);
                return;
            }
            case 21: {
                int i5 = 0;
                EpisodePanel episodePanel;
                while (true) {
                    // Finds the first activated episode. The grid selects it now, and a
                    // SelectionTask for the same position runs 300 ms later.
                    episodePanel = (EpisodePanel) this.target;
                    if (i5 >= ((ArrayList) episodePanel.adapter.items).size()) {
                        break;
                    }
                    if (((Episode) ((ArrayList) episodePanel.adapter.items).get(i5)).isActivated()) {
                        position = i5;
                        break;
                    }
                    i5++;
                }
                ((VerticalGridView) episodePanel.binding.grid).setSelectedPosition(position);
                ((VerticalGridView) episodePanel.binding.grid).postDelayed(new SelectionTask(episodePanel, position, 4), 300L);
                return;
            }
            case 22:
                ((RecyclerBinding) ((BindingHolder) this.target).binding).recyclerView.scrollToPosition(Analytics.getScale());
                return;
            // indexOf returns -1 when the current item is not in the list, and that value is
            // passed to scrollToPosition.
            case 23:
                ((DualRecyclerBinding) ((BindingHolder) this.target).binding).bottomRecyclerView.scrollToPosition(HistoryStore.instance.getItems().indexOf(HistoryStore.instance.getCurrent()));
                return;
            case 24:
                ((RecyclerBinding) ((BindingHolder) this.target).binding).recyclerView.scrollToPosition(0);
                return;
            case 25:
                ((RecyclerBinding) ((BindingHolder) this.target).binding).recyclerView.scrollToPosition(Analytics.getRender());
                return;
            // Scrolls to the adapter's stored position.
            case 26: {
                SettingsPanel settingsPanel = (SettingsPanel) this.target;
                ((CustomRecyclerView) settingsPanel.binding.recyclerView).scrollToPosition(settingsPanel.adapter.position);
                return;
            }
            // Same indexOf lookup as kind 23, this time for the channel list.
            case 27:
                ((CustomRecyclerView) ((ListBinding) ((PlayerPanel) this.target).listBinding).recyclerView).scrollToPosition(ChannelStore.instance.getItems().indexOf(ChannelStore.instance.getCurrent()));
                return;
            case 28: {
                TrackPanel trackPanel = (TrackPanel) this.target;
                CustomRecyclerView recyclerView = (CustomRecyclerView) trackPanel.binding.recyclerView;
                // Scrolls to the first selected track, or to 0 when none is selected.
                int i6 = 0;
                while (true) {
                    ArrayList items = (ArrayList) trackPanel.adapter.items;
                    if (i6 >= items.size()) {
                        break;
                    }
                    if (((Track) items.get(i6)).isSelected()) {
                        position = i6;
                        break;
                    }
                    i6++;
                }
                recyclerView.scrollToPosition(position);
                return;
            }
            // Any other kind treats the target as an AppCompatActivity and rebuilds its options
            // menu.
            default:
                ((androidx.appcompat.app.AppCompatActivity) this.target).invalidateOptionsMenu();
                return;
        }
    }
}
