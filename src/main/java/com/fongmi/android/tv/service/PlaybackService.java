package com.fongmi.android.tv.service;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaSessionCompat$MediaSessionImplApi21;

import com.fongmi.android.tv.ui.activity.VideoActivity;

import java.util.ArrayList;
import java.util.List;

/** The app's media browser: a media button press connects here to reach the open player's session. */
public class PlaybackService extends MediaBrowserService {

    @Override
    public void onCreate() {
        super.onCreate();
        // The token is taken only if a player is open when the service is created. The cast needs
        // that player's session to be the framework-backed compat implementation.
        if (VideoActivity.current != null) setSessionToken(((MediaSessionCompat$MediaSessionImplApi21) VideoActivity.current.primary).mSessionFwk.getSessionToken());
    }

    /** With no player open there is no root, so the press's connection fails and is dropped. */
    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return getSessionToken() == null ? null : new BrowserRoot("root", null);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowser.MediaItem>> result) {
        // Nothing is browsable; the service only exposes the session.
        result.sendResult(new ArrayList<>());
    }
}
