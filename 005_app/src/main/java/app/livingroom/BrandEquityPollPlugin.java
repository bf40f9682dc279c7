package app.livingroom;

import android.content.Context;

/** The plugins of a video that carries a brand poll: the poll shows over the player while the video plays. */
public class BrandEquityPollPlugin extends RichVideoPlayerPluginSelector {
    public BrandEquityPollPlugin(Context context) {
        super(context);
    }
}
