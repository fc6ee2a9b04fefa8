package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.widget.Toast;

import callback.TaskCallback;

/**
 * Callback of a config load started by an activity. Kind 0 (HomeActivity): a loaded live config
 * opens LiveActivity. Kind 1 (SettingActivity): the loaded config's URL is shown.
 */
public class ActivityCallback extends TaskCallback {
    public final Activity activity;
    public final int kind;

    public ActivityCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        if (kind == 0) {
            LiveActivity.start(activity);
        } else {
            // Any kind other than 0 needs activity to be a SettingActivity, or the cast throws.
            SettingActivity setting = (SettingActivity) activity;
            // Shows the url of the config the activity holds after loading.
            setting.url.setText(setting.config.getUrl());
        }
    }

    @Override
    public void onError(String msg) {
        // The message is shown as given, in a long toast.
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }
}
