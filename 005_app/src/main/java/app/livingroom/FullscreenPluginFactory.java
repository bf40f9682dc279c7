/*
 * Each call builds a fresh VideoPlayerAction around WatchPluginParams made from the story's props,
 * state, environment, playback options and text. Nothing is cached, and create never uses the
 * injector the factory holds.
 */
package app.livingroom;

import com.facebook.video.analytics.VideoFeedStoryInfo;

/** Makes the click action that opens a story's video full screen, with its title and subtitle. */
public final class FullscreenPluginFactory {
    public final InjectorLike injector;

    public FullscreenPluginFactory(InjectorLike injector) {
        this.injector = injector;
    }

    public final PlayerAction create(FeedProps storyProps, PersistentState persistentState, FeedEnvironment environment, VideoFeedStoryInfo storyInfo,
            PlaybackOptions playbackOptions, PlaybackEligibilityChecker autoplayStateManager, PlayerOrigin playerOrigin, FeedListType listType,
            String title, String subtitle, String trackingData) {
        // The last two params slots are always left null.
        return new VideoPlayerAction(1, new WatchPluginParams(storyProps, persistentState, environment, storyInfo, autoplayStateManager,
                playbackOptions, playerOrigin, subtitle, title, listType, trackingData, null, null));
    }
}
