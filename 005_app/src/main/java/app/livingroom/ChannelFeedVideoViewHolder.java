package app.livingroom;

/** The channel feed unit a title bar stands over, through the delegate that binds its video. */
public final class ChannelFeedVideoViewHolder {
    public final ChannelFeedVideoViewDelegate delegate = new ChannelFeedVideoViewDelegate();
}
