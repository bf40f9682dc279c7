package app.livingroom;

import android.content.Context;

/**
 * A video player mounted in a feed component: bind loads the params and, when asked, starts the
 * video on its own; unbind stops it and lets the params go.
 */
public class FeedVideoViewPluginContainer extends RichVideoPlayer {
    public FeedVideoViewPluginContainer(Context context) {
        super(context);
    }

    public final void bind(RichVideoPlayerParams params, boolean autoplay) {
        setParams(params);
        if (autoplay) {
            play(PlayReason.BY_AUTOPLAY);
        }
    }

    public final void unbind() {
        reset();
    }
}
