package app.livingroom;

/**
 * Finds the player origin of a feed video: the environment gives it for the top story the video
 * sits in.
 */
public final class FeedPlayerOrigins {
    private FeedPlayerOrigins() {
    }

    /** The props of the top story above props: the video's origin is that story's. */
    public static FeedProps keyOf(FeedProps props) {
        FeedProps top = props;
        while (top != null && top.parent != null) {
            top = top.parent;
        }
        return top;
    }

    /** The environment's origin for the story, or the default origin where it gives none. */
    public static PlayerOrigin resolvePlayerOrigin(PlayerOriginHost host, FeedProps storyProps) {
        PlayerOrigin origin = host.getPlayerOrigin(storyProps);
        return origin != null ? origin : PlayerOrigin.DEFAULT;
    }
}
