package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.fn.MultiConsumer;

/** The launcher screen. A VIEW intent with data opens what it points to (MultiConsumer kind 1). */
public class HomeActivity extends Activity {
    public static int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Only a VIEW intent carrying data is handed on; any other launch opens as usual.
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
            new MultiConsumer(this, intent, 1).accept(true);
        }
    }
}
