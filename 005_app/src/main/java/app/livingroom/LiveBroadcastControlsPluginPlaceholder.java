package app.livingroom;

import android.content.Context;

/**
 * Holds the place of the live broadcast controls in the player of a video that was live: its
 * presence tells the selector the video was previously live.
 */
public class LiveBroadcastControlsPluginPlaceholder extends RichVideoPlayerPlugin {
    public LiveBroadcastControlsPluginPlaceholder(Context context) {
        super(context);
    }

    @Override
    public String getLogContextTag() {
        return "LiveBroadcastControlsPluginPlaceholder";
    }
}
