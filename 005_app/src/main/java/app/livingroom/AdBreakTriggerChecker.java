/*
 * Decides whether an ad break may trigger for a feed video and whether the gap between two break
 * markers is too large. shouldTriggerAdBreak combines the room left below the player on screen, a
 * player height chosen from the media's aspect ratio, two playback windows checked through
 * AdBreakPlaybackGate and the time left in the video, with limits from CommercialBreakConfig.
 * Several limits are read lazily and cached into public fields of the CommercialBreakConfig
 * singleton, so each later user of that instance sees the first value read.
 */
package app.livingroom;

import android.graphics.Rect;
import android.view.View;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class AdBreakTriggerChecker {
    /**
     * Reused on every call; getGlobalVisibleRect overwrites it each time.
     */
    public final Rect visibleRect = new Rect(0, 0, 0, 0);
    public ScopeSnapshot injector;

    public AdBreakTriggerChecker(InjectorContext injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }

    public final boolean shouldTriggerAdBreak(View playerView, PlaybackStatus playbackStatus,
                                              FeedProps feedProps, int prevStartTimeMs, int prevEndTimeMs) {
        // Null feedProps gives false before any view or config is read.
        if (feedProps == null) return false;

        playerView.getGlobalVisibleRect(this.visibleRect);
        DisplayInfo displayInfo = (DisplayInfo) ((DisplayInfoHolder) ServiceLocator.resolve(0, 33022, this.injector)).displayInfo;
        // Pixels between the bottom of the visible part of the player and the bottom of the
        // display.
        int visibleViewHeight = displayInfo.getDisplayHeight() - this.visibleRect.bottom;

        int adBreakHeightDp;
        GraphQLMedia media = StoryAttachmentFinder.findMedia((GraphQLStory) feedProps.value);
        boolean isPortrait = false;
        if (media != null) {
            GraphQLImage image = media.AHj();
            if (image != null) {
                CommercialBreakConfig config = (CommercialBreakConfig) ServiceLocator.resolve(2, 33038, this.injector);
                boolean pauseOnAd = config.isPauseOnAdEnabled();
                boolean skipEnabled = ((CommercialBreakConfig) ServiceLocator.resolve(2, 33038, this.injector)).isSkipEnabled();
                double maxAspectRatio = ((CommercialBreakConfig) ServiceLocator.resolve(2, 33038, this.injector)).getMaxAspectRatio();

                // Stays 0.0 when either image dimension is 0, and 0.0 then passes the skip test
                // whenever getMaxAspectRatio is 0 or more. Example: 1080 by 1920 gives 0.5625.
                double aspectRatio = 0.0;
                if (image != null) {
                    int width = image.AHQ();
                    if (width != 0) {
                        int height = image.AHP();
                        if (height != 0) {
                            aspectRatio = (double) width * 1.0 / (double) height;
                        }
                    }
                }

                // The taller 198 dp height is chosen when skip is on and the ratio is at most the
                // maximum, or when pause-on-ad is on and the ratio is within 0.0001 of 1.0, a
                // square image; otherwise 174 dp.
                if ((skipEnabled && aspectRatio <= maxAspectRatio) ||
                    (pauseOnAd && Math.abs(aspectRatio - 1.0) <= 0.0001)) {
                    isPortrait = true;
                }
            }
        }

        adBreakHeightDp = isPortrait ? 198 : 174;
        int adBreakHeightPx = DimensionUtil2.toPixels(playerView.getContext(), adBreakHeightDp);

        double visibilityThreshold = (double) visibleViewHeight;
        CommercialBreakConfig visibilityConfig = (CommercialBreakConfig) ServiceLocator.resolve(2, 33038, this.injector);
        double thresholdPercent;
        // The first caller reads the percent from the store and caches it in the shared config
        // with its flag; later calls reuse that value.
        if (!visibilityConfig.visibilityLoaded) {
            thresholdPercent = ((Gatekeeper) visibilityConfig.gatekeeperStore)
                .getDouble(1126329420873770L, ConfigDefaults.CACHED_LOOKUP);
            visibilityConfig.visibilityThresholdPercent = thresholdPercent;
            visibilityConfig.visibilityLoaded = true;
        } else {
            thresholdPercent = visibilityConfig.visibilityThresholdPercent;
        }
        // Example: a 522 px player and a 50 percent threshold need at least 261 px below the
        // player.
        double minRequiredPx = (double) adBreakHeightPx * (thresholdPercent / 100.0);

        boolean meetsVisibilityThreshold = visibilityThreshold >= minRequiredPx;

        AdBreakPlaybackGate playbackGate = (AdBreakPlaybackGate)
            ServiceLocator.resolve(1, 33040, this.injector);
        int currentPositionMs = prevStartTimeMs;
        int previousPositionMs = prevEndTimeMs;
        // The trigger window is [prevStartTimeMs - prevEndTimeMs, offset * 1000 +
        // prevStartTimeMs); with 20000, 5000 and an offset of 10 it is [15000, 30000). The
        // extended window below adds 2000 ms to the upper bound, giving [15000, 32000).
        boolean withinTriggerWindow = playbackGate.isWithinWindow(
            playbackStatus, currentPositionMs - previousPositionMs,
            ((CommercialBreakConfig) ServiceLocator.resolve(2, 33038, this.injector)).getWindowOffsetSeconds() * 1000 + currentPositionMs
        );

        boolean withinExtendedWindow = ((AdBreakPlaybackGate)
            ServiceLocator.resolve(1, 33040, this.injector)).isWithinWindow(
            playbackStatus, currentPositionMs - previousPositionMs,
            ((CommercialBreakConfig) ServiceLocator.resolve(2, 33038, this.injector)).getWindowOffsetSeconds() * 1000 + currentPositionMs + 2000
        );

        // playbackStatus must be non-null here.
        int timeRemainingMs = playbackStatus.getVideoDurationMs() - playbackStatus.getCurrentPositionMs();

        CommercialBreakConfig endConfig = (CommercialBreakConfig) ServiceLocator.resolve(2, 33038, this.injector);
        int minRemainingSeconds;
        // Cached into the shared config with its flag on the first call, like the visibility
        // percent above.
        if (!endConfig.endThresholdLoaded) {
            minRemainingSeconds = (int) ((Gatekeeper) endConfig.gatekeeperStore)
                .getLong(563379467583839L, ConfigDefaults.CACHED_LOOKUP);
            endConfig.endThresholdSeconds = minRemainingSeconds;
            endConfig.endThresholdLoaded = true;
        } else {
            minRemainingSeconds = endConfig.endThresholdSeconds;
        }

        // Example: 40000 ms left and a 30 second threshold give 40000 >= 30000, so the video
        // counts as far from its end.
        boolean farFromEnd = timeRemainingMs >= minRemainingSeconds * 1000;

        // Inside the extended window a trigger needs too little room below the player,
        // the trigger window and enough time left.
        if (withinExtendedWindow && (meetsVisibilityThreshold || !withinTriggerWindow || !farFromEnd)) {
            return false;
        }

        // Also reached whenever playback is outside the extended window or not PLAYING, since
        // isWithinWindow then returns false.
        return true;
    }

    /**
     * A null endMarker counts as exceeded. Otherwise the AHQ(253) values are subtracted and
     * compared in ms: 45000 - 10000 = 35000 exceeds a 30 second limit of 30000, so true; a
     * difference exactly equal to the limit gives false.
     */
    public final boolean isGapExceeded(GQLTypeModelWTreeShape1S0000000 startMarker,
                                       GQLTypeModelWTreeShape1S0000000 endMarker) {
        if (endMarker == null) return true;

        int timeBetweenMs = endMarker.AHQ(253) - startMarker.AHQ(253);
        CommercialBreakConfig gapConfig = (CommercialBreakConfig) ServiceLocator.resolve(2, 33038, this.injector);
        int maxGapSeconds;
        if (!gapConfig.maxGapLoaded) {
            maxGapSeconds = (int) ((Gatekeeper) gapConfig.gatekeeperStore)
                .getLong(563379467649376L, ConfigDefaults.CACHED_LOOKUP);
            gapConfig.maxGapSeconds = maxGapSeconds;
            gapConfig.maxGapLoaded = true;
        } else {
            maxGapSeconds = gapConfig.maxGapSeconds;
        }

        return timeBetweenMs > maxGapSeconds * 1000;
    }
}
