package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** The live channels screen. */
public class LiveActivity extends Activity {

    public static void start(Context context) {
        // Started from an activity, it joins the caller's task.
        Intent intent = new Intent(context, LiveActivity.class);
        // Started from the application context (UiTask kind 0) it needs a task of its own.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
