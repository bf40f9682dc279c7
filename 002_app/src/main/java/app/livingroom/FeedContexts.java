package app.livingroom;

/** Reads the feed props a player's feed context carries. */
public final class FeedContexts {
    private FeedContexts() {
    }

    public static FeedProps propsOf(FeedProps feedContext) {
        return feedContext;
    }
}
