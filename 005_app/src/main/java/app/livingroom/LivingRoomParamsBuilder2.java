package app.livingroom;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Lays out a living room's player for its params. */
public final class LivingRoomParamsBuilder2 {
    private LivingRoomParamsBuilder2() {
    }

    /**
     * Where the player's plugins go: over the video (0) in landscape, below it (1) otherwise. The
     * params do not change it.
     */
    public static Integer getVideoPluginAlignment(Resources resources, RichVideoPlayerParams params) {
        return resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 0 : 1;
    }
}
