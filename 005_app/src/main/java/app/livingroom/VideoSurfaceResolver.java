package app.livingroom;

/** Tells where a video component sits: in a feed when it has a feed environment, elsewhere without one. */
public final class VideoSurfaceResolver {
    private VideoSurfaceResolver() {
    }

    public static PlayerPlacement resolve(FeedEnvironment environment) {
        return environment == null ? PlayerPlacement.OTHER : PlayerPlacement.FEED;
    }
}
