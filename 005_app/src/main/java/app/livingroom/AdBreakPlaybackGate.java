/*
 * Decides whether playback sits inside a time window and whether an ad break has run past its
 * limit, taking limits from AdBreakLiveConfig, AdBreakUiConfig and AdGatekeeper through the
 * injector. While PlaybackGateHandler delivers an ad break end it sets started, and with caching
 * on isWithinWindow then answers from one cached player state and position, so several checks made
 * inside that callback see the same snapshot. Outside that span each call reads the live playback
 * status.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class AdBreakPlaybackGate {
    public static volatile AdBreakPlaybackGate instance;
    public static final int cutOffKey = VisibilityState2.CUT_OFF.intValue();
    public static final int resumeWithSpinnerKey = VisibilityState2.RESUME_WITH_SPINNER.intValue();
    public static final int resumeWithAdKey = VisibilityState2.RESUME_WITH_AD.intValue();
    public static final int adCountdownKey = VisibilityState2.AD_COUNTDOWN.intValue();
    /** How long before its maximum a truncated ad break starts to end, in ms. */
    public static final int replayKey = 5000;
    /** How long the transition screen takes to come in, in ms. */
    public static final int ANIMATION_DEFAULT = 300;
    /** How long it takes when it comes in over a playing ad, in ms: at once. */
    public static final int ANIMATION_OVERLAY = 0;
    /** How much longer than replayKey the end of a truncated VOD ad break waits, in ms. */
    public static final int vodCutOffKey = 0;
    /**
     * Read once and never reset, here or by PlaybackGateHandler, so the first value read stays for
     * the life of the singleton.
     */
    public Boolean cachedFeatureEnabled = null;
    public boolean started = false;
    public PlayerState2 cachedPlayerState = null;
    /**
     * -2 marks that no position has been read yet; PlaybackGateHandler puts it back to -2, and
     * cachedPlayerState back to null, before each ad break end callback.
     */
    public int cachedStartPositionMs = -2;
    public ScopeSnapshot injector;

    public AdBreakPlaybackGate(InjectorContext injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }

    /**
     * True only when the player is PLAYING and the position lies in [minAllowedTimeMs,
     * maxAllowedTimeMs). The upper bound is exclusive, so with 15000 and 30000 a position of 30000
     * gives false. A null status gives false on every path.
     */
    public final boolean isWithinWindow(PlaybackStatus playbackStatus, int minAllowedTimeMs,
                                        int maxAllowedTimeMs) {
        if (started) {
            if (cachedFeatureEnabled == null) {
                cachedFeatureEnabled = ((AdGatekeeper) ServiceLocator.resolve(2, 49426, this.injector)).isPositionCachingEnabled();
            }
            // With caching on, the first call after started is set captures the state and, only if
            // it is PLAYING, the position; later calls in the same span reuse them even if
            // playback has moved on, and a cached non-PLAYING state keeps returning false.
            if (cachedFeatureEnabled) {
                if (playbackStatus != null) {
                    if (cachedPlayerState == null) {
                        cachedPlayerState =
                            playbackStatus.getPlayerState();
                    }
                    if (cachedPlayerState == PlayerState2.PLAYING) {
                        if (cachedStartPositionMs == -2) {
                            cachedStartPositionMs =
                                playbackStatus.getCurrentPositionMs();
                        }
                        int startTimeMs = cachedStartPositionMs;
                        return startTimeMs >= minAllowedTimeMs && startTimeMs < maxAllowedTimeMs;
                    }
                    return false;
                }
                return false;
            }
        }

        // Used when started is false or caching is off: state and position are read fresh on each
        // call.
        if (playbackStatus != null && playbackStatus.getPlayerState() ==
                PlayerState2.PLAYING) {
            return playbackStatus.getCurrentPositionMs() >= minAllowedTimeMs &&
                   playbackStatus.getCurrentPositionMs() < maxAllowedTimeMs;
        }
        return false;
    }

    /**
     * Picks a delay in ms by the enum's ordinal. Ordinal 2 takes AdBreakLiveConfig.maxDelayMs;
     * ordinal 3 takes the custom live delay from AdGatekeeper, narrowed to int, when that is
     * enabled, and otherwise AdBreakUiConfig.maxWaitMs. A null type or any other ordinal gives -1.
     */
    public static int getPlaybackPositionMs(AdBreakPlaybackGate playbackGate, AdBreakType adBreakType) {
        if (adBreakType != null) {
            switch (adBreakType.ordinal()) {
                case 2:
                    return ((AdBreakLiveConfig)
                        ServiceLocator.resolve(0, 33041, playbackGate.injector)).maxDelayMs;
                case 3:
                    if (((AdGatekeeper)
                            ServiceLocator.resolve(2, 49426, playbackGate.injector)).isCustomLiveDelayEnabled()) {
                        return (int) ((AdGatekeeper)
                            ServiceLocator.resolve(2, 49426, playbackGate.injector)).getCustomLiveDelay();
                    } else {
                        return ((AdBreakUiConfig)
                            ServiceLocator.resolve(1, 33042, playbackGate.injector)).maxWaitMs;
                    }
                default:
                    break;
            }
        }
        return -1;
    }

    /**
     * AdBreakUiConfig loads durationSeconds once at construction; AdBreakStartingIndicatorView
     * divides by this value minus 300.
     */
    public final int getMaxDurationSeconds() {
        return ((AdBreakUiConfig) ServiceLocator.resolve(1, 33042, this.injector)).durationSeconds;
    }

    /**
     * Adds the value from getPlaybackPositionMs to elapsedMs and compares the sum with a limit in
     * seconds: startDelaySeconds for VOD, pollIntervalSeconds for every other type. Example: 5000
     * + 26000 = 31000 exceeds 30 * 1000, so true. When getPlaybackPositionMs returns -1 the sum is
     * one less than elapsedMs. A negative elapsedMs gives false.
     */
    public final boolean hasExceededLimit(AdBreakType adBreakType, long elapsedMs) {
        if (elapsedMs >= 0L) {
            int playbackPositionMs = getPlaybackPositionMs(this, adBreakType);
            int maxDelay;
            if (adBreakType == AdBreakType.VOD) {
                maxDelay = ((AdBreakLiveConfig)
                    ServiceLocator.resolve(0, 33041, this.injector)).startDelaySeconds;
            } else {
                maxDelay = ((AdBreakUiConfig)
                    ServiceLocator.resolve(1, 33042, this.injector)).pollIntervalSeconds;
            }
            // 1000L makes the product long, so a large seconds value cannot overflow int.
            return playbackPositionMs + elapsedMs > maxDelay * 1000L;
        }
        return false;
    }
}
