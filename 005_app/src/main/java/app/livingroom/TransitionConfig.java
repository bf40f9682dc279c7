package app.livingroom;

/** The settings of a player transition: whether it leads into the channel feed. */
public final class TransitionConfig {
    public final boolean isChannelFeed;

    public TransitionConfig(boolean isChannelFeed) {
        this.isChannelFeed = isChannelFeed;
    }
}
