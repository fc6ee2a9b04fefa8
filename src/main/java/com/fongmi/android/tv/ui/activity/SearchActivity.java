package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

/** The search screen. */
public class SearchActivity extends Activity {
}
