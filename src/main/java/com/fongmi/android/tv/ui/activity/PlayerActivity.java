package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import player.PlayerController;

/** A screen that plays a URL: the player, its control bar and the position shown there. */
public abstract class PlayerActivity extends Activity {
    public PlayerController player;
    public LinearLayout control;
    public TextView position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The player is tagged with the concrete screen's simple class name, e.g. VideoActivity
        // for the video screen.
        player = new PlayerController(getClass().getSimpleName());
        control = new LinearLayout(this);
        position = new TextView(this);
        control.addView(position);
        setContentView(control);
        String url = getIntent().getStringExtra("url");
        // Nothing is parsed when the intent carries no url extra.
        if (url != null) player.startParse(url, "", null);
        updateProgress();
    }

    /** Shows the player's position, e.g. 01:05 after 65 seconds. */
    public void updateProgress() {
        // The position is in milliseconds and integer division drops the rest, so 65999 ms still
        // shows 01:05.
        position.setText(DateUtils.formatElapsedTime(player.getPosition() / 1000));
    }

    /** Brings the control bar back into view. */
    public void refreshControl() {
        control.setVisibility(View.VISIBLE);
    }
}
