package app.livingroom;

/**
 * Posted on the action bus when the viewer saves the video of a channel feed unit from its player.
 */
public final class ChannelFeedSaveEvent implements Event {
    public final FeedProps feedUnit;

    public ChannelFeedSaveEvent(FeedProps feedUnit) {
        this.feedUnit = feedUnit;
    }
}
