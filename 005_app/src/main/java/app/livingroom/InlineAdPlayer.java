package app.livingroom;

import com.facebook.video.analytics.VideoFeedStoryInfo;

/**
 * Plays an ad break's video inline in the feed story it belongs to. A start is let through by the
 * throttle; the sound is on only where the inline sound settings and the sound gate both allow
 * it. The listener hears when the break's video ends.
 */
public final class InlineAdPlayer {
    public final InlineAdParams params;
    public final PlaybackEligibilityChecker eligibilityChecker;
    public final FrameClock frameClock;
    public final ThrottleController throttleController;
    public final EventBus5 eventBus;
    public final FeedProps attachment;
    public final VideoFeedStoryInfo storyInfo;
    public final VideoPlaybackSession session;
    public final InterstitialController2 interstitialController;
    public final VisibilityTracker visibilityTracker;
    public final Object playerHost;
    public final ErrorReporter7 errorReporter;
    public final PlaybackCacheConfig playbackCacheConfig;
    public final VideoFeatureFlags featureFlags;
    public final SoundFeatureGate soundFeatureGate;
    public final GamingNavigator gamingNavigator;
    public AdBreakListener listener;
    public boolean playing;
    public boolean muted = true;

    public InlineAdPlayer(InlineAdParams params, PlaybackEligibilityChecker eligibilityChecker, FrameClock frameClock, ThrottleController throttleController, EventBus5 eventBus, FeedProps attachment, VideoFeedStoryInfo storyInfo, VideoPlaybackSession session, InterstitialController2 interstitialController, VisibilityTracker visibilityTracker, Object playerHost, ErrorReporter7 errorReporter, PlaybackCacheConfig playbackCacheConfig, VideoFeatureFlags featureFlags, SoundFeatureGate soundFeatureGate, GamingNavigator gamingNavigator) {
        this.params = params;
        this.eligibilityChecker = eligibilityChecker;
        this.frameClock = frameClock;
        this.throttleController = throttleController;
        this.eventBus = eventBus;
        this.attachment = attachment;
        this.storyInfo = storyInfo;
        this.session = session;
        this.interstitialController = interstitialController;
        this.visibilityTracker = visibilityTracker;
        this.playerHost = playerHost;
        this.errorReporter = errorReporter;
        this.playbackCacheConfig = playbackCacheConfig;
        this.featureFlags = featureFlags;
        this.soundFeatureGate = soundFeatureGate;
        this.gamingNavigator = gamingNavigator;
    }

    /** Starts the video unless it plays already or the throttle holds it back. */
    public final void start() {
        if (this.playing || !this.throttleController.tryStart(System.currentTimeMillis())) {
            return;
        }
        boolean soundOn = this.params.soundSettings != null && this.params.soundSettings.soundEnabled && this.soundFeatureGate.isEnabled();
        this.muted = !soundOn;
        this.playing = true;
    }

    /** The break's video ended: playing stops and the listener hears it. */
    public final void finish() {
        if (!this.playing) {
            return;
        }
        this.playing = false;
        if (this.listener != null) {
            this.listener.onAdBreakEnded();
        }
    }
}
