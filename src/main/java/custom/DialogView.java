package custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.task.UiTask;
import callback.ParseCallback;
import control.DialogHolder;
import com.fongmi.android.tv.App;
import reference.DialogRef;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * Web page that parses a play URL: the first request for a media file is the result. A page that
 * answers 403/503 (a check a person must pass) is shown in a dialog (UiTask kind 15).
 */
public class DialogView extends WebView implements DialogInterface.OnDismissListener {
    /**
     * The whole URL must end in one of these extensions, with an optional query: "a.m3u8?x=1"
     * matches, but "a.m3u8#t" does not.
     */
    private static final Pattern MEDIA = Pattern.compile(".*\\.(m3u8|mp4|flv|mkv|mov|avi|webm|mp3|m4a)(\\?.*)?$", Pattern.CASE_INSENSITIVE);
    /**
     * In milliseconds: after 15 s with no media request, the parse stops as failed.
     */
    private static final long TIMEOUT = 15000;

    public DialogRef dialogRef;
    /**
     * One Runnable instance, so removeCallbacks cancels exactly the timeout that was posted.
     */
    private final Runnable timeout = () -> stop(true);
    // Runs once the dialog is up: a person is at work, so the page no longer times out.
    public final Runnable task = () -> App.instance.handler.removeCallbacks(timeout);
    private ParseCallback callback;
    private String from;
    private Map headers;
    private String click;

    public DialogView(Context context) {
        super(context);
        // Scripts must be on for click to run through evaluateJavascript.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (MEDIA.matcher(url).matches()) {
                    // shouldInterceptRequest runs off the main thread, so found is posted to the
                    // main thread.
                    App.post(() -> found(url));
                }
                // null lets the WebView load every request itself; nothing is blocked or replaced.
                return null;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
                int code = response.getStatusCode();
                // Only the page itself counts; a 403 or 503 on a sub-resource raises no dialog.
                if (request.isForMainFrame() && (code == 403 || code == 503)) {
                    App.post(new UiTask(new DialogHolder(DialogView.this), 15));
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // click runs after every page that finishes loading, not only the first.
                if (!TextUtils.isEmpty(click)) {
                    evaluateJavascript(click, null);
                }
            }
        });
    }

    /** Loads url with headers; the media URL found (or a timeout) goes to callback. */
    public void start(String from, Map headers, String url, String click, ParseCallback callback) {
        // Set before the load starts, since found can run as soon as requests begin.
        this.from = from;
        this.headers = headers;
        this.click = click;
        this.callback = callback;
        // The timer starts before loading; only stop or the dialog's task cancels it.
        App.instance.handler.postDelayed(timeout, TIMEOUT);
        loadUrl(url, headers);
    }

    private void found(String url) {
        // callback is null after stop, so further media requests from the same page are ignored
        // and the first one wins.
        if (callback != null) {
            // Handed over before stop, because stop clears callback.
            callback.startParse(url, from, headers);
            stop(false);
        }
    }

    /** Stops the page and closes its dialog; with error the callback hears that nothing was found. */
    public void stop(boolean error) {
        ParseCallback listener = callback;
        // Cleared first, so found and any second stop do nothing more, and an error is reported at
        // most once.
        callback = null;
        App.instance.handler.removeCallbacks(timeout);
        stopLoading();
        // A blank page replaces the old one, so it makes no further requests.
        loadUrl("about:blank");
        if (dialogRef != null) {
            Dialog dialog = (Dialog) dialogRef.value;
            // Cleared before dismiss, so a stop reached again while dismissing finds no dialog to
            // close.
            dialogRef = null;
            dialog.dismiss();
        }
        if (error && listener != null) {
            listener.showEmpty();
        }
    }

    /** A person closed the dialog: the parse gives up. */
    @Override
    public void onDismiss(DialogInterface dialog) {
        // The dialog is already closing, so stop must not dismiss it again.
        dialogRef = null;
        // Reported as empty unless a media URL was already found, which cleared callback.
        stop(true);
    }
}
