package app.livingroom;

import android.content.Context;

/** The plugins of a video played in an on-feed messaging thread. */
public class OnFeedMessagingVideoPlugin extends RichVideoPlayerPluginSelector {
    public OnFeedMessagingVideoPlugin(Context context) {
        super(context);
    }
}
