/*
 * Serves several unrelated roles, chosen by the int kind: a holder for item views (kinds 0, 1 and
 * 3), a lookup of drawable ids grouped by tint (kind 6), storage with change notifications behind
 * a leanback list (kind 7), a runner for Parse entries (kind 4) and a media browser connection
 * tied to a pending broadcast (kind 8). The six Object fields hold a different type for each kind,
 * so each method works only on holders built by the constructor it assumes. Parsing starts in
 * dispatchParse, which picks a route by the parser's type. Each route ends in handleResult,
 * loadWebPage, startParse, showEmpty or in ParseTasks submitted to an executor, and the first four
 * hand their work to posted tasks. release shuts down the executors and dialog views that a kind 4
 * holder owns.
 */
package app.ui.binding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.ThemeUtils;
import androidx.leanback.widget.DataObservable;
import androidx.core.graphics.ColorUtils;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.SinglePresenterSelector;

import adapter.UpdateCallback;
import callback.ParseCallback;
import common.Constants;
import config.CallbackRunnable;
import config.ParseRepository;
import custom.DialogView;
import custom.ItemSelector;
import app.util.FileUtil;
import loader.JarLoader;
import loader.LoaderHolder;
import net.OkHttp;
import player.ParseStartTask;
import player.PlayerController;
import player.WebLoadTask;
import task.ParseTask;
import text.StringUtil;
import app.util.AppUtils;
import web.WebCheck;
import viewbinding.ViewBinding;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Result;
import com.github.catvod.Proxy;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dalvik.system.DexClassLoader;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class ParseHolder implements ViewBinding, ParseCallback {
    public int kind;
    /**
     * The fields depend on kind. Kinds 0, 1 and 3 keep views, kind 6 keeps int id arrays and kind
     * 4 keeps executors and lists. Kind 7 keeps an observable and two lists, and kind 8 keeps
     * Android objects. A cast that assumes the wrong kind throws ClassCastException.
     */
    public Object root, tasks, items, executor, extra, parse;

    /**
     * The kind comes from the caller, and inflate passes 1; getRoot casts root to RelativeLayout
     * only for kinds 1 and 2.
     */
    public ParseHolder(RelativeLayout root, ShapeableImageView type, View parse, MaterialTextView name, MaterialTextView time, MaterialTextView result, int kind) {
        this.kind = kind;
        this.root = root;
        this.tasks = type;
        this.items = parse;
        this.executor = name;
        this.extra = time;
        this.parse = result;
    }

    /**
     * Builds a kind 7 list holder. Root is the observable that each list change notifies, items
     * holds the shown list, and executor is the scratch list that submitList diffs against.
     * setListener runs while tasks is still null, so it stores the selector without notifying.
     */
    public ParseHolder(ItemSelector listener) {
        this.kind = 7;
        this.root = new DataObservable();
        setListener(listener);
        this.items = new ArrayList();
        this.executor = new ArrayList();
    }

    /**
     * Kind 0 row: the check box goes in items, the two image views in executor and extra, the
     * inner layout in tasks and the text view in parse.
     */
    public ParseHolder(LinearLayout root, MaterialCheckBox name, ImageView time, LinearLayout result, TextView flag, ImageView extra) {
        kind = 0;
        this.root = root;
        this.items = name;
        this.executor = time;
        this.tasks = result;
        this.parse = flag;
        this.extra = extra;
    }

    /**
     * Kind 3 row of five image views, stored in executor, extra, tasks, items and parse in
     * argument order.
     */
    public ParseHolder(LinearLayout root, ImageView flag, ImageView time, ImageView extra, ImageView player, ImageView episode) {
        kind = 3;
        this.root = root;
        executor = flag;
        this.extra = time;
        tasks = extra;
        items = player;
        parse = episode;
    }

    public ParseHolder(int kind) {
        this.kind = kind;
        // Only kind 6 fills the id arrays, and resolveColor searches tasks, extra and parse among
        // them; any other kind leaves all six fields null.
        if (kind == 6) {
            // drawable ids grouped by the tint they receive
            root = new int[]{2131230836, 2131230834, 2131230760};
            tasks = new int[]{2131230784, 2131230819, 2131230791, 2131230786, 2131230787, 2131230790, 2131230789};
            items = new int[]{2131230833, 2131230835, 2131230777, 2131230829, 2131230830, 2131230831, 2131230832};
            executor = new int[]{2131230809, 2131230775, 2131230808};
            extra = new int[]{2131230827, 2131230837};
            parse = new int[]{2131230763, 2131230769, 2131230764, 2131230770};
        }
    }

    /**
     * Linear scan: an empty array gives false, and a null array throws NullPointerException.
     */
    public static boolean containsId(int[] ids, int id) {
        for (int i : ids) {
            if (i == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds four state entries, matched in order, so the empty set placed last acts as the
     * fallback. Disabled takes the theme's disabled color, pressed and focused both take one theme
     * color composited over the base, and default is the base itself. With base 0 (fully
     * transparent), pressed and focused come out as the theme color alone.
     */
    public static ColorStateList buildColorStateList(Context context, int i) {
        int[] iArr = new int[4];
        int c2 = ThemeUtils.getThemeAttrColor(context, 2130968872);
        iArr[0] = ThemeUtils.getDisabledThemeAttrColor(context, 2130968867);
        iArr[1] = ColorUtils.compositeColors(c2, i);
        iArr[2] = ColorUtils.compositeColors(c2, i);
        iArr[3] = i;
        return new ColorStateList(new int[][]{ThemeUtils.DISABLED_STATE_SET, ThemeUtils.PRESSED_STATE_SET, ThemeUtils.FOCUSED_STATE_SET, ThemeUtils.EMPTY_STATE_SET}, iArr);
    }

    public static LayerDrawable createProgressDrawable(ResourceManagerInternal resources, Context context, int dimenRes) {
        // Each layer is forced to a square of this many pixels.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(dimenRes);
        Drawable drawableRes = resources.getDrawable(context, 2131230823);
        Drawable drawableRes2 = resources.getDrawable(context, 2131230824);
        BitmapDrawable thumbDrawable;
        BitmapDrawable progressDrawable;
        // A bitmap that already has the exact target size is reused, and its bitmap is shared with
        // a new drawable for the progress layer, so both layers draw the same pixels.
        if (drawableRes instanceof BitmapDrawable && drawableRes.getIntrinsicWidth() == dimensionPixelSize && drawableRes.getIntrinsicHeight() == dimensionPixelSize) {
            thumbDrawable = (BitmapDrawable) drawableRes;
            progressDrawable = new BitmapDrawable(thumbDrawable.getBitmap());
        } else {
            // Otherwise the drawable is drawn into a fresh square ARGB bitmap. setBounds stretches
            // it, so a 24 px source with a 48 px dimension fills 48 by 48.
            Bitmap newBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newBitmap);
            drawableRes.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawableRes.draw(canvas);
            thumbDrawable = new BitmapDrawable(newBitmap);
            progressDrawable = new BitmapDrawable(newBitmap);
        }
        // Only the progress layer repeats horizontally, so a wide bar shows the square tile side
        // by side instead of one stretched copy.
        progressDrawable.setTileModeX(Shader.TileMode.REPEAT);
        if (!(drawableRes2 instanceof BitmapDrawable) || drawableRes2.getIntrinsicWidth() != dimensionPixelSize || drawableRes2.getIntrinsicHeight() != dimensionPixelSize) {
            Bitmap newBitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(newBitmap2);
            drawableRes2.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawableRes2.draw(canvas2);
            drawableRes2 = new BitmapDrawable(newBitmap2);
        }
        // Layer order is drawing order: background first, then secondary progress, then progress
        // on top. The standard android ids let a progress widget find each layer.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{thumbDrawable, drawableRes2, progressDrawable});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * Inflates a fixed layout resource against the parent without attaching it, checks that six
     * child views exist, and returns a kind 1 holder whose root is the RelativeLayout.
     */
    public static ParseHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131624015, viewGroup, false);
        // i always holds the id being looked up, so the exception names the first view that is
        // missing.
        int i = R.id.icon;
        ShapeableImageView shapeableImageView = (ShapeableImageView) inflate.findViewById(R.id.icon);
        if (shapeableImageView != null) {
            i = R.id.type;
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) inflate.findViewById(R.id.type);
            if (shapeableImageView2 != null) {
                i = R.id.url;
                MaterialTextView materialTextView = (MaterialTextView) inflate.findViewById(R.id.url);
                if (materialTextView != null) {
                    i = R.id.time;
                    MaterialTextView materialTextView2 = (MaterialTextView) inflate.findViewById(R.id.time);
                    if (materialTextView2 != null) {
                        i = R.id.flag;
                        MaterialTextView materialTextView3 = (MaterialTextView) inflate.findViewById(R.id.flag);
                        if (materialTextView3 != null) {
                            i = R.id.text;
                            // This text view is only checked for presence and is not kept in the
                            // holder.
                            if (((MaterialTextView) inflate.findViewById(R.id.text)) != null) {
                                // The icon goes to tasks, the type image to items, and the url,
                                // time and flag texts to executor, extra and parse.
                                return new ParseHolder((RelativeLayout) inflate, shapeableImageView, shapeableImageView2, materialTextView, materialTextView2, materialTextView3, 1);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * mutate gives this drawable its own state, so the filter does not tint other drawables loaded
     * from the same resource. A null mode falls back to the manager's default mode.
     */
    public static void tintDrawable(Drawable drawable, int color, PorterDuff.Mode mode) {
        drawable.mutate().setColorFilter(AppCompatDrawableManager.getPorterDuffColorFilter(color, mode != null ? mode : AppCompatDrawableManager.DEFAULT_MODE));
    }

    @Override
    public void showEmpty() {
        // Reports nothing itself; it posts a CallbackRunnable built with this holder and tag 3,
        // and the visible effect comes from that runnable.
        App.post(new CallbackRunnable(this, 3));
    }

    @Override
    public void startParse(String parseUrl, String url, Map headers) {
        // Posts a ParseStartTask with the headers, both strings and tag 0; handleResult and
        // fetchParse pass the resolved link as the first string.
        App.post(new ParseStartTask(this, headers, parseUrl, url, 0));
    }

    /**
     * Appends at the end and reports one item inserted at the old size, so a list of 3 reports an
     * insertion at position 3.
     */
    public void addItem(Object item) {
        ArrayList items = (ArrayList) this.items;
        int size = items.size();
        items.add(size, item);
        ((DataObservable) root).notifyItemRangeInserted(size, 1);
    }

    /**
     * An empty batch returns before any notification. index must lie between 0 and the current
     * size, or ArrayList throws.
     */
    public void addItems(int index, List newItems) {
        int size = newItems.size();
        if (size == 0) return;
        ((ArrayList) items).addAll(index, newItems);
        ((DataObservable) root).notifyItemRangeInserted(index, size);
    }

    /**
     * Copies the current parser's headers onto the result, then routes it. An empty URL reports
     * empty, and a result with parse 1 opens in the web loader after FileUtil.fixUrl. Any other
     * result is started directly, with jxFrom as the second string.
     */
    public void handleResult(Result result) {
        result.setHeader(((Parse) parse).getHeader());
        if (result.getUrl().isEmpty()) {
            showEmpty();
        } else if (result.getParse() == 1) {
            loadWebPage("", "", result.getHeader(), FileUtil.fixUrl(result.getUrl().v()), "");
        } else {
            startParse(result.getUrl().v(), result.getJxFrom(), result.getHeader());
        }
    }

    public void clearItems() {
        ArrayList items = (ArrayList) this.items;
        // The old size is read before clearing, so the removal range covers every item that was
        // there.
        int size = items.size();
        if (size == 0) return;
        items.clear();
        ((DataObservable) root).notifyItemRangeRemoved(0, size);
    }

    @Override
    public View getRoot() {
        // Kinds 1 and 2 have a RelativeLayout root; every other kind is cast to LinearLayout,
        // which fits the kind 0 and kind 3 constructors.
        switch (this.kind) {
            case 1:
                return (RelativeLayout) this.root;
            case 2:
                return (RelativeLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    /**
     * Routes one link by the type of the holder's current Parse. Type 0 opens a web page, 1
     * fetches JSON, 2 and 3 call a parser class inside the loaded jar, and 4 runs many parsers at
     * once; other types do nothing. Reflection and network exceptions propagate to the caller.
     */
    public void dispatchParse(String parseUrl, String url, String currentParseName) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int type = ((Parse) this.parse).getType();
        switch (type) {
            case 0:
                Parse parse = (Parse) this.parse;
                // The link is appended to the parser URL, so prefix P and link L load PL, together
                // with the parser's name, headers and click value.
                loadWebPage(parseUrl, parse.getName(), parse.getHeader(), parse.getUrl() + url, parse.getClick());
                return;
            case 1:
                // true makes fetchParse report empty when the response has no usable link.
                fetchParse((Parse) this.parse, url, true);
                return;
            case 2:
                // hands every JSON parser to the jar's Json parser class
                AbstractMap linkedHashMap = new LinkedHashMap();
                // Only type 1 parsers are passed, keyed by name in repository order; a repeated
                // name keeps its first position but takes the later value.
                for (Parse parse2 : (List<Parse>) ParseRepository.instance.findAll()) {
                    if (parse2.getType().intValue() == 1) {
                        linkedHashMap.put(parse2.getName(), parse2.extUrl());
                    }
                }
                android.support.v4.media.session.SlotHolder holder = LoaderHolder.instance;
                Parse parse3 = (Parse) this.parse;
                JarLoader loader = (JarLoader) holder.primary;
                // Loads class Json plus this parser's URL from the DexClassLoader stored under the
                // jar loader's current key, and invokes its static parse(map, link). The returned
                // JSONObject becomes a Result for handleResult.
                handleResult(Result.fromObject((JSONObject) ((DexClassLoader) ((ConcurrentHashMap) loader.loaders).get((String) loader.currentKey)).loadClass("com.github.catvod.parser.Json" + parse3.getUrl()).getMethod("parse", LinkedHashMap.class, String.class).invoke(null, linkedHashMap, url)));
                return;
            case 3:
                // hands every parser to the jar's Mix parser class
                AbstractMap linkedHashMap2 = new LinkedHashMap();
                for (Parse parse4 : (List<Parse>) ParseRepository.instance.findAll()) {
                    // Unlike type 2, every parser of any type is included, each mapped by name to
                    // its mixMap.
                    linkedHashMap2.put(parse4.getName(), parse4.mixMap());
                }
                android.support.v4.media.session.SlotHolder holder2 = LoaderHolder.instance;
                Parse parse5 = (Parse) this.parse;
                JarLoader loader2 = (JarLoader) holder2.primary;
                // The Mix class's static parse receives the map, this parser's name,
                // currentParseName and the link, in that order.
                handleResult(Result.fromObject((JSONObject) ((DexClassLoader) ((ConcurrentHashMap) loader2.loaders).get((String) loader2.currentKey)).loadClass("com.github.catvod.parser.Mix" + parse5.getUrl()).getMethod("parse", LinkedHashMap.class, String.class, String.class, String.class).invoke(null, linkedHashMap2, parse5.getName(), currentParseName, url)));
                return;
            case 4:
                // JSON parsers run in parallel, the others go through the local proxy
                List findByType = ParseRepository.instance.findByType(1, currentParseName);
                List findByType2 = ParseRepository.instance.findByType(0, currentParseName);
                Iterator it = findByType.iterator();
                while (it.hasNext()) {
                    ((ArrayList) tasks).add(((ExecutorService) executor).submit(new ParseTask(this, (Parse) it.next(), url)));
                }
                if (!findByType2.isEmpty()) {
                    StringBuilder result = new StringBuilder();
                    Iterator it2 = findByType2.iterator();
                    while (it2.hasNext()) {
                        // Each URL gets a trailing separator, so parsers A and B give A;B; and
                        // StringUtil.cut is applied only when the string is longer than one
                        // character.
                        result.append(((Parse) it2.next()).getUrl()).append(";");
                    }
                    HashMap hashMap = new HashMap();
                    StringBuilder fU = new StringBuilder("/parse?jxs=");
                    String resultString = result.toString();
                    String str = Constants.value;
                    // The link is percent-encoded with Uri.encode, so characters such as & or ?
                    // inside it do not split the query.
                    String append = fU.append(resultString != null && resultString.length() > 1 ? StringUtil.cut(1, 0, resultString) : resultString).append("&url=").append(Uri.encode(url)).toString();
                    // The page is served by the local proxy on its current port over the loopback
                    // address.
                    String header = "http://127.0.0.1:" + Proxy.getPort();
                    // No headers go with this page, and its name and click strings are empty.
                    loadWebPage("", "", hashMap, header + append, "");
                }
                return;
            default:
                return;
        }
    }

    /**
     * Needs the kind 8 objects: parse as the MediaBrowserCompat and extra as the pending broadcast
     * result.
     */
    public void disconnect() {
        android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21 mbc = ((android.support.v4.media.MediaBrowserCompat) this.parse).mImpl;
        app.core.Holder holder = mbc.mServiceBinderWrapper;
        // The unregister message is sent only when both the service binder wrapper and the
        // callbacks messenger exist; a RemoteException is only logged and disconnecting continues.
        if (holder != null) {
            Messenger messenger = mbc.mCallbacksMessenger;
            if (messenger != null) {
                try {
                    holder.sendMessage(7, null, messenger);
                } catch (RemoteException e) {
                    Log.i("MediaBrowserCompat", "Remote error unregistering client messenger.");
                }
            }
        }
        // The framework browser disconnects before the pending broadcast is finished.
        mbc.mBrowserFwk.disconnect();
        ((BroadcastReceiver.PendingResult) this.extra).finish();
    }

    /**
     * Maps a drawable id to its tint list. Single ids are checked first, then the kind 6 groups in
     * tasks, extra and parse, and an id in no group gives null. The group checks read those
     * arrays, so a holder of another kind throws once no single id has matched.
     */
    public ColorStateList resolveColor(Context context, int colorResId) {
        int viewId = colorResId;
        if (viewId == 2131230780) {
            return context.getColorStateList(2131099669);
        }
        if (viewId == 2131230826) {
            return context.getColorStateList(2131099672);
        }
        if (viewId == 2131230825) {
            int colorPrimaryDarkLight = ThemeUtils.getThemeAttrColor(context, 2130968871);
            ColorStateList colorStateList = ThemeUtils.getThemeAttrColorStateList(context, 2130968923);
            // Without a stateful theme list, three entries are built from theme attributes. With
            // one, its disabled and default colors are kept and only the checked entry is
            // replaced.
            if (colorStateList == null || !colorStateList.isStateful()) {
                int[][] states = {ThemeUtils.DISABLED_STATE_SET, ThemeUtils.CHECKED_STATE_SET, ThemeUtils.EMPTY_STATE_SET};
                return new ColorStateList(states, new int[]{ThemeUtils.getDisabledThemeAttrColor(context, 2130968923), colorPrimaryDarkLight, ThemeUtils.getThemeAttrColor(context, 2130968923)});
            } else {
                int normalColor = colorStateList.getColorForState(ThemeUtils.DISABLED_STATE_SET, 0);
                int highlightColor = colorStateList.getDefaultColor();
                return new ColorStateList(new int[][]{ThemeUtils.DISABLED_STATE_SET, ThemeUtils.CHECKED_STATE_SET, ThemeUtils.EMPTY_STATE_SET}, new int[]{normalColor, colorPrimaryDarkLight, highlightColor});
            }
        }
        if (viewId == 2131230768) {
            return buildColorStateList(context, ThemeUtils.getThemeAttrColor(context, 2130968867));
        }
        if (viewId == 2131230762) {
            return buildColorStateList(context, 0);
        }
        if (viewId == 2131230767) {
            return buildColorStateList(context, ThemeUtils.getThemeAttrColor(context, 2130968865));
        }
        if (viewId == 2131230821 || viewId == 2131230822) {
            return context.getColorStateList(2131099671);
        }
        if (containsId((int[]) tasks, viewId)) {
            return ThemeUtils.getThemeAttrColorStateList(context, 2130968873);
        }
        if (containsId((int[]) extra, viewId)) {
            return context.getColorStateList(2131099668);
        }
        if (containsId((int[]) parse, viewId)) {
            return context.getColorStateList(2131099667);
        }
        if (viewId == 2131230818) {
            return context.getColorStateList(2131099670);
        }
        return null;
    }

    /**
     * Requests parser URL plus link synchronously, so it blocks the calling thread and IOException
     * propagates. The link is taken from the top-level url, or from data.url when that is empty.
     */
    public void fetchParse(Parse parse, String url, boolean showEmptyOnFailure) throws IOException {
        JsonObject asJsonObject = AppUtils.parseJson(OkHttp.newCall(parse.getUrl() + url, parse.getHeader()).execute().body().string()).getAsJsonObject();
        String string = AppUtils.getJsonString(asJsonObject, "url");
        JsonObject jsonObject = asJsonObject.getAsJsonObject("data");
        if (string.isEmpty()) {
            string = AppUtils.getJsonString(jsonObject, "url");
        }
        HashMap linkedHashMap = new HashMap();
        Map headers = linkedHashMap;
        for (Map.Entry<String, JsonElement> entry : asJsonObject.entrySet()) {
            if (!entry.getValue().isJsonNull()) {
                // Header keys match in any case and are stored in canonical spelling, with ua
                // stored as User-Agent. A response with UA x and referer y yields User-Agent x and
                // Referer y; JSON null values are skipped.
                if (entry.getKey().equalsIgnoreCase("User-Agent") || entry.getKey().equalsIgnoreCase("Referer") || entry.getKey().equalsIgnoreCase("Cookie") || entry.getKey().equalsIgnoreCase("ua")) {
                    String key = entry.getKey();
                    String newKey = "User-Agent".equalsIgnoreCase(key) || "ua".equalsIgnoreCase(key) ? "User-Agent" : "Referer".equalsIgnoreCase(key) ? "Referer" : "Cookie".equalsIgnoreCase(key) ? "Cookie" : key;
                    linkedHashMap.put(newKey, entry.getValue().getAsString());
                }
            }
        }
        if (linkedHashMap.isEmpty()) {
            // With no headers in the response, the holder's own Parse headers are used rather than
            // those of the parser that was requested.
            headers = ((Parse) this.parse).getHeader();
        }
        String name = parse.getName();
        // Only links longer than 40 characters are started, together with the parser's name. A
        // 40-character link counts as no result, and empty is then reported only when
        // showEmptyOnFailure is true.
        if (string.length() > 40) {
            startParse(string, name, headers);
        } else if (showEmptyOnFailure) {
            showEmpty();
        }
    }

    /**
     * Removes up to totalItems entries from index itemsTo, stopping at the end of the list. With
     * 10 items, start 7 and count 5, to is min(5, 3) = 3, so positions 7 to 9 go and one range of
     * 3 is reported. A start at or past the end removes nothing.
     */
    public void removeItems(int itemsTo, int totalItems) {
        ArrayList items = (ArrayList) this.items;
        int to = Math.min(totalItems, items.size() - itemsTo);
        if (to <= 0) return;
        for (int i = 0; i < to; ++i) {
            // Removing at the same index each time works because the later items shift down after
            // every removal.
            items.remove(itemsTo);
        }
        ((DataObservable) root).notifyItemRangeRemoved(itemsTo, to);
    }

    /**
     * Without a callback the list is replaced and a full change is reported. With one, the old
     * contents are copied to the executor list and the diff is computed while old and new are both
     * available. Then the items are replaced and only the changed ranges are dispatched.
     */
    public void submitList(List list, androidx.preference.EqualsDiffCallback callback) {
        ArrayList arrayList = (ArrayList) this.items;
        if (callback == null) {
            arrayList.clear();
            arrayList.addAll(list);
            ((DataObservable) root).notifyChanged();
        } else {
            ArrayList arrayList2 = (ArrayList) this.executor;
            arrayList2.clear();
            arrayList2.addAll(arrayList);
            androidx.recyclerview.widget.DiffUtil.DiffResult diff = androidx.recyclerview.widget.DiffUtil.calculateDiff(new androidx.leanback.widget.ListDiffCallback(this, list, callback));
            arrayList.clear();
            arrayList.addAll(list);
            // The update receiver is created once, with tag 15, and kept in parse for later
            // submissions.
            if ((UpdateCallback) parse == null) {
                parse = new UpdateCallback(this, 15);
            }
            diff.dispatchUpdatesTo((UpdateCallback) parse);
            // The snapshot is emptied so it keeps no items between submissions.
            arrayList2.clear();
        }
    }

    public void setListener(PresenterSelector listener) {
        // A change is reported only when a selector was already set, so the first call from a
        // constructor stays silent and a later swap reports a full change.
        boolean hadListener = tasks != null;
        tasks = listener;
        if (hadListener) {
            ((DataObservable) root).notifyChanged();
        }
    }

    /**
     * WebView counts as usable only if CookieManager.getInstance succeeds and the package manager
     * lists the webview feature; any Throwable leaves it unusable. A WebLoadTask with all five
     * arguments is then posted; otherwise empty is reported.
     */
    public void loadWebPage(String parseUrl, String url, Map headers, String result, String webUa) {
        int state = WebCheck.state;
        boolean available = false;
        // WebView may be missing or broken on some devices
        try {
            CookieManager.getInstance();
            available = App.instance.getPackageManager().hasSystemFeature("android.software.webview");
        } catch (Throwable th) {
        }
        if (available) {
            App.post(new WebLoadTask(this, parseUrl, url, headers, result, webUa));
        } else {
            showEmpty();
        }
    }

    /**
     * Tears down a kind 4 holder. Running parse futures are cancelled with interruption and both
     * executors are shut down, then the fields are nulled so a second call skips this part.
     */
    public void release() {
        if (tasks != null) {
            Iterator it = ((ArrayList) tasks).iterator();
            while (it.hasNext()) {
                ((Future) it.next()).cancel(true);
            }
        }
        if (items != null) {
            ((ExecutorService) items).shutdownNow();
        }
        if (executor != null) {
            ((ExecutorService) executor).shutdownNow();
        }
        tasks = null;
        executor = null;
        items = null;
        extra = null;
        ArrayList arrayList = (ArrayList) root;
        // Every dialog view is stopped in one pass before any is destroyed in a second pass. Root
        // is emptied, not nulled, so later calls still find a list.
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ((DialogView) it2.next()).stop(false);
        }
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            ((DialogView) it3.next()).destroy();
        }
        if (!arrayList.isEmpty()) {
            arrayList.clear();
        }
    }

    /**
     * Kind 4: a single-thread executor in items and the cached pool that dispatchParse submits to
     * in executor. Root holds the empty list of dialog views, tasks the futures list, and extra
     * the player controller.
     */
    public ParseHolder(PlayerController playerController) {
        this.kind = 4;
        this.items = Executors.newSingleThreadExecutor();
        this.executor = Executors.newCachedThreadPool();
        this.root = new ArrayList();
        this.tasks = new ArrayList();
        this.extra = playerController;
    }

    /**
     * Same as the selector constructor, but wraps one presenter in a SinglePresenterSelector so
     * every item uses it.
     */
    public ParseHolder(Presenter presenter) {
        this.kind = 7;
        this.root = new DataObservable();
        setListener(new SinglePresenterSelector(presenter));
        this.items = new ArrayList();
        this.executor = new ArrayList();
    }

    /**
     * Kind 8: root is a connection callback built with this holder, and the context, intent and
     * pending broadcast result go in items, executor and extra.
     */
    public ParseHolder(Context context, Intent intent, BroadcastReceiver.PendingResult pendingResult) {
        this.kind = 8;
        this.root = new android.support.v4.media.MediaBrowserCompat$ConnectionCallback$ConnectionCallbackApi21(this);
        this.items = context;
        this.executor = intent;
        this.extra = pendingResult;
    }
}
