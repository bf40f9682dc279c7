package app.livingroom;

import android.content.Context;

/**
 * The controls of a video that was broadcast live and now plays back: its presence tells the
 * selector the video was previously live.
 */
public class PreviouslyLiveBroadcastControlsPlugin extends RichVideoPlayerPlugin {
    public PreviouslyLiveBroadcastControlsPlugin(Context context) {
        super(context);
    }

    @Override
    public String getLogContextTag() {
        return "PreviouslyLiveBroadcastControlsPlugin";
    }
}
