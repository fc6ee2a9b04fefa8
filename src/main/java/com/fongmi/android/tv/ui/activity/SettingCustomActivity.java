package com.fongmi.android.tv.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import callback.SliderCallback;
import callback.ValueCallback;

/** The custom settings screen; it hosts the player panel and the slider dialogs. */
public class SettingCustomActivity extends AppCompatActivity implements SliderCallback, ValueCallback {
}
