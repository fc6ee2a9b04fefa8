package com.fongmi.android.tv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat$MediaSessionImplApi21;
import android.support.v4.media.session.SlotHolder;

import com.fongmi.android.tv.ui.adapter.ChoiceAdapter;
import control.VideoSeekTask;

/** Plays a video URL; its flags (play sources) are in flagAdapter, the chosen one selected. */
public class VideoActivity extends PlayerActivity {
    public final VideoSeekTask seekState = new VideoSeekTask(this);
    public final ChoiceAdapter flagAdapter = new ChoiceAdapter();
    /** The media session of the player opened last, which PlaybackService hands out; null when none is open. */
    public static SlotHolder current;
    public SlotHolder session;

    public static void start(Context context, String url) {
        // The url goes in as the extra that PlayerActivity.onCreate reads and starts parsing.
        context.startActivity(new Intent(context, VideoActivity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each new screen replaces current with its own session, so the screen created last owns
        // it.
        current = session = new SlotHolder(this, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((MediaSessionCompat$MediaSessionImplApi21) session.primary).mSessionFwk.release();
        // A newer screen that already took current over keeps it; only this screen's own session
        // is cleared.
        if (current == session) current = null;
    }
}
