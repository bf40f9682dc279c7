package com.facebook.video.commercialbreak.plugins;

import android.content.Context;

/**
 * The ad break player of the living room (watch parties): breaks play for everyone watching
 * together, so its non-live breaks run without a countdown of their own.
 */
public final class LivingRoomAdBreakPlayerPlugin extends AdBreakPlayerPlugin {

    public LivingRoomAdBreakPlayerPlugin(Context context) {
        super(context);
    }

    @Override
    public String getLogContextTag() {
        return "LivingRoomAdBreakPlayerPlugin";
    }
}
