package com.facebook.feed.video.fullscreen;

import android.content.Context;

import app.livingroom.RichVideoPlayerPlugin;

/**
 * Shows the waves a live video's viewer receives in full screen.
 */
public final class LiveWaveReceivedPlugin extends RichVideoPlayerPlugin {
    public LiveWaveReceivedPlugin(Context context) {
        super(context);
    }

    @Override
    public String getLogContextTag() {
        return "LiveWaveReceivedPlugin";
    }
}
