package com.fongmi.android.tv.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.fongmi.android.tv.ui.adapter.ChoiceAdapter;
import control.VideoSeekTask;

/** Plays a video URL; its flags (play sources) are in flagAdapter, the chosen one selected. */
public class VideoActivity extends PlayerActivity {
    public final VideoSeekTask seekState = new VideoSeekTask(this);
    public final ChoiceAdapter flagAdapter = new ChoiceAdapter();

    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, VideoActivity.class).putExtra("url", url));
    }
}
