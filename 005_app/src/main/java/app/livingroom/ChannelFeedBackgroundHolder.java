package app.livingroom;

/** The channel feed a background binder updates; null while there is none. */
public final class ChannelFeedBackgroundHolder {
    public ChannelFeedViewResetter target;
}
