package com.facebook.feed.video.livewithplugins;

import android.content.Context;

import app.livingroom.RichVideoPlayerPlugin;

/**
 * Lets the host of a live video with a guest start a commercial break.
 */
public final class LiveWithGuestPlayCommercialBreakPlugin extends RichVideoPlayerPlugin {
    public LiveWithGuestPlayCommercialBreakPlugin(Context context) {
        super(context);
    }

    @Override
    public String getLogContextTag() {
        return "LiveWithGuestPlayCommercialBreakPlugin";
    }
}
