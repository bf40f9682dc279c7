package app.livingroom;

import android.view.View;

/** Binds a channel feed unit's video: the view the video plays in, null before it is bound. */
public final class ChannelFeedVideoViewDelegate {
    public View videoView;
}
