package com.fongmi.android.tv.ui.activity;

import control.CastSeekTask;

/** Plays what another device casts to this one. */
public class CastActivity extends PlayerActivity {
    /**
     * One seek task per activity, built with this instance.
     */
    public final CastSeekTask seekState = new CastSeekTask(this);
}
