/*
 * Application entry point that publishes itself as App.instance and tracks the resumed activity.
 * It offers a main-thread handler through post and a four-thread pool through execute. onCreate
 * sets instance first, builds the logger with one printer tagged "TV", and then starts the shared
 * proxy on the pool.
 */
package com.fongmi.android.tv;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.core.Holder;
import app.core.LogOutput;
import app.core.LogPrinter;
import app.core.LogSettings;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class App extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Null until onCreate runs; post and execute dereference it, so calling them earlier throws a
     * NullPointerException.
     */
    public static App instance;
    /** The local proxy server (Holder.startProxy): one per process, started when the app starts. */
    public static final Holder proxy = new Holder(0, false);

    public final ExecutorService executor = Executors.newFixedThreadPool(4);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Activity activity;
    /** The app's logger (Holder, default kind) with one logcat printer. */
    public Holder logger;

    public static void post(Runnable runnable) {
        instance.handler.post(runnable);
    }

    public static void execute(Runnable runnable) {
        instance.executor.execute(runnable);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
        LogSettings settings = new LogSettings();
        settings.logger = new LogOutput();
        settings.tag = "TV";
        logger = new Holder(0);
        ((ArrayList<LogPrinter>) logger.second).add(new LogPrinter(new LogSettings(settings)));
        // Runs on a pool thread, so the proxy starts in the background and onCreate returns
        // without waiting for it.
        execute(proxy::startProxy);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears the field only if the paused activity is the current one, so a newer resumed
        // activity is not lost when an older one pauses late.
        if (this.activity == activity) this.activity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
