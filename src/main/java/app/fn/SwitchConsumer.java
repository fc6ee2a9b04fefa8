/*
 * Runs one of many small side effects on each element passed in, chosen by a type code and applied
 * against a target object given at construction. Each branch casts both the element and the target
 * to the types it expects, so a mismatched pair fails with ClassCastException at call time. The
 * branches fill EPG lists, mark active live sources, sites and parsers, destroy spiders, add a
 * fragment step to a transaction, collect parsed items and errors, and react to boolean results in
 * activities and a microphone view.
 */
package app.fn;

import app.ui.binding.RecyclerBinding;
import app.core.Holder;
import decoration.SpaceDecoration;
import js.JsLoader;
import entry.Entry;
import error.ReadException;
import error.SkipException;
import fragment.ContentFragment;
import node.HtmlElement;
import input.InputEntry;
import loader.JarLoader;
import output.ItemParser;
import output.ParsedItem;
import output.RawItem;
import panel.PlayerPanel;
import app.phonetic.UrlPatterns;
import reader.EntryReader;
import select.ElementList;
import settings.LocaleSettings;
import task.LiveTask;
import task.SiteTask;
import app.task.UiTask;
import app.util.AppUtils;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.media.session.SlotHolder;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransactionOp;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Danmaku;
import com.fongmi.android.tv.bean.Epg;
import com.fongmi.android.tv.bean.EpgData;
import com.fongmi.android.tv.bean.Filter;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Tv;
import com.fongmi.android.tv.bean.Value;
import com.fongmi.android.tv.ui.activity.FileActivity;
import com.fongmi.android.tv.ui.activity.SettingCustomActivity;
import com.fongmi.android.tv.ui.activity.VodActivity;
import com.fongmi.android.tv.ui.adapter.OptionAdapter;
import com.fongmi.android.tv.ui.custom.CustomMic;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.github.catvod.crawler.Spider;

import java.util.Optional;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Consumer;

public final class SwitchConsumer implements Consumer {
    public final int type;
    public final Object target;

    public SwitchConsumer(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Object obj2 = this.target;
        switch (this.type) {
            case 0:
                Tv.Programme programme = (Tv.Programme) obj;
                List<EpgData> list = ((Epg) obj2).getList();
                SimpleDateFormat simpleDateFormat = EpgParser.dateFormat;
                // Start and stop times are parsed with the shared EpgParser date format, and the
                // built entry is appended to the target Epg's own list, so the Epg gains one entry
                // per programme.
                list.add(EpgParser.toEpgData(UrlPatterns.parse(simpleDateFormat, programme.getStart()), UrlPatterns.parse(simpleDateFormat, programme.getStop()), programme));
                return;
            case 1:
                Channel channel = (Channel) obj;
                String tvgId = channel.getTvgId();
                Holder holder = (Holder) obj2;
                // The holder's first map goes from tvg id to Epg and its second from tvg id to a
                // string. Each lookup updates the channel only when a value exists, so a channel
                // with no match in either map is left unchanged.
                Optional.ofNullable((Epg) ((HashMap) holder.first).get(tvgId)).ifPresent(new ChannelUpdater(channel, 0));
                Optional.ofNullable((String) ((HashMap) holder.second).get(tvgId)).ifPresent(new ChannelUpdater(channel, 1));
                return;
            // Cases 2 to 4 mark the element as active against the live, site or parse held by the
            // target. What counts as a match is decided inside each setActivated.
            case 2:
                ((Live) obj).setActivated((Live) ((LiveTask) obj2).live);
                return;
            case 3:
                ((Site) obj).setActivated(((SiteTask) obj2).site);
                return;
            case 4:
                ((Parse) obj).setActivated((Parse) obj2);
                return;
            case 5:
                Spider spider = (Spider) obj;
                ((JarLoader) obj2).getClass();
                // Calling getClass on the loader throws NullPointerException when the target is
                // null. Errors from destroy are swallowed, so one failing spider does not stop
                // iteration over the rest.
                try {
                    spider.destroy();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 6:
                Spider spider2 = (Spider) obj;
                ((JsLoader) obj2).getClass();
                try {
                    spider2.destroy();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 7:
                Spider spider3 = (Spider) obj;
                ((SlotHolder) obj2).getClass();
                try {
                    spider3.destroy();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 8:
                ((SimpleDateFormat) obj).setTimeZone((TimeZone) obj2);
                return;
            case 9:
                com.fongmi.android.tv.bean.Class category = (com.fongmi.android.tv.bean.Class) obj;
                // Each category receives the filter list stored under its own type id in the
                // result's filter map.
                category.setFilters((List) ((Result) obj2).getFilters().get(category.getTypeId()));
                return;
            case 10:
                Danmaku danmaku = (Danmaku) obj;
                // Only entries whose URL equals the target's URL are selected. Every other entry
                // is explicitly deselected, so an earlier selection does not linger.
                danmaku.setSelected(danmaku.getUrl().equals(((Danmaku) obj2).getUrl()));
                return;
            case 11:
                ((ElementList) obj2).add((HtmlElement) obj);
                return;
            case 12:
                Boolean bool = (Boolean) obj;
                CustomMic customMic = (CustomMic) obj2;
                customMic.getClass();
                try {
                    // A free-form speech recognition request is started and any exception from
                    // starting it is ignored. The view still takes focus and switches to its
                    // listening state either way.
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    customMic.recognizer.startListening(intent);
                } catch (Exception e) {
                }
                customMic.requestFocus();
                customMic.setListening(true);
                return;
            case 13:
                Fragment fragment = (ContentFragment) obj;
                androidx.fragment.app.BackStackRecord transaction = (androidx.fragment.app.BackStackRecord) obj2;
                transaction.getClass();
                FragmentManager manager = fragment.s;
                // An op is added only when the fragment has no manager yet or belongs to this
                // transaction's own manager. A fragment owned by a different manager makes the
                // call throw instead.
                if (manager == null || manager == transaction.mManager) {
                    transaction.addOp(new FragmentTransactionOp(4, fragment));
                    return;
                }
                throw new IllegalStateException("Cannot hide Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
            case 14:
                Filter.select((Filter) obj2, (Value) obj);
                return;
            case 15:
                Boolean bool2 = (Boolean) obj;
                FileActivity fileActivity = (FileActivity) obj2;
                fileActivity.getClass();
                // True opens the external storage root in the file browser; false closes the
                // activity.
                if (bool2.booleanValue()) {
                    fileActivity.openDirectory(Environment.getExternalStorageDirectory());
                    return;
                } else {
                    fileActivity.finish();
                    return;
                }
            case 16:
                Boolean bool3 = (Boolean) obj;
                SettingCustomActivity settingCustomActivity = (SettingCustomActivity) obj2;
                settingCustomActivity.getClass();
                // Only a true value builds and shows the panel; false does nothing.
                if (bool3.booleanValue()) {
                    PlayerPanel playerPanel = new PlayerPanel(settingCustomActivity, 0);
                    ((RecyclerBinding) playerPanel.binding).recyclerView.setAdapter((OptionAdapter) playerPanel.adapter);
                    CustomRecyclerView customRecyclerView = ((RecyclerBinding) playerPanel.binding).recyclerView;
                    customRecyclerView.setHasFixedSize(true);
                    customRecyclerView.setItemAnimator(null);
                    // The list is set up with a fixed size, no item animation, a spacing
                    // decoration and, below, a single-column grid.
                    customRecyclerView.addItemDecoration(new SpaceDecoration(1, 16));
                    Dialog dialog = (androidx.appcompat.app.AlertDialog) playerPanel.dialog;
                    dialog.getContext();
                    customRecyclerView.setLayoutManager(new GridLayoutManager(1));
                    // Posting defers the UI task to a later pass of the view's message queue,
                    // after the adapter and layout manager have been set.
                    customRecyclerView.post(new UiTask(playerPanel, 17));
                    WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                    // The width works out to 0.7 of the screen width, for example 1344 pixels on a
                    // screen 1920 pixels wide. The dim amount of zero leaves the content behind
                    // the dialog undarkened.
                    attributes.width = (int) ((0 * 0.2f + 0.7f) * AppUtils.getScreenWidth());
                    dialog.getWindow().setAttributes(attributes);
                    dialog.getWindow().setDimAmount(0.0f);
                    dialog.show();
                    return;
                }
                return;
            case 17:
                com.fongmi.android.tv.bean.Class vodType = (com.fongmi.android.tv.bean.Class) obj;
                ((VodActivity) obj2).addType(vodType);
                return;
            // A LinkedHashSet keeps insertion order and ignores repeated strings, so each distinct
            // string is collected only once.
            case 18:
                ((LinkedHashSet) obj2).add((String) obj);
                return;
            case 19:
                EntryReader entryReader = (EntryReader) obj2;
                InputEntry inputEntry = (InputEntry) obj;
                // Each read result is appended to the reader's results. A SkipException drops the
                // entry silently, while a ReadException is recorded with addError and iteration
                // moves on to the next entry.
                try {
                    entryReader.getClass();
                    ((ArrayList) entryReader.results).add((ParsedItem) entryReader.read((Entry) inputEntry));
                    return;
                } catch (SkipException e) {
                    return;
                } catch (ReadException e2) {
                    entryReader.addError(e2);
                    return;
                }
            case 20:
                ItemParser itemParser = (ItemParser) obj2;
                RawItem rawItem = (RawItem) obj;
                // This follows the same pattern as the entry reader: parsed items are kept,
                // skipped ones vanish, and read errors are recorded without stopping the
                // iteration.
                try {
                    ((ArrayList) itemParser.results).add((ParsedItem) itemParser.parse(rawItem));
                    return;
                } catch (SkipException e3) {
                    return;
                } catch (ReadException e4) {
                    itemParser.addError(e4);
                    return;
                }
            default:
                Locale locale = (Locale) obj;
                ((LocaleSettings) obj2).locale = locale;
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        int i = this.type;
        return Consumer.super.andThen(consumer);
    }
}
