/*
 * Gathers everything a controller for one video needs: its player's config, origin, logging,
 * timing, ads, sound, gatekeepers, flags and a Handler. All are given once to the constructor and
 * kept in final fields, so only the warmup watermark can change after construction.
 */
package app.livingroom;

import android.os.Handler;
import com.facebook.feed.video.inline.sound.InlineVideoSoundSettings;
import com.facebook.video.analytics.VideoFeedStoryInfo;

/**
 * Each field is public, so callers read the collaborators directly rather than through getters.
 */
public class VideoController {
    public final String videoId;
    public final PlaybackEligibilityChecker eligibilityChecker;
    public final PersistentState persistentState;
    public final AdBreakController3 adBreakController3;
    public final VideoFeedStoryInfo videoFeedStoryInfo;
    public final PlayerOrigin playerOrigin;
    public final PlaybackConfig playbackConfig;
    public final VideoEventLogger videoEventLogger;
    public final FrameClock frameClock;
    public final AdListenerHub adListenerHub;
    public final InlineVideoSoundSettings inlineVideoSoundSettings;
    public final GatekeeperStoreImpl gatekeeperStoreImpl;
    public final VideoFeatureFlags2 videoFeatureFlags2;
    /**
     * Work posted through this Handler runs on whichever Looper it was built with; the controller
     * does not choose the thread.
     */
    public final Handler handler;
    /** How much of the video the player warms up ahead of playing, in milliseconds; 0 for the default. */
    public int warmupWatermarkMs;

    /**
     * Every argument is stored as given with no check, so a null passed here stays null in its
     * field.
     */
    public VideoController(String videoId, PlaybackEligibilityChecker eligibilityChecker, PersistentState persistentState, AdBreakController3 adBreakController3, VideoFeedStoryInfo videoFeedStoryInfo, PlayerOrigin playerOrigin, PlaybackConfig playbackConfig, VideoEventLogger videoEventLogger, FrameClock frameClock, AdListenerHub adListenerHub, InlineVideoSoundSettings inlineVideoSoundSettings, GatekeeperStoreImpl gatekeeperStoreImpl, VideoFeatureFlags2 videoFeatureFlags2, Handler handler) {
        this.videoId = videoId;
        this.eligibilityChecker = eligibilityChecker;
        this.persistentState = persistentState;
        this.adBreakController3 = adBreakController3;
        this.videoFeedStoryInfo = videoFeedStoryInfo;
        this.playerOrigin = playerOrigin;
        this.playbackConfig = playbackConfig;
        this.videoEventLogger = videoEventLogger;
        this.frameClock = frameClock;
        this.adListenerHub = adListenerHub;
        this.inlineVideoSoundSettings = inlineVideoSoundSettings;
        this.gatekeeperStoreImpl = gatekeeperStoreImpl;
        this.videoFeatureFlags2 = videoFeatureFlags2;
        this.handler = handler;
    }
}
