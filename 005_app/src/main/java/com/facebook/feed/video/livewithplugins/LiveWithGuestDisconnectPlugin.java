package com.facebook.feed.video.livewithplugins;

import android.content.Context;

import app.livingroom.RichVideoPlayerPlugin;

/**
 * Lets the guest of a live video leave the broadcast.
 */
public final class LiveWithGuestDisconnectPlugin extends RichVideoPlayerPlugin {
    public LiveWithGuestDisconnectPlugin(Context context) {
        super(context);
    }

    @Override
    public String getLogContextTag() {
        return "LiveWithGuestDisconnectPlugin";
    }
}
