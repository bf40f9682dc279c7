package app.livingroom;

import android.content.Context;

/**
 * The overlay a full-screen player shows first, before the video's own plugins.
 */
public final class InitialOverlayPlugin extends RichVideoPlayerPlugin {
    public InitialOverlayPlugin(Context context) {
        super(context);
    }

    @Override
    public String getLogContextTag() {
        return "InitialOverlayPlugin";
    }
}
