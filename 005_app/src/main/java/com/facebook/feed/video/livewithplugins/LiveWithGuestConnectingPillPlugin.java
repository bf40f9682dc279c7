package com.facebook.feed.video.livewithplugins;

import android.content.Context;

import app.livingroom.RichVideoPlayerPlugin;

/**
 * The pill shown over a live video while its guest is connecting.
 */
public final class LiveWithGuestConnectingPillPlugin extends RichVideoPlayerPlugin {
    public LiveWithGuestConnectingPillPlugin(Context context) {
        super(context);
    }

    @Override
    public String getLogContextTag() {
        return "LiveWithGuestConnectingPillPlugin";
    }
}
