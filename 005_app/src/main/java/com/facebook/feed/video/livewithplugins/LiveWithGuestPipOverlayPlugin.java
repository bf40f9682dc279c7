package com.facebook.feed.video.livewithplugins;

import android.content.Context;

import app.livingroom.RichVideoPlayerPlugin;

/**
 * The guest's picture-in-picture window over a live video with a guest.
 */
public final class LiveWithGuestPipOverlayPlugin extends RichVideoPlayerPlugin {
    public LiveWithGuestPipOverlayPlugin(Context context) {
        super(context);
    }

    @Override
    public String getLogContextTag() {
        return "LiveWithGuestPipOverlayPlugin";
    }
}
