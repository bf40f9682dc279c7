/*
 * Packs a feed story's playback context into watch plugin params and wraps them in a video player
 * action whose first argument is 0.
 */
package app.livingroom;

import com.facebook.video.analytics.VideoFeedStoryInfo;

/** Makes the click action that opens a story's video in the default player. */
public final class DefaultPluginFactory {
    public final InjectorLike injector;

    public DefaultPluginFactory(InjectorLike injector) {
        this.injector = injector;
    }

    public final PlayerAction create(PlaybackEligibilityChecker autoplayStateManager, PersistentState persistentState, FeedProps storyProps,
            VideoFeedStoryInfo storyInfo, PlaybackOptions playbackOptions, PlayerOrigin playerOrigin, FeedEnvironment environment, boolean option,
            String title, String subtitle, String listType, Object trackingData, Object extras) {
        // Argument order differs from create's: subtitle goes before title here, and null fills
        // the slot between trackingData and extras, so reorder with care when either signature
        // changes.
        return new VideoPlayerAction(0, new WatchPluginParams(storyProps, persistentState, environment, storyInfo, autoplayStateManager,
                playbackOptions, playerOrigin, subtitle, title, listType, trackingData, null, extras));
    }
}
