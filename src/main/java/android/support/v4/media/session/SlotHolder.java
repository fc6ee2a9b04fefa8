/*
 * Packs many unrelated helpers into one class: each instance carries an int kind and three untyped
 * slots (primary, secondary, tertiary) whose contents are fixed by whichever constructor built it.
 * Most methods cast those slots to the types they expect, so a method only works on an instance
 * built by the matching constructor, and a mismatch fails at the cast. The roles are: reading
 * styled attributes from a Context and TypedArray; routing spider creation and proxy requests
 * across jar, JavaScript and Python loaders; writing HTML nodes to an Output; serving Glide image
 * headers and decoding from a rewindable stream; wrapping an object pool; relaying Jetty exchange
 * events; and holding media-session and dialog bindings. Some methods depend on earlier calls on
 * the same holder: setConfigKey stores the recent keys that proxyRequest routes by, and acquire
 * and releaseInstance set and clear the recycled flag as a pair.
 */
package android.support.v4.media.session;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadata;
import android.media.Rating;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.V_2;
import androidx.leanback.widget.WindowAlignmentAxis;
import androidx.media.session.MediaButtonReceiver;
import androidx.media3.effect.F_2;

import animatable.ShapeValue;
import arraypool.BytePool;
import viewbinding.ViewBinding;
import bitmap.BufferedImageStream;
import bitmap.ImageSource;
import bitmap.StreamDecoder;
import callback.SliderCallback;
import callback.ValueCallback;
import app.util.Checks;
import check.MarkedInputStream;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Button;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.ui.activity.SearchActivity;
import com.fongmi.android.tv.ui.adapter.ButtonAdapter;
import com.fongmi.android.tv.ui.adapter.TypeAdapter;
import com.fongmi.android.tv.ui.custom.CustomLeftRightLayout;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.fongmi.android.tv.ui.custom.ProgressLayout;
import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderNull;
import com.google.android.material.slider.Slider;

import config.KeyFilter;
import config.LiveConfig;
import config.SiteConfig;
import app.core.Holder;
import app.ui.binding.RecyclerBinding;
import databinding.SearchBinding;
import app.ui.binding.SliderBinding;
import dialog.DialogBuilder;
import factorypool.InstanceFactory;
import factorypool.Recyclable;
import app.util.FileUtil;
import headerutil.HeaderParserUtil;
import helper.Helpers;
import http.FieldEntry;
import http.HttpValue;
import imageheader.HeaderParser;

import java.util.concurrent.ConcurrentHashMap;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import js.JsLoader;
import keyframe.ShapeAnimation;
import loader.JarLoader;
import loader.JarSpiderFactory;
import loader.JsSpiderFactory;
import loader.PySpiderFactory;
import mask.MaskItem;
import net.OkHttp;
import node.Escaper;
import node.HtmlElement;
import node.HtmlLeaf;
import node.HtmlNode;
import node.HtmlSettings;
import node.HtmlText;

import okhttp3.Response;

import org.json.JSONException;

import pools.ObjectPool;
import python.PyRuntime;
import res.FontResources;
import reset.TaskCallback;
import stats.Counter;
import text.Output;
import text.Padding;
import util.KeyUtil;
import app.util.AppUtils;
import visitor.NodeWalker;

/**
 * Implements view binding, HTML node walking, Glide image source and Jetty event listener
 * callbacks at once; only the callbacks that match the constructor's slot layout can be called
 * without a cast failure.
 */
public class SlotHolder implements ViewBinding, NodeWalker, ImageSource, org.eclipse.jetty.client.HttpEventListener {
    /**
     * Static, so it is shared by every instance; the media-session constructor fills it once, the
     * first time it sees it still at zero.
     */
    public static int defaultWidth;
    /**
     * Tag set by each constructor; getRoot switches on it to choose the cast for the root view.
     */
    public final int kind;
    /**
     * Meaning depends on kind, e.g. the Context for styled attributes, the JarLoader for spiders,
     * or the exchange for Jetty events.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Every other constructor delegates here first and may then overwrite the slots.
     */
    public SlotHolder(int kind, Object primary, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 27 wrapper. It captures the exchange's current listener into secondary at construction
     * time, so the event methods can later put that listener back on the exchange and forward to
     * it.
     */
    public SlotHolder(org.eclipse.jetty.client.c_2 client, org.eclipse.jetty.client.HttpExchange context) {
        this(27, context, context.getEventListener(), client);
    }

    public static void format(String message, Object... args) {
        String.format(Locale.US, message, args);
    }

    /**
     * Passes defStyleRes 0, so only the style attribute and explicit attributes apply; the
     * returned kind 21 holder owns the TypedArray and needs recycle() once reading is done.
     */
    public static SlotHolder obtainStyled(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new SlotHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    /**
     * Null input gives null. The class loader is set first so custom Parcelables can be resolved;
     * isEmpty forces the lazily parceled Bundle to unparcel now, so a BadParcelableException
     * surfaces here as a logged null instead of later at an arbitrary read.
     */
    public static Bundle unparcelBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        setBundleClassLoader(bundle);
        try {
            bundle.isEmpty();
            return bundle;
        } catch (BadParcelableException unused) {
            Log.e("MediaSessionCompat", "Could not unparcel the data.");
            return null;
        }
    }

    /**
     * Uses this class's own loader; a null bundle is ignored, which lets unparcelBundle call it
     * without a second check.
     */
    public static void setBundleClassLoader(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(SlotHolder.class.getClassLoader());
        }
    }

    /**
     * Prefers loading by resource id through Helpers.getDrawable with the stored Context; when the
     * attribute is absent or has no resource id (for example an inline color value), it falls back
     * to the TypedArray's own getDrawable.
     */
    public Drawable getResourceDrawable(int index) {
        TypedArray array = (TypedArray) this.secondary;
        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            if (resId != 0) {
                return Helpers.getDrawable((Context) this.primary, resId);
            }
        }
        return array.getDrawable(index);
    }

    /**
     * Unlike getResourceDrawable, this has no fallback: it returns null unless the attribute holds
     * a nonzero resource id. The lookup is synchronized on the shared drawable manager singleton.
     */
    public Drawable getCachedDrawable(int index) {
        TypedArray array = (TypedArray) this.secondary;
        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            if (resId != 0) {
                AppCompatDrawableManager manager = AppCompatDrawableManager.get();
                Context context = (Context) this.primary;
                Drawable drawable;
                synchronized (manager) {
                    drawable = manager.mResourceManager.getDrawable(context, resId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Returns null when the attribute has no font resource or the Context is restricted. tertiary
     * lazily holds one TypedValue that is reused on every call, so the method is not meant for
     * concurrent use on one holder.
     */
    public Typeface getTypeface(int index, int style, V_2 fontCallback) {
        int resId = ((TypedArray) this.secondary).getResourceId(index, 0);
        if (resId == 0) {
            return null;
        }
        if (((TypedValue) this.tertiary) == null) {
            this.tertiary = new TypedValue();
        }
        TypedValue value = (TypedValue) this.tertiary;
        ThreadLocal threadLocal = FontResources.tempValue;
        Context context = (Context) this.primary;
        if (context.isRestricted()) {
            return null;
        }
        return FontResources.loadFont(context, resId, value, style, fontCallback, true, false);
    }

    /**
     * The mode string picks the loader, tested in the order .py, .js, then the csp_ prefix; any
     * other mode yields a new SpiderNull that is not cached. computeIfAbsent caches one spider per
     * key, so repeated calls return the same instance. Slots must follow the default layout of
     * SlotHolder(int): a JarLoader, a kind 3 Python holder and a JsLoader.
     */
    public Spider createSpider(String key, String mode, String api, String extend) {
        boolean isJs = mode.contains(".js");
        boolean isPy = mode.contains(".py");
        boolean isCsp = mode.startsWith("csp_");
        if (isPy) {
            SlotHolder pyLoader = (SlotHolder) this.secondary;
            return (Spider) ((ConcurrentHashMap) pyLoader.primary).computeIfAbsent(key,
                    new PySpiderFactory(pyLoader, mode, key, api));
        }
        if (isJs) {
            JsLoader js = (JsLoader) this.tertiary;
            return (Spider) ((ConcurrentHashMap) js.spiders).computeIfAbsent(key,
                    new JsSpiderFactory(js, mode, extend, key, api));
        }
        if (isCsp) {
            JarLoader csp = (JarLoader) this.primary;
            // Jar spiders are cached under the jar key plus the spider key, so the same key loaded
            // from two different jars (two extend values) gives two separate spiders.
            String jarKey = KeyUtil.forJar(extend);
            String cacheKey = jarKey + key;
            return (Spider) ((ConcurrentHashMap) csp.spiders).computeIfAbsent(cacheKey,
                    new JarSpiderFactory(csp, jarKey, extend, mode, key, api));
        }
        return new SpiderNull();
    }

    /**
     * System.mapLibraryName turns the base name into the platform file name (lib prefix and .so
     * suffix on Android); getDir with mode 0 (private) returns the app's private "lib" directory,
     * creating it if needed.
     */
    public File getNativeLibFile(Context context) {
        String nativeName = System.mapLibraryName("pl_droidsonroids_gif");
        return new File(context.getDir("lib", 0), nativeName);
    }

    /**
     * Writes a newline and then indentCount times indentAmount spaces, capped at maxPaddingWidth
     * unless that is -1, which means no cap. Example: indentCount 4 and indentAmount 2 give width
     * 8; with maxPaddingWidth 5 the width becomes 5. A negative width or a cap below -1 fails the
     * checks.
     */
    public void writeIndent(int indentCount) {
        Output appendable = ((Output) this.secondary).appendChar('\n');
        HtmlSettings settings = (HtmlSettings) this.tertiary;
        int width = indentCount * settings.indentAmount;
        int maxIndentSpaces = settings.maxPaddingWidth;
        String[] padding = Padding.cache;
        Helpers.checkTrue("width must be >= 0", width >= 0);
        Helpers.check(maxIndentSpaces >= -1);
        if (maxIndentSpaces != -1) {
            width = Math.min(width, maxIndentSpaces);
        }
        String spaces;
        // Short paddings come from a prebuilt table
        if (width < 21) {
            spaces = Padding.cache[width];
        } else {
            // Widths of 21 or more are built on the spot, one space per position.
            char[] chars = new char[width];
            for (int pos = 0; pos < width; pos++) {
                chars[pos] = ' ';
            }
            spaces = String.valueOf(chars);
        }
        appendable.appendText(spaces);
    }

    /**
     * Routing order: a siteKey entry wins; then do=js or do=py use the spider recorded by
     * setConfigKey; anything else goes through the jar proxy methods. The result is null when the
     * recorded key is unset, no spider exists under it, or no jar method returns non-null.
     */
    public Object[] proxyRequest(Map strObjMap) throws InterruptedException, ExecutionException, JSONException {
        if (strObjMap.containsKey("siteKey")) {
            String siteKey = (String) strObjMap.get("siteKey");
            Site site = SiteConfig.INSTANCE.getSite(siteKey);
            // The empty Live from orElse is the fallback when no live has this key; isEmpty on
            // site and then live decides which spider serves the request, ending at SpiderNull.
            Live live = (Live) LiveConfig.INSTANCE.getLives().stream().filter(new KeyFilter(siteKey, 0))
                    .findFirst().orElse(new Live());
            return (!site.isEmpty() ? site.spider() : !live.isEmpty() ? live.spider() : new SpiderNull()).proxy(strObjMap);
        }
        Object[] result = null;
        if ("js".equals(strObjMap.get("do"))) {
            JsLoader js = (JsLoader) this.tertiary;
            String key = (String) js.recent;
            if (key != null) {
                Spider spider = (Spider) ((ConcurrentHashMap) js.spiders).get(key);
                if (spider != null) {
                    result = spider.proxy(strObjMap);
                }
            }
            return result;
        }
        if ("py".equals(strObjMap.get("do"))) {
            SlotHolder pyLoader = (SlotHolder) this.secondary;
            String key = (String) pyLoader.tertiary;
            if (key != null) {
                Spider spider = (Spider) ((ConcurrentHashMap) pyLoader.primary).get(key);
                if (spider != null) {
                    result = spider.proxy(strObjMap);
                }
            }
            return result;
        }
        // The jar path calls static proxy methods stored per jar key, trying the most recently
        // used jar first.
        JarLoader csp = (JarLoader) this.primary;
        String key = (String) csp.recent;
        ConcurrentHashMap methods = (ConcurrentHashMap) csp.methods;
        Method method = key != null ? (Method) methods.get(key) : null;
        Object[] recentResult;
        if (method != null) {
            // Any throwable from the reflective call is printed and treated as a null result, so
            // the fallback loop still gets a chance.
            try {
                recentResult = (Object[]) method.invoke(null, strObjMap);
            } catch (Throwable e) {
                e.printStackTrace();
                recentResult = null;
            }
        } else {
            recentResult = null;
        }
        if (recentResult != null) {
            return recentResult;
        }
        // Fall back to every other loaded jar
        for (Map.Entry entry : (Set<Map.Entry>) methods.entrySet()) {
            // The recent jar was already tried above, so it is skipped; the others are tried in
            // the map's iteration order, which ConcurrentHashMap does not fix, and the first
            // non-null result wins.
            if (((String) entry.getKey()).equals((String) csp.recent)) {
                continue;
            }
            Method m = (Method) entry.getValue();
            Object[] entryResult;
            if (m != null) {
                try {
                    entryResult = (Object[]) m.invoke(null, strObjMap);
                } catch (Throwable e) {
                    e.printStackTrace();
                    entryResult = null;
                }
            } else {
                entryResult = null;
            }
            if (entryResult != null) {
                result = entryResult;
                break;
            }
        }
        return result;
    }

    /**
     * Records one boolean sample for key. Existing counters are updated under the read lock only.
     * A missing key needs the write lock, and a read lock cannot be upgraded, so it is released
     * first. tertiary counts samples that were dropped, either because the table is full or
     * because record returned false.
     */
    public void recordCount(String key, boolean positive) {
        ReentrantReadWriteLock lock = (ReentrantReadWriteLock) this.primary;
        lock.readLock().lock();
        HashMap freqMap = (HashMap) this.secondary;
        Counter counter;
        try {
            counter = (Counter) freqMap.get(key);
        } catch (Throwable error) {
            lock.readLock().unlock();
            throw error;
        }
        AtomicInteger evictionCount = (AtomicInteger) this.tertiary;
        if (counter == null) {
            lock.readLock().unlock();
            lock.writeLock().lock();
            try {
                // Checked again under the write lock because another thread may have inserted this
                // key between the two lock acquisitions.
                Counter created = (Counter) freqMap.get(key);
                if (created == null) {
                    // At most 256 keys are tracked
                    if (freqMap.size() >= 256) {
                        // The new key is dropped without a counter; the finally block still
                        // releases the write lock on this early return.
                        evictionCount.incrementAndGet();
                        return;
                    }
                    // The new counter then receives this same sample just below, in the same way
                    // as an existing one.
                    created = new Counter(1, key);
                    freqMap.put(key, created);
                }
                if (!created.record(positive ? 1 : 0)) {
                    evictionCount.incrementAndGet();
                }
            } finally {
                lock.writeLock().unlock();
            }
        } else {
            try {
                if (!counter.record(positive ? 1 : 0)) {
                    evictionCount.incrementAndGet();
                }
            } finally {
                lock.readLock().unlock();
            }
        }
    }

    /**
     * After this the TypedArray must not be read again, so no attribute getters may follow on this
     * holder.
     */
    public void recycle() {
        ((TypedArray) this.secondary).recycle();
    }

    /**
     * Marks Recyclable instances as recycled so a later use can be caught by their state verifier.
     * A resetter of kind 1 leaves the instance untouched; any other kind clears it as a List, so
     * such pools must hold Lists. The pool's own result is returned.
     */
    public boolean releaseInstance(Object instance) {
        if (instance instanceof Recyclable) {
            ((Recyclable) instance).getStateVerifier().recycled = true;
        }
        switch (((TaskCallback) this.secondary).kind) {
            case 1:
                break;
            default:
                ((List) instance).clear();
                break;
        }
        return ((ObjectPool) this.tertiary).release(instance);
    }

    public void setActive(boolean active) {
        ((MediaSessionCompat$MediaSessionImplApi21) this.primary).mSessionFwk.setActive(active);
        Iterator iterator = ((ArrayList) this.tertiary).iterator();
        if (iterator.hasNext()) {
            throw F_2.g(iterator);
        }
    }

    /**
     * Stores the compat metadata on the session, then hands the framework a MediaMetadata. The
     * conversion runs only while metadataCompat.b is null, and the result is stored in b, so later
     * calls with the same object reuse it.
     */
    public void setMetadataCompat(MediaMetadataCompat metadataCompat) {
        MediaSessionCompat$MediaSessionImplApi21 session = (MediaSessionCompat$MediaSessionImplApi21) this.primary;
        session.mMetadata = metadataCompat;
        if (metadataCompat.b == null) {
            MediaMetadata.Builder builder = new MediaMetadata.Builder();
            Bundle bundle = metadataCompat.a;
            for (String key : bundle.keySet()) {
                // Keys with a known type code are put as long (0), text (1), bitmap (2) or rating
                // (3); unknown keys get -1 and fall to the runtime type check in the default
                // branch.
                Integer num = (Integer) MediaMetadataCompat.c.get(key);
                if (num == null) {
                    num = -1;
                }
                switch (num.intValue()) {
                    case 0:
                        builder.putLong(key, bundle.getLong(key, 0));
                        break;
                    case 1:
                        builder.putText(key, bundle.getCharSequence(key));
                        break;
                    case 2:
                        builder.putBitmap(key, (Bitmap) bundle.getParcelable(key));
                        break;
                    case 3:
                        builder.putRating(key, (Rating) bundle.getParcelable(key));
                        break;
                    default:
                        Object obj = bundle.get(key);
                        // Null values and CharSequences go in as text; Long, Bitmap and Rating go
                        // in under their own types; any other value type is dropped. Example: an
                        // unlisted key holding Long 42 is put with putLong.
                        if (obj != null && !(obj instanceof CharSequence)) {
                            if (obj instanceof Long) {
                                builder.putLong(key, ((Long) obj).longValue());
                                break;
                            } else if (obj instanceof Bitmap) {
                                builder.putBitmap(key, (Bitmap) obj);
                                break;
                            } else if (obj instanceof Rating) {
                                builder.putRating(key, (Rating) obj);
                                break;
                            } else {
                                break;
                            }
                        } else {
                            builder.putText(key, (CharSequence) obj);
                            break;
                        }
                }
            }
            metadataCompat.b = builder.build();
        }
        session.mSessionFwk.setMetadata(metadataCompat.b);
    }

    /**
     * Records which spider proxyRequest should use next. A .js key sets the JsLoader's recent, a
     * .py key sets the Python holder's tertiary, and a csp_ key stores the jar key derived from
     * url. Here .js is tested before .py, which is the opposite order to createSpider.
     */
    public void setConfigKey(String mode, String detailKey, String url) {
        boolean isJs = detailKey.contains(".js");
        boolean isPy = detailKey.contains(".py");
        boolean isCsp = detailKey.startsWith("csp_");
        if (isJs) {
            ((JsLoader) this.tertiary).recent = mode;
        } else if (isPy) {
            ((SlotHolder) this.secondary).tertiary = mode;
        } else if (isCsp) {
            ((JarLoader) this.primary).recent = KeyUtil.forJar(url);
        }
    }

    @Override // org.eclipse.jetty.client.HttpEventListener
    public void a() {
        // Puts the captured listener back on the exchange before forwarding, so later events go
        // straight to it and this wrapper drops out of the chain.
        org.eclipse.jetty.client.HttpExchange request = (org.eclipse.jetty.client.HttpExchange) this.primary;
        org.eclipse.jetty.client.HttpEventListener listener = (org.eclipse.jetty.client.HttpEventListener) this.secondary;
        request.setEventListener(listener);
        listener.a();
    }

    @Override
    public int getImageOrientation() throws IOException {
        // Rewinds the shared buffered stream to its mark first, so each header query reads from
        // the start of the data no matter what ran before.
        BufferedImageStream stream = (BufferedImageStream) ((com.bumptech.glide.load.data.InputStreamRewinder) this.primary).bufferedStream;
        stream.reset();
        return HeaderParserUtil.getOrientation((ArrayList) this.tertiary, stream, (BytePool) this.secondary);
    }

    @Override // org.eclipse.jetty.client.HttpEventListener
    public void c(Exception exc) {
        // Same restore-then-forward order as a(), passing the exception through.
        org.eclipse.jetty.client.HttpExchange request = (org.eclipse.jetty.client.HttpExchange) this.primary;
        org.eclipse.jetty.client.HttpEventListener listener = (org.eclipse.jetty.client.HttpEventListener) this.secondary;
        request.setEventListener(listener);
        listener.c(exc);
    }

    @Override // org.eclipse.jetty.client.HttpEventListener
    public void d() {
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        // Passes this holder as the decoder's callback, so the decoder can call stopGrowingBuffers
        // during decoding.
        BufferedImageStream stream = (BufferedImageStream) ((com.bumptech.glide.load.data.InputStreamRewinder) this.primary).bufferedStream;
        stream.reset();
        return StreamDecoder.decodeStream(stream, options, this);
    }

    @Override // org.eclipse.jetty.client.HttpEventListener
    public void f() {
        // Restores the original listener and sets status 4 on the exchange before calling into the
        // client; unlike a(), this event is not forwarded to the listener.
        org.eclipse.jetty.client.HttpEventListener listener = (org.eclipse.jetty.client.HttpEventListener) this.secondary;
        org.eclipse.jetty.client.HttpExchange request = (org.eclipse.jetty.client.HttpExchange) this.primary;
        request.setEventListener(listener);
        request.setStatus(4);
        ((org.eclipse.jetty.client.c_2) this.tertiary).f.h();
    }

    @Override
    public boolean hasJpegMpf() throws IOException {
        BufferedImageStream stream = (BufferedImageStream) ((com.bumptech.glide.load.data.InputStreamRewinder) this.primary).bufferedStream;
        // Tries the parsers in list order and resets after each one, even when it throws, so every
        // parser starts at the same position; the first true stops the loop, and an empty list
        // gives false.
        stream.reset();
        BytePool arrayPool = (BytePool) this.secondary;
        stream.mark(5242880);
        ArrayList list = (ArrayList) this.tertiary;
        int size = list.size();
        boolean hasMpf = false;
        for (int index = 0; index < size; index++) {
            HeaderParser parser = (HeaderParser) list.get(index);
            boolean found;
            try {
                found = parser.hasJpegMpf(stream, arrayPool);
            } finally {
                stream.reset();
            }
            if (found) {
                hasMpf = true;
                break;
            }
        }
        return hasMpf;
    }

    @Override
    public View getRoot() {
        // Kinds 4, 6 and 9 hold a ProgressLayout, CustomLeftRightLayout and RelativeLayout; every
        // other kind is cast to LinearLayout, so a holder whose primary is not a view fails here.
        switch (kind) {
            case 4:
                return (ProgressLayout) primary;
            case 5:
                return (LinearLayout) primary;
            case 6:
                return (CustomLeftRightLayout) primary;
            case 7:
                return (LinearLayout) primary;
            case 8:
                return (LinearLayout) primary;
            case 9:
                return (RelativeLayout) primary;
            case 10:
                return (LinearLayout) primary;
            default:
                return (LinearLayout) primary;
        }
    }

    @Override
    public void stopGrowingBuffers() {
        BufferedImageStream stream = (BufferedImageStream) ((com.bumptech.glide.load.data.InputStreamRewinder) this.primary).bufferedStream;
        synchronized (stream) {
            // Fixing the mark limit at the current buffer size stops the stream from growing its
            // buffer further to keep the mark valid; the lock is the stream's own monitor.
            stream.markLimit = stream.buffer.length;
        }
    }

    @Override // org.eclipse.jetty.client.HttpEventListener
    public void i(HttpValue name, HttpValue value) {
        ((org.eclipse.jetty.client.HttpEventListener) this.secondary).i(name, value);
    }

    @Override // org.eclipse.jetty.client.HttpEventListener
    public void j(HttpValue name, int value, HttpValue valueView) {
    }

    @Override // org.eclipse.jetty.client.HttpEventListener
    public void k(Throwable x) {
        // Same restore-then-forward order as a() and c().
        org.eclipse.jetty.client.HttpExchange request = (org.eclipse.jetty.client.HttpExchange) this.primary;
        org.eclipse.jetty.client.HttpEventListener listener = (org.eclipse.jetty.client.HttpEventListener) this.secondary;
        request.setEventListener(listener);
        listener.k(x);
    }

    @Override // org.eclipse.jetty.client.HttpEventListener
    public void l() {
        ((org.eclipse.jetty.client.HttpEventListener) this.secondary).l();
    }

    @Override // org.eclipse.jetty.client.HttpEventListener
    public void m(FieldEntry field) {
    }

    @Override
    public ImageHeaderParser$ImageType getImageType() throws IOException {
        // Same rewind-then-parse order as getImageOrientation, with the parsers in tertiary and
        // the byte pool in secondary.
        BufferedImageStream stream = (BufferedImageStream) ((com.bumptech.glide.load.data.InputStreamRewinder) this.primary).bufferedStream;
        stream.reset();
        return HeaderParserUtil.getType((ArrayList) this.tertiary, stream, (BytePool) this.secondary);
    }

    @Override // org.eclipse.jetty.client.HttpEventListener
    public void o() {
    }

    @Override
    public void head(HtmlNode node, int indent) {
        // An exact class match is used, so subclasses of HtmlText are not treated as text and go
        // to the element or leaf branches instead.
        if (node.getClass() == HtmlText.class) {
            drawTextNode((HtmlText) node, 0, indent);
        } else if (node instanceof HtmlElement) {
            drawSpan((HtmlElement) node, indent);
        } else {
            drawPlainText((HtmlLeaf) node, indent);
        }
    }

    @Override
    public void tail(HtmlNode node, int indent) {
        // Only elements write a closing part; text and other leaves write nothing on exit.
        if (node instanceof HtmlElement) {
            drawEmphasis((HtmlElement) node, indent);
        }
    }

    public void drawSpan(HtmlElement emphasis, int indent) {
        // Writes the element's opening part using the output in secondary and the settings in
        // tertiary.
        emphasis.writeHead((Output) this.secondary, (HtmlSettings) this.tertiary);
    }

    public void drawPlainText(HtmlLeaf text, int indent) {
        text.writeHead((Output) this.secondary, (HtmlSettings) this.tertiary);
    }

    public void drawEmphasis(HtmlElement emphasis, int indent) {
        // Writes the element's closing part, pairing with drawSpan from head.
        emphasis.writeTail((Output) this.secondary, (HtmlSettings) this.tertiary);
    }

    public void drawTextNode(HtmlText text, int start, int end) {
        // Escapes the node text into the output using the settings' escape mode and charset
        // encoder.
        String value = text.text();
        HtmlSettings settings = (HtmlSettings) this.tertiary;
        Output out = (Output) this.secondary;
        char[] delimiters = Escaper.DELIMITERS;
        Escaper.escape(value, out, settings.escapeMode, settings.charsetEncoder, start | 1);
    }

    /**
     * Takes a pooled instance when one is free and otherwise creates one from the factory, logging
     * the creation only when verbose logging is on. Clearing the recycled flag undoes the mark set
     * by releaseInstance.
     */
    public Object acquire() {
        Object instance = ((ObjectPool) this.tertiary).acquire();
        if (instance == null) {
            instance = ((InstanceFactory) this.primary).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + instance.getClass());
            }
        }
        if (instance instanceof Recyclable) {
            ((Recyclable) instance).getStateVerifier().recycled = false;
        }
        return instance;
    }

    /**
     * Kind 1 pool wrapper whose slot order (factory, resetter, pool) is the one acquire and
     * releaseInstance read.
     */
    public SlotHolder(ObjectPool poolCache, InstanceFactory instanceFactory, TaskCallback resetter) {
        this(1, instanceFactory, resetter, poolCache);
    }

    /**
     * Copies in chunks of 16384 bytes. An interrupt seen after a read returns at once and leaves a
     * partial file behind; try-with-resources closes both streams on every exit path.
     */
    public void copyStreamToFile(InputStream inputStream) throws IOException {
        try (BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
             FileOutputStream fileOutputStream = new FileOutputStream(FileUtil.prepare((File) this.primary))) {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = bufferedInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                if (Thread.interrupted()) {
                    return;
                }
                fileOutputStream.write(buffer, 0, read);
            }
        }
    }

    /**
     * On any failure, including an interrupt-free read error, the target file is deleted and the
     * error is rethrown wrapped in a RuntimeException with the same message. On success the same
     * File object in primary is returned.
     */
    public File downloadToFile() {
        File resultFile = (File) this.primary;
        try (Response response = OkHttp.newCall((String) this.secondary, (String) this.tertiary).execute()) {
            InputStream inputStream = response.body().byteStream();
            try {
                String contentLength = response.header("Content-Length");
                if (contentLength != null) {
                    Double.parseDouble(contentLength);
                }
            } catch (Exception unused) {
            }
            copyStreamToFile(inputStream);
            return resultFile;
        } catch (Exception error) {
            FileUtil.delete(resultFile);
            throw new RuntimeException(error.getMessage(), error);
        }
    }

    /**
     * Same pattern as getResourceDrawable: resolve by resource id through the Context, and fall
     * back to the TypedArray's own list when there is no id or the lookup returns null.
     */
    public ColorStateList getColorStateList(int index) {
        TypedArray array = (TypedArray) this.secondary;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = ((Context) this.primary).getColorStateList(resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return array.getColorStateList(index);
    }

    /**
     * Sets up the slots per kind. Kind 3 is the Python loader (a spider map plus a runtime); 28 is
     * the lock, map and drop counter used by recordCount; 24 keeps all slots null. Any unlisted
     * kind gets the loader triple used by createSpider and proxyRequest, and it still keeps the
     * kind number it was given.
     */
    public SlotHolder(int kind) {
        this(kind, null, null, null);
        switch (kind) {
            case 3:
                this.primary = new ConcurrentHashMap<>();
                this.secondary = new PyRuntime(App.instance);
                break;
            case 12:
                this.primary = new AtomicLong();
                this.secondary = new AtomicLong();
                this.tertiary = new AtomicLong();
                break;
            case 22:
                this.primary = new WindowAlignmentAxis(1);
                this.secondary = new WindowAlignmentAxis(0);
                // tertiary aliases the same axis object as secondary, so a change through either
                // slot is seen through both.
                this.tertiary = this.secondary;
                break;
            case 24:
                break;
            case 25: {
                androidx.preference.EqualsDiffCallback callback = new androidx.preference.EqualsDiffCallback(25);
                androidx.preference.EqualsDiffCallback callback2 = new androidx.preference.EqualsDiffCallback(24);
                this.primary = new HashSet<>();
                this.secondary = callback;
                this.tertiary = callback2;
                break;
            }
            case 28:
                this.primary = new ReentrantReadWriteLock(false);
                this.secondary = new HashMap<>();
                this.tertiary = new AtomicInteger();
                new ArrayList<>();
                break;
            default:
                this.primary = new JarLoader(0);
                // Builds a nested kind 3 holder, which is where createSpider and proxyRequest find
                // the Python spider map.
                this.secondary = new SlotHolder(3);
                this.tertiary = new JsLoader(2);
                break;
        }
    }

    /**
     * Kind 23 download holder. The same string fills both slots that downloadToFile passes to
     * OkHttp.newCall.
     */
    public SlotHolder(String animatable, File downloadable) {
        this(23, downloadable, animatable, animatable);
    }

    public SlotHolder(Runnable invalidationTracker) {
        this(13, invalidationTracker, new CopyOnWriteArrayList<>(), new HashMap<>());
    }

    public SlotHolder(List optionalSubject) {
        // The initial primary list is replaced below. After the loop, tertiary and primary are
        // parallel lists with one shape animation and one opacity animation per mask, at the same
        // index as that mask.
        this(14, new ArrayList<>(optionalSubject.size()), optionalSubject, null);
        this.tertiary = new ArrayList<>(optionalSubject.size());
        this.primary = new ArrayList<>(optionalSubject.size());
        for (int i = 0; i < optionalSubject.size(); i++) {
            ShapeValue path = ((MaskItem) optionalSubject.get(i)).path;
            ((ArrayList) this.tertiary).add(new ShapeAnimation((List) path.keyframes));
            ((ArrayList) this.primary).add(((MaskItem) optionalSubject.get(i)).opacity.createAnimation());
        }
    }

    public SlotHolder(SearchActivity activity, SearchBinding uploader) {
        this(16, uploader, activity, null);
    }

    public SlotHolder(Context context, TypedArray typedArray) {
        this(21, context, typedArray, null);
    }

    /**
     * Token 20 treats the activity as a SliderCallback, and every other token as a ValueCallback,
     * so the activity must implement the matching interface. Each branch inflates a layout,
     * requires the slider view, and stores its binding in primary and a dialog built around that
     * layout in tertiary.
     */
    public SlotHolder(androidx.appcompat.app.AppCompatActivity context, int token) {
        this(token, null, null, null);
        switch (token) {
            case 20: {
                this.secondary = (SliderCallback) context;
                View inflate = LayoutInflater.from(context).inflate(2131624056, null, false);
                Slider findViewById = (Slider) inflate.findViewById(2131428159);
                if (findViewById == null) {
                    // Fails early with the resource name of the missing view instead of a later
                    // null dereference.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131428159)));
                }
                FrameLayout layout = (FrameLayout) inflate;
                this.primary = new SliderBinding(layout, findViewById, 5);
                this.tertiary = new DialogBuilder(context).setView(layout).create();
                return;
            }
            default: {
                this.secondary = (ValueCallback) context;
                View inflate2 = LayoutInflater.from(context).inflate(2131624043, null, false);
                Slider findViewById2 = (Slider) inflate2.findViewById(2131428159);
                if (findViewById2 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(2131428159)));
                }
                FrameLayout layout2 = (FrameLayout) inflate2;
                this.primary = new SliderBinding(layout2, findViewById2, 2);
                this.tertiary = new DialogBuilder(context).setView(layout2).create();
                return;
            }
        }
    }

    /**
     * Kinds 17 and 19 build list dialogs (binding in primary, adapter in secondary, dialog in
     * tertiary); any other kind creates a media session.
     */
    public SlotHolder(Activity activity, int kind) {
        this(kind, null, null, null);
        PendingIntent mbrIntent = null;
        switch (kind) {
            case 17: {
                ButtonAdapter buttonAdapter = new ButtonAdapter();
                // Both positions start at -1 before the adapter is attached to its list.
                buttonAdapter.items = Button.sortedAll();
                buttonAdapter.fromPosition = -1;
                buttonAdapter.toPosition = -1;
                this.secondary = buttonAdapter;
                View inflate = LayoutInflater.from(activity).inflate(2131624038, null, false);
                CustomRecyclerView findViewById = (CustomRecyclerView) inflate.findViewById(2131428082);
                if (findViewById == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131428082)));
                }
                LinearLayout layout = (LinearLayout) inflate;
                this.primary = new RecyclerBinding(layout, findViewById, 0);
                this.tertiary = new DialogBuilder(activity).setView(layout).create();
                return;
            }
            case 19: {
                TypeAdapter typeAdapter = new TypeAdapter();
                ArrayList list = new ArrayList<>();
                typeAdapter.items = list;
                // The type list starts with these five strings, in this order.
                list.add(AppUtils.getString(2131952020));
                list.add(AppUtils.getString(2131952007));
                list.add(AppUtils.getString(2131951998));
                list.add(AppUtils.getString(2131952025));
                list.add(AppUtils.getString(2131952006));
                this.secondary = typeAdapter;
                View inflate2 = LayoutInflater.from(activity).inflate(2131624046, null, false);
                CustomRecyclerView findViewById2 = (CustomRecyclerView) inflate2.findViewById(2131428082);
                if (findViewById2 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(2131428082)));
                }
                LinearLayout layout2 = (LinearLayout) inflate2;
                this.primary = new RecyclerBinding(layout2, findViewById2, 2);
                this.tertiary = new DialogBuilder(activity).setView(layout2).create();
                return;
            }
            default: {
                this.tertiary = new ArrayList<>();
                if (TextUtils.isEmpty("TV")) {
                    throw new IllegalArgumentException("tag must not be null or empty");
                }
                int receiverFlag = MediaButtonReceiver.a;
                Intent intent = new Intent("android.intent.action.MEDIA_BUTTON");
                intent.setPackage(activity.getPackageName());
                // A media-button receiver is used only when exactly one is registered in this
                // package; none or several leave mbrIntent null, and the session then gets no
                // receiver.
                List<ResolveInfo> queryBroadcastReceivers = activity.getPackageManager().queryBroadcastReceivers(intent, 0);
                ComponentName componentNameToReceiver;
                if (queryBroadcastReceivers.size() == 1) {
                    ResolveInfo resolveInfo = queryBroadcastReceivers.get(0);
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    componentNameToReceiver = new ComponentName(activityInfo.packageName, activityInfo.name);
                } else {
                    if (queryBroadcastReceivers.size() > 1) {
                        Log.w("MediaButtonReceiver", "More than one BroadcastReceiver that handles android.intent.action.MEDIA_BUTTON was found, returning null.");
                    }
                    componentNameToReceiver = null;
                }
                if (componentNameToReceiver == null) {
                    Log.w("MediaSessionCompat", "Couldn't find a unique registered media button receiver in the given context.");
                }
                if (componentNameToReceiver != null) {
                    Intent mediaButtonIntent = new Intent("android.intent.action.MEDIA_BUTTON");
                    mediaButtonIntent.setComponent(componentNameToReceiver);
                    mbrIntent = PendingIntent.getBroadcast(activity, 0, mediaButtonIntent,
                            Build.VERSION.SDK_INT >= 31 ? 33554432 : 0);
                }
                // All three session classes are cast to MediaSessionImplApi21 below, so ImplApi29 and ImplApi28 must extend it.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 29) {
                    this.primary = new MediaSessionCompat$MediaSessionImplApi29(activity);
                } else if (sdk >= 28) {
                    this.primary = new MediaSessionCompat$MediaSessionImplApi28(activity);
                } else {
                    this.primary = new MediaSessionCompat$MediaSessionImplApi21(activity);
                }
                // Callbacks run on the calling thread's looper when it has one, otherwise on the
                // main looper.
                Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
                MediaSessionCompat$Callback sessionCallback = new MediaSessionCompat$Callback();
                ((MediaSessionCompat$MediaSessionImplApi21) this.primary).setCallback(sessionCallback, handler);
                ((MediaSessionCompat$MediaSessionImplApi21) this.primary).mSessionFwk.setMediaButtonReceiver(mbrIntent);
                this.secondary = new Holder(activity, ((MediaSessionCompat$MediaSessionImplApi21) this.primary).mToken);
                if (defaultWidth == 0) {
                    // Converts 320 dp to pixels (unit 1 is dip) and rounds by adding 0.5 before
                    // truncating; for example a density of 1.33 gives 425.6, then 426.1, stored as
                    // 426.
                    defaultWidth = (int) (TypedValue.applyDimension(1, 320.0f, activity.getResources().getDisplayMetrics()) + 0.5f);
                }
                return;
            }
        }
    }

    /**
     * Kind 26 Glide image source. Both the pool and the parser list must be non-null, and primary
     * wraps the stream in a rewinder that the header and decode methods reset before each read.
     */
    public SlotHolder(MarkedInputStream config, ArrayList parsers, BytePool arrayPool) {
        this.kind = 26;
        Checks.checkNotNull(arrayPool, "Argument must not be null");
        this.secondary = arrayPool;
        Checks.checkNotNull(parsers, "Argument must not be null");
        this.tertiary = parsers;
        this.primary = new com.bumptech.glide.load.data.InputStreamRewinder(config, arrayPool);
    }
}
