package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.config.ConfigLoader;
import com.fongmi.android.tv.bean.Config;

/** The settings screen; it shows the URL of the config that was loaded last. */
public class SettingActivity extends Activity {
    public static int state;
    public Config config;
    public TextView url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = new TextView(this);
        setContentView(url);
    }

    /** Loads the chosen config; once it loaded, its URL is shown. */
    public void setConfig(Config config) {
        // The config is stored before loading starts, so it is already set whenever the callback
        // reaches this screen.
        this.config = config;
        ConfigLoader.load(config, new ActivityCallback(this, 1));
    }
}
