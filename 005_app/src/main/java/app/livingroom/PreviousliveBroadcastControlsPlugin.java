package app.livingroom;

import android.content.Context;

/**
 * The broadcast controls of a video that was live before: the live controls layout over a replay.
 */
public final class PreviousliveBroadcastControlsPlugin extends VideoControlsView {

    public PreviousliveBroadcastControlsPlugin(Context context, boolean useInlineLayout) {
        super(context, null, 0, useInlineLayout);
    }

    @Override
    public int getContentView() {
        return 2132215041;
    }

    @Override
    public String getLogContextTag() {
        return "PreviousliveBroadcastControlsPlugin";
    }
}
