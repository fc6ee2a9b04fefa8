/*
 * Runs one of two jobs chosen by kind, and any other kind returns without effect. For kind 5,
 * loadEmojiFont looks up a system app's emoji font provider and collects the provider package's
 * signing certificates. It then fetches the font through FontsContract and builds a Typeface,
 * throwing wherever a step yields nothing. The callback then gets either the font or the
 * throwable.
 */
package tasks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import emoji.LoadCallback;
import graphics.FontCallback;

/**
 * Runnable lambda. Kind 1: hands a loaded typeface to a FontCallback. Kind 5: loads the emoji font
 * from the system font provider and reports to a LoadCallback.
 */
public class Task implements Runnable {
    /**
     * Kind 1 reads target as a FontCallback and arg as a Typeface; kind 5 reads target as a
     * Context and arg as a LoadCallback.
     */
    final Object target;
    final Object arg;
    final int kind;

    public Task(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    /**
     * The boolean is never read; this constructor only delegates to the three-argument one.
     */
    public Task(Object target, Object arg, int kind, boolean unused) {
        this(target, arg, kind);
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((FontCallback) target).onFontRetrieved((Typeface) arg);
                return;
            case 5:
                LoadCallback callback = (LoadCallback) arg;
                // A throwable from loading, or from onLoaded itself, is passed to onFailed.
                try {
                    callback.onLoaded(loadEmojiFont((Context) target));
                } catch (Throwable e) {
                    callback.onFailed(e);
                }
                return;
        }
    }

    /** Only a provider from a system app is trusted; without one the load fails. */
    static Typeface loadEmojiFont(Context context) throws Exception {
        PackageManager pm = context.getPackageManager();
        ProviderInfo provider = null;
        // The first system-app provider in the query's order is taken, and break ends the search.
        for (ResolveInfo info : pm.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo p = info.providerInfo;
            // The null checks skip entries that carry no provider or application info.
            if (p != null && p.applicationInfo != null && (p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                provider = p;
                break;
            }
        }
        if (provider == null) {
            throw new RuntimeException("No system emoji font provider");
        }
        // The provider package's signatures become one certificate set, wrapped below as the
        // single-entry list FontRequest takes.
        List<byte[]> certs = new ArrayList<>();
        for (Signature signature : pm.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures) {
            certs.add(signature.toByteArray());
        }
        FontRequest request = new FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font", Collections.singletonList(certs));
        // fetchFonts blocks until the provider answers, and a null cancellation signal means the
        // fetch cannot be cancelled.
        FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
        // Both a non-OK status and an OK result with no fonts fail, and the status code is put in
        // the message.
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK || result.getFonts().length == 0) {
            throw new RuntimeException("Emoji font fetch status " + result.getStatusCode());
        }
        Typeface font = FontsContract.buildTypeface(context, null, result.getFonts());
        // buildTypeface can still return null, for example when the font files cannot be read, so
        // that case is reported as a failure too.
        if (font == null) {
            throw new RuntimeException("No emoji typeface");
        }
        return font;
    }
}
