package com.facebook.feed.video.fullscreen;

import android.content.Context;

import app.livingroom.RichVideoPlayerPlugin;

/**
 * The controls of a feed video in full screen; a player holding it resolves to FULLSCREEN_VIDEO.
 */
public final class FeedFullscreenVideoControlsPlugin extends RichVideoPlayerPlugin {
    public FeedFullscreenVideoControlsPlugin(Context context) {
        super(context);
    }

    @Override
    public String getLogContextTag() {
        return "FeedFullscreenVideoControlsPlugin";
    }
}
