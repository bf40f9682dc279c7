package app.livingroom;

/** A feed environment that says where the videos of a story it shows are played from. */
public interface PlayerOriginHost {
    PlayerOrigin getPlayerOrigin(FeedProps storyProps);
}
