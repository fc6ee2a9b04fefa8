/*
 * Keeps two untyped slots, first and second, whose meaning depends on kind. The constructors fill
 * the slots for one role, and the methods cast them back for that role. The roles include a
 * blocking linked queue of Node (head and tail), a text accumulator (a String or a pooled
 * StringBuilder), a per-thread object pool, a JSON writer over a Stack of containers, and a logger
 * (a per-thread tag plus a list of printers). Other roles cover servlet config, insets dispatch,
 * emoji spans, action-mode callbacks and media metadata. Calling a method that belongs to a
 * different role fails with ClassCastException.
 */
package app.core;

import layout.InsetsLayout;

import common.Node;

import compat.ViewHelper;
import compat.ViewAnimator;
import compat.InsetsListener;
import compat.Insets;

import timing.FrameClock;

import tasks.Task;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.media.MediaMetadata;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.u_2;
import androidx.emoji2.text.EmojiProcessCallback;
import androidx.emoji2.text.MetadataRepoLoader;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.TypefaceEmojiSpan;
import androidx.emoji2.text.UnprecomputeTextOnModificationSpannable;

import com.airbnb.lottie.G_2;
import com.fongmi.android.tv.ui.custom.CustomTypeView;
import com.github.catvod.Proxy;
import com.google.android.material.textview.MaterialTextView;
import com.okjack.ktvlrc.LrcView;

import fi.iki.elonen.NanoHTTPD;

import java.util.Collections;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import menu.MenuModel;
import menu.MenuWrapper;

import servlet.Config;
import servlet.Environment;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

public class Holder implements Config, viewbinding.ViewBinding, InsetsListener, lyrics.LyricsSource, EmojiProcessCallback, MetadataRepoLoader {
    /**
     * Chooses the branch taken in getRoot and toString; the constructors fix it and it never
     * changes.
     */
    public final int kind;
    public Object first;
    public Object second;

    /**
     * Only kind is set; both slots stay null and flag is not read.
     */
    public Holder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * The view looked up here is required. Its absence throws NullPointerException with the
     * resource name, and a root that is not a FrameLayout fails the cast. The result has kind 6,
     * so getRoot takes the default branch and returns the FrameLayout.
     */
    public static Holder bind(View view) {
        int id = 2131428250;
        MaterialTextView materialTextView = (MaterialTextView) view.findViewById(id);
        if (materialTextView == null) {
            String resourceName = view.getResources().getResourceName(id);

            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new Holder((FrameLayout) view, (View) materialTextView, 6);
    }

    /**
     * first is the head and second the tail. Removing the last node clears the tail too, so that
     * enqueue sees an empty queue again and the rule "head null exactly when tail null" holds.
     * Returns null when empty.
     */
    public synchronized Node poll() {
        Node head = (Node) this.first;
        if (head != null && (this.first = head.next) == null) {
            this.second = null;
        }
        return head;
    }

    /**
     * Waits at most one second, and only once, for enqueue's notifyAll; it then polls, so it can
     * still return null.
     */
    public synchronized Node take() throws InterruptedException {
        if ((Node) this.first == null) {
            wait(1000L);
        }
        return poll();
    }

    /**
     * Sets the timing fields on the clock in second, then runs the task in first. Worked values:
     * 16*2.5 = 40, so interval = max(33, 40) = 40. Then timeout = 40*2.5 = 100 and minInterval =
     * max(16, 15) = 16.
     */
    public void configureAndRun() {
        FrameClock clock = (FrameClock) this.second;
        clock.timeout = (long) ((clock.interval = Math.max(33L, (long) (16L * 2.5f))) * 2.5f);
        clock.minInterval = Math.max(16L, 15L);
        ((layout.RefreshTask) this.first).run();
    }

    public void recycle(Object obj) {
        ArrayDeque<Object> pool = getPool();
        // The per-thread pool holds at most 12 objects; extras are simply dropped.
        if (pool.size() < 12) {
            pool.push(obj);
        }
    }

    public void reset() {
        StringBuilder sb = (StringBuilder) this.second;
        if (sb != null) {
            // A builder longer than 8192 chars is dropped rather than returned to the pool, so the
            // pool does not keep large buffers. In both cases the holder ends empty, and
            // hasContent returns false.
            if (sb.length() <= 8192) {
                sb.delete(0, sb.length());
                text.Builders.pool.recycle(sb);
            }
            this.second = null;
        }
        this.first = null;
    }

    /**
     * Builds an okio Options selector from the names, each one escaped as JSON text. The original
     * names are kept beside it, cloned so that later changes to the caller's array do not affect
     * it.
     */
    public static Holder toJsonOptions(String... names) {
        try {
            // never true; keeps the IOException handler below reachable
            if (false) {
                throw (IOException) null;
            }
            ByteString[] encoded = new ByteString[names.length];
            Buffer buffer = new Buffer();
            for (int i = 0; i < names.length; i++) {
                String name = names[i];


                // The same Buffer is reused for every name; it is left empty at the end of each
                // loop pass.
                buffer.writeByte(34);
                int length = name.length();
                int start = 0;
                for (int index = 0; index < length; index++) {
                    char charAt = name.charAt(index);
                    // Chars below 128 use the replacement table, U+2028 and U+2029 get their
                    // escapes, and all other chars need none (null).
                    String replacement = charAt < 128 ? escaping.JsonEscapes.replacements[charAt] : charAt == 8232 ? "\\u2028" : charAt == 8233 ? "\\u2029" : null;
                    if (replacement != null) {
                        if (start < index) {
                            buffer.writeUtf8(name, start, index);
                        }
                        buffer.writeUtf8(replacement);
                        start = index + 1;
                    }
                }
                if (start < length) {
                    buffer.writeUtf8(name, start, length);
                }
                buffer.writeByte(34);
                // Drops the byte written before the name, so each entry holds the escaped name
                // plus the closing byte only.
                buffer.readByte();
                encoded[i] = buffer.readByteString();
            }
            return new Holder((String[]) names.clone(), Options.of(encoded), 20);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public void sendMessage(int what, Bundle bundle, Messenger messenger) throws RemoteException {
        // A pooled Message carries the code, arg1 = 1, the bundle, and a reply Messenger so the
        // receiver can answer. The send goes to the Messenger in first, and a RemoteException
        // reaches the caller.
        Message obtain = Message.obtain();
        obtain.what = what;
        obtain.arg1 = 1;
        obtain.setData(bundle);
        obtain.replyTo = messenger;
        ((Messenger) this.first).send(obtain);
    }

    /**
     * Starts a proxy server at most once per holder; the lock stops two calls from starting two
     * servers.
     */
    public synchronized void startProxy() {
        if (this.second == null) {
            // Tries ports 9978 to 9998 in order. The first port where the server builds and starts
            // is kept and published with Proxy.set. Any Throwable clears the slot and moves on to
            // the next port. If all fail, second stays null and a later call tries again.
            for (int port = 9978; port < 9999; port++) {
                NanoHTTPD httpd;
                try {
                    httpd = new proxy.ProxyServer(port);
                    this.second = httpd;
                    httpd.start();
                    Proxy.set(port);
                    break;
                } catch (Throwable unused) {
                    this.second = null;
                }
            }
        }
    }

    /**
     * If a builder is held, its text is turned into a String, cached in first, and the builder
     * goes back to the pool, so later calls return the same String. An empty holder gives ""
     * without storing anything.
     */
    public String takeString() {
        StringBuilder sb = (StringBuilder) this.second;
        if (sb != null) {
            this.first = sb.toString();
            text.Builders.release((StringBuilder) this.second);
            this.second = null;
            return (String) this.first;
        } else if (this.first == null) {
            return "";
        } else {
            return (String) this.first;
        }
    }

    /**
     * Note the argument order, value then key. The top of the stack must be a map; an array on top
     * is reported as JsonWriteException.
     */
    public void putValue(Object obj, String str) {
        try {
            ((json.JsonMap) ((Stack) this.first).peek()).put(str, obj);
        } catch (ClassCastException unused) {
            throw new common.JsonWriteException("Attempted to write a keyed value to a JsonArray");
        }
    }

    public void putBoolean(String str, boolean value) {
        putValue(Boolean.valueOf(value), str);
    }

    /**
     * Three states. Empty stores a one-char String with no builder. A single String borrows a
     * pooled builder, copies the String in and clears first. A builder just appends. Example: 'a'
     * then 'b' gives first="a", then a builder holding "ab" with first null.
     */
    public void appendChar(char c) {
        StringBuilder sb = (StringBuilder) this.second;
        if (sb != null) {
            sb.append(c);
        } else if (this.first != null) {
            StringBuilder builder = text.Builders.borrow();
            this.second = builder;
            builder.append((String) this.first);
            this.first = null;
            ((StringBuilder) this.second).append(c);
        } else {
            this.first = String.valueOf(c);
        }
    }

    public void appendString(String str) {
        StringBuilder sb = (StringBuilder) this.second;
        if (sb != null) {
            sb.append(str);
        } else if (this.first != null) {
            StringBuilder builder = text.Builders.borrow();
            this.second = builder;
            builder.append((String) this.first);
            this.first = null;
            ((StringBuilder) this.second).append(str);
        } else {
            // The first piece is kept by reference; a builder is needed only once a second piece
            // arrives.
            this.first = str;
        }
    }

    @Override
    public Insets applyInsets(View view, Insets insets) {
        Insets applied = ViewHelper.onApplyInsets(view, insets);
        if (applied.impl.isConsumed()) {
            return applied;
        }
        int left = applied.left();
        Rect rect = (Rect) this.first;
        rect.left = left;
        rect.top = applied.top();
        rect.right = applied.right();
        rect.bottom = applied.bottom();
        ViewGroup viewGroup = (InsetsLayout) this.second;
        int childCount = viewGroup.getChildCount();
        // Each child gets the applied insets. The result keeps, per side, the smallest value a
        // child reports. Example: left 40 with children at 40 and 0 gives left 0. The Rect is
        // allocated once in the constructor and reused on each call.
        for (int i = 0; i < childCount; i++) {
            Insets childInsets = ViewHelper.dispatchInsets(viewGroup.getChildAt(i), applied);
            rect.left = Math.min(childInsets.left(), rect.left);
            rect.top = Math.min(childInsets.top(), rect.top);
            rect.right = Math.min(childInsets.right(), rect.right);
            rect.bottom = Math.min(childInsets.bottom(), rect.bottom);
        }
        return applied.withInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Gives back a pooled instance when this thread's pool has one; otherwise a new one comes from
     * the Supplier in second.
     */
    public Object obtain() {
        ArrayDeque<Object> pool = getPool();
        return pool.isEmpty() ? ((Supplier) this.second).get() : pool.pop();
    }

    public void logObject(String str) {
        Object value = str;
        // null prints as "null". Arrays print element by element (deepToString for object arrays),
        // and everything else uses toString. Logged at priority 3 with no throwable.
        log(3, null, value == null ? "null" : !value.getClass().isArray() ? value.toString() : value instanceof boolean[] ? Arrays.toString((boolean[]) value) : value instanceof byte[] ? Arrays.toString((byte[]) value) : value instanceof char[] ? Arrays.toString((char[]) value) : value instanceof short[] ? Arrays.toString((short[]) value) : value instanceof int[] ? Arrays.toString((int[]) value) : value instanceof long[] ? Arrays.toString((long[]) value) : value instanceof float[] ? Arrays.toString((float[]) value) : value instanceof double[] ? Arrays.toString((double[]) value) : value instanceof Object[] ? Arrays.deepToString((Object[]) value) : "Couldn't find a correct type for the object");
    }

    public void logDebug(String str, Object... args) {
        // Formatting of args happens in log.
        log(3, null, str, args);
    }

    @Override
    public String getInitParameter(String str) {
        // Returns null when the entry has no parameter map, or the map lacks the name.
        HashMap hashMap = ((server.ServletEntry) this.first).initParams;
        if (hashMap == null) {
            return null;
        }
        return (String) hashMap.get(str);
    }

    @Override
    public Enumeration getInitParameterNames() {
        HashMap hashMap = ((server.ServletEntry) this.first).initParams;
        if (hashMap == null) {
            // With no parameter map, the result is an empty enumeration instead of null.
            return Collections.enumeration(Collections.emptyList());
        }
        return Collections.enumeration(hashMap.keySet());
    }

    @Override
    public View getRoot() {
        // Kind 4 returns an ImageView and kind 5 a CustomTypeView; any other kind expects a
        // FrameLayout in first.
        switch (kind) {
            case 4:
                return (ImageView) this.first;
            case 5:
                return (CustomTypeView) this.first;
            default:
                return (FrameLayout) this.first;
        }
    }

    @Override
    public Environment getServletContext() {
        // Reads the entry from first; getServletName reads second. The ServletEntry constructor
        // stores the same entry in both.
        return ((server.ServletEntry) this.first).owner.context;
    }

    @Override
    public String getServletName() {
        return ((server.ServletEntry) this.second).servletName;
    }

    @Override
    public void load(emoji.LoadCallback callback) {
        // The loading Task gets the context and callback. It runs on the given executor, or, when
        // none was supplied, on a new non-daemon thread.
        Task task = new Task((Context) this.first, callback, 5, false);
        Executor executor = (Executor) this.second;
        if (executor != null) {
            executor.execute(task);
            return;
        }
        Thread thread = new Thread(task);
       
        thread.setDaemon(false);
        thread.start();
    }

    @Override
    public Object getResult() {
        // Null until handleEmoji has added at least one span.
        return (UnprecomputeTextOnModificationSpannable) this.first;
    }

    public void logError(Throwable error, String str, Object... args) {
        log(6, error, str, args);
    }

    @Override
    public boolean handleEmoji(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer metadata) {
        // Metadata whose mCache has the bit with value 4 set gets no span.
        if ((metadata.mCache & 4) <= 0) {
            // The text is wrapped only once, on the first emoji, so later spans go on the same
            // spannable. Text that is not Spannable is copied into a SpannableString first.
            if (this.first == null) {
                if (charSequence instanceof Spannable) {
                    this.first = new UnprecomputeTextOnModificationSpannable((Spannable) charSequence);
                } else {
                    this.first = new UnprecomputeTextOnModificationSpannable(new SpannableString(charSequence));
                }
            }
            TypefaceEmojiSpan span = new TypefaceEmojiSpan(metadata);
            ((UnprecomputeTextOnModificationSpannable) this.first).setSpan(span, start, end, 33);
        }
        // Always returns true, so processing goes on past every emoji.
        return true;
    }

    public void endContainer() {
        Stack stack = (Stack) this.first;
        // The root container is never popped here, so putValue still has a container on top after
        // any number of endContainer calls.
        if (stack.size() != 1) {
            stack.pop();
            return;
        }
        throw new common.JsonWriteException("Cannot end the root object or array");
    }

    public synchronized void enqueue(Node node) {
        Node tail = (Node) this.second;
        // A tail without a head is accepted, but a head without a tail breaks the queue rule and
        // throws. notifyAll wakes threads waiting in take.
        if (tail != null) {
            tail.next = node;
            this.second = node;
        } else if (this.first == null) {
            this.second = node;
            this.first = node;
        } else {
            throw new IllegalStateException("Head present, but no tail");
        }
        notifyAll();
    }

    public MediaMetadataCompat getMediaMetadata() {
        MediaMetadata metadata = ((android.support.v4.media.session.MediaControllerCompat$MediaControllerImplApi21) this.first).mControllerFwk.getMetadata();
        // Returns null when the controller has no metadata.
        if (metadata == null) {
            return null;
        }

        collection.ArrayBackedMap keys = MediaMetadataCompat.c;
        // Copies the framework metadata into the compat type by a Parcel round trip. The position
        // must be reset to 0 before reading back what was just written, and the Parcel is recycled
        // afterwards. The framework object is then kept on the copy.
        Parcel obtain = Parcel.obtain();
        metadata.writeToParcel(obtain, 0);
        obtain.setDataPosition(0);
        MediaMetadataCompat createFromParcel = MediaMetadataCompat.CREATOR.createFromParcel(obtain);
        obtain.recycle();
        createFromParcel.b = metadata;
        return createFromParcel;
    }

    public ArrayDeque<Object> getPool() {
        // Each thread has its own deque behind a SoftReference. If the collector has cleared it, a
        // fresh empty deque is made and stored, so any pooled objects are lost.
        ThreadLocal threadLocal = (text.PoolLocal) this.first;
        SoftReference<ArrayDeque<Object>> softReference = (SoftReference<ArrayDeque<Object>>) threadLocal.get();
        ArrayDeque<Object> arrayDeque = softReference.get();
        if (arrayDeque == null) {
            arrayDeque = new ArrayDeque<>();
            threadLocal.set(new SoftReference<>(arrayDeque));
        }
        return arrayDeque;
    }

    public Object getValue(anim.FrameInfo frameInfo) {
        // Returns the object in second whatever frame info is passed.
        return (G_2) this.second;
    }


    public Object evaluateWith(float startFrame, float endFrame, Object startValue, Object endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
        // A single FrameInfo from first is overwritten on every call, so its fields hold only the
        // latest frame's values.
        anim.FrameInfo frameInfo = (anim.FrameInfo) this.first;
        frameInfo.startFrame = startFrame;
        frameInfo.endFrame = endFrame;
        frameInfo.startValue = startValue;
        frameInfo.endValue = endValue;
        frameInfo.linearProgress = linearProgress;
        frameInfo.interpolatedProgress = interpolatedProgress;
        frameInfo.overallProgress = overallProgress;
        return getValue(frameInfo);
    }


    public boolean hasContent() {
        // True once any text was appended and until reset or takeString collapses it.
        return ((StringBuilder) this.second) != null || ((String) this.first) != null;
    }



    public boolean hasLyrics() {
        LrcView lrcView = (LrcView) this.first;
        // False when there is no view, no lyric data, or the line list is null or empty.
        if (lrcView != null && lrcView.e != null){
            List lines = lrcView.e.lines;
            return lines != null && !lines.isEmpty();
        }
        return false;
    }

    public synchronized void log(int priority, Throwable error, String str, Object... args) {
        String tag;
        // The per-thread tag is consumed: it is removed after reading, so it applies only to the
        // next message logged on that thread.
        ThreadLocal threadLocal = (ThreadLocal) this.first;
        String stored = (String) threadLocal.get();
        if (stored != null) {
            threadLocal.remove();
            tag = stored;
        } else {
            tag = null;
        }
        // String.format runs only when args are given, so a message containing % with no args is
        // passed on verbatim.
        if (args != null && args.length != 0) {
            str = String.format(str, args);
        }
        deliver(tag, priority, str, error);
    }

    @Override
    public String toString() {
        String value;
        switch (kind) {
            case 10:
                // Kind 10 prints the pair of insets as bounds.
                return "Bounds{lower=" + ((graphics.EdgeInsets) this.first) + " upper=" + ((graphics.EdgeInsets) this.second) + "}";
            case 14:
                 // Kind 14 reads the text without collapsing or releasing the builder, unlike
                 // takeString; empty gives "".
                 StringBuilder sb = (StringBuilder) this.second;
                if (sb != null) {
                    value = sb.toString();
                } else {
                    value = (String) this.first;
                    if (value == null) {
                        value = "";
                    }
                }
                return value;
            default:
                return super.toString();
        }
    }
    public synchronized void deliver(String tag, int priority, String message, Throwable error) {
        // Message "failed" with an error becomes "failed : " plus the stack trace. An error alone
        // becomes the trace, and null or empty text becomes the placeholder.
        if (!(error == null || message == null)) {
            message = message + " : " + Log.getStackTraceString(error);
        }
        if (error != null && message == null) {
            message = Log.getStackTraceString(error);
        }
        if (message == null || message.length() == 0) {
            message = "Empty/NULL log message";
        }
        // Every printer in second gets the same message, in list order.
        for (LogPrinter printer : (ArrayList<LogPrinter>) this.second) {
            printer.log(priority, tag, message);
        }
    }

    public void beginObject(String str) {
        // The new map is first put into the current container under the key, then pushed, so later
        // putValue calls fill it until endContainer pops it. Pushing first would put the map into
        // itself.
        json.JsonMap map = new json.JsonMap();
        putValue(map, str);
        ((Stack) this.first).push(map);
    }

    /**
     * Object pool role: the PoolLocal gives each thread its pool, and the Supplier creates
     * instances when a pool is empty.
     */
    public Holder(Supplier supplier) {
        this.kind = 11;
        this.second = supplier;
        this.first = new text.PoolLocal(new factory.Factory(2), 0);
    }
    public void finishActionMode(mode.SupportMode actionMode) {
        actionmode.CallbackWrapper wrapper = (actionmode.CallbackWrapper) this.first;
        // The wrapped callback hears of the destroy before the delegate's action-mode UI is torn
        // down.
        mode.ModeWrapper wrapped = wrapper.wrap(actionMode);
        ((ActionMode.Callback) wrapper.callback).onDestroyActionMode(wrapped);
        AppCompatDelegateImpl e = (AppCompatDelegateImpl) this.second;
        // Cancels a pending show of the action-mode popup.
        if (e.mActionModePopup != null) {
            e.mWindow.getDecorView().removeCallbacks(e.mShowActionModePopup);
        }
        if (e.mActionModeView != null) {
            ViewAnimator running = e.mFadeAnim;
            // Any running fade is cancelled before a new fade-out starts, so two animations never
            // drive the same view.
            if (running != null) {
                running.cancel();
            }
            ViewAnimator animator = ViewHelper.animate(e.mActionModeView);
            animator.alpha(0.0f);
            e.mFadeAnim = animator;
            animator.setListener(new u_2(this, 2));
        }
        // Clears the mode, then asks for insets and updates the back callback to match the state
        // with no mode.
        e.mActionMode = null;
        ViewGroup viewGroup = e.mSubDecor;
        compat.InsetsRequest.request(viewGroup);
        e.updateBackInvokedCallbackState();
    }
    public boolean prepareActionMode(mode.SupportMode actionMode, MenuModel menuModel) {
        ViewGroup viewGroup = ((AppCompatDelegateImpl) this.second).mSubDecor;
        compat.InsetsRequest.request(viewGroup);
        actionmode.CallbackWrapper wrapper = (actionmode.CallbackWrapper) this.first;
        mode.ModeWrapper wrapped = wrapper.wrap(actionMode);
        collection.ArrayBackedMap menus = (collection.ArrayBackedMap) wrapper.menus;
        // Menu wrappers are cached per MenuModel, so repeated prepare calls reuse the same
        // wrapper.
        Menu menu = (Menu) menus.get(menuModel);
        if (menu == null) {
            menu = new MenuWrapper((Context) wrapper.context, menuModel);
            menus.put(menuModel, menu);
        }
        return ((ActionMode.Callback) wrapper.callback).onPrepareActionMode(wrapped, menu);
    }
    public void dispatchEvent(fontload.FontResult result) {
        int status = result.status;
        graphics.FontCallback callback = (graphics.FontCallback) this.first;
        Handler handler = (Handler) this.second;
        // Status 0 posts the typeface to the callback and any other status posts the failure code;
        // both are delivered on the handler's thread.
        if (status == 0) {
            handler.post(new Task(callback, result.typeface, 1));
        } else {
            handler.post(new fontload.CallbackTask(callback, status, 0));
        }
    }
    /**
     * The Rect is allocated once here and reused by applyInsets.
     */
    public Holder(InsetsLayout container) {
        this.kind = 8;
        this.second = container;
        this.first = new Rect();
    }

    /**
     * Kind 29 holds either an Animator in second or an Animation in first; the other slot stays
     * null.
     */
    public Holder(Animator animator) {
        this.kind = 29;
        this.first = null;
        this.second = animator;
    }

    public Holder(Animation animation) {
        this.kind = 29;
        this.first = animation;
        this.second = null;
    }

    /**
     * Values paired with fractions: two values at 0 and 1, or three at 0, 0.5 and 1.
     */
    public Holder(int start, int end) {
        this.kind = 1;
        this.first = new int[]{start, end};
        this.second = new float[]{0.0f, 1.0f};
    }

    public Holder(int start, int mid, int end) {
        this.kind = 1;
        this.first = new int[]{start, mid, end};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }
    public Holder(EditText editText) {
        this.kind = 22;
        this.first = editText;
        editing.EditWatcher watcher = new editing.EditWatcher(editText);
        this.second = watcher;
        editText.addTextChangedListener(watcher);
        // Lazy, double-checked creation of one factory shared by every EditText. If the class
        // lookup fails, the error is ignored and the factory is still created and published.
        if (editing.EditableFactory.instance == null) {
            synchronized (editing.EditableFactory.lock) {
                if (editing.EditableFactory.instance == null) {
                    editing.EditableFactory created = new editing.EditableFactory();
                    try {
                        editing.EditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, editing.EditableFactory.class.getClassLoader());
                    } catch (Throwable unused) {
                    }
                    editing.EditableFactory.instance = created;
                }
            }
        }
        editText.setEditableFactory(editing.EditableFactory.instance);
    }

    public Holder(Context context, Executor executor) {
        this.kind = 19;
        // Keeps the application context rather than the passed one. A null executor makes load
        // start its own thread.
        this.first = context.getApplicationContext();
        this.second = executor;
    }
    public Holder(delegates.Delegate delegate) {
        this.kind = 16;
        this.second = delegate;
    }
    public Holder(Activity activity, MediaSessionCompat$Token token) {
        this.kind = 26;
        // A null token is rejected before any controller is created. SDK 29 and above gets the
        // Api29 controller, and older versions the Api21 one.
        if (token == null) {
            throw new IllegalArgumentException("sessionToken must not be null");
        }
        Collections.synchronizedSet(new HashSet<>());
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            this.first = new android.support.v4.media.session.MediaControllerCompat$MediaControllerImplApi29(activity, token);
        } else {
            this.first = new android.support.v4.media.session.MediaControllerCompat$MediaControllerImplApi21(activity, token);
        }
        this.second = token;
    }
    public Holder(int i) {
        this.kind = i;
        switch (i) {
            case 17:
                this.first = Choreographer.getInstance();
                // Kind 17 captures the calling thread's Looper; this is null on a thread without
                // one.
                this.second = Looper.myLooper();
                return;
            case 23:
                this.first = new anim.FrameInfo();
                this.second = null;
                return;
            default:
                // Default is the logger role: the per-thread tag used by log and the printer list
                // used by deliver.
                this.first = new ThreadLocal();
                this.second = new ArrayList();
                return;
        }
    }
    public Holder(ArrayList colors, ArrayList positions) {
        this.kind = 1;
        int size = colors.size();
        this.first = new int[size];
        this.second = new float[size];
        // The two lists are read in parallel; positions must be at least as long as colors, and
        // neither may contain null.
        for (int i = 0; i < size; i++) {
            ((int[]) this.first)[i] = ((Integer) colors.get(i)).intValue();
            ((float[]) this.second)[i] = ((Float) positions.get(i)).floatValue();
        }
    }
    public Holder(G_2 callback) {
        this.kind = 23;
        this.first = new anim.FrameInfo();
        // Frame interpolation role: getValue returns this callback.
        this.second = callback;
    }
    public Holder(server.ServletEntry entry) {
        this.kind = 2;
        this.second = entry;
        // The same entry fills both slots, since getServletContext reads first and getServletName
        // reads second.
        this.first = entry;
    }
    public Holder(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
    /**
     * Same as the three-argument form, but with the slots reversed; z is not read.
     */
    public Holder(Object obj, Object obj2, int i, boolean z) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }
}
