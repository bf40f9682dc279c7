package com.facebook.feed.video.fullscreen;

import android.content.Context;

import app.livingroom.RichVideoPlayerPlugin;

/**
 * Lobby details of a scheduled live video in full screen, shared across a selector's live lists.
 */
public final class ScheduledLiveLobbyInfoPlugin extends RichVideoPlayerPlugin {
    public ScheduledLiveLobbyInfoPlugin(Context context) {
        super(context);
    }

    @Override
    public String getLogContextTag() {
        return "ScheduledLiveLobbyInfoPlugin";
    }
}
