package app.livingroom;

/**
 * Whether a story's video opens in the social player, with its story around it, rather than the
 * plain full screen player (binding 32803): only a video that has a story to hang on does.
 */
public class VideoPlaybackChecker {
    public VideoPlaybackChecker(InjectorContext injector) {
    }

    public final boolean canPlay(FeedProps storyProps, PlayerOrigin playerOrigin, boolean fromChannel, boolean fromWatch) {
        return storyProps != null && storyProps.value != null;
    }
}
