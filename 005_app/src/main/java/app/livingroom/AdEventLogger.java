/*
 * Lazily created singleton that turns an ad-break player's state into analytics events. Most
 * methods take the player's event info, fill in fields and hand it to the analytics logger with a
 * visibility code and the break type. reportAdClick instead looks the player up by video id and
 * reports a player format change, and logTransition only appends a line to the debug event store.
 * Methods that take a player log nothing when it is null.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.video.engine.api.VideoPlayerParams;

import javax.inject.Singleton;

@Singleton
public final class AdEventLogger {
    /**
     * volatile so that readers outside the lock see a fully built instance under double-checked
     * creation.
     */
    private static volatile AdEventLogger sInstance;
    public final CommercialBreakAnalyticsLogger eventLogger;
    private final VideoEventLogger liveAdReporter;
    private final CommercialBreakInfoTracker sessionManager;

    private AdEventLogger(InjectorContext lp) {
        this.sessionManager = CommercialBreakInfoTracker.getInstance(lp);
        this.eventLogger = CommercialBreakAnalyticsLogger.getInstance(lp);
        this.liveAdReporter = VideoEventLogger.getInstance(lp);
    }

    public static final AdEventLogger getInstance(InjectorContext lp) {
        // When ScopeGuard.enter returns null, no instance is built here and the current field
        // value, possibly null, is returned.
        if (sInstance == null) {
            synchronized (AdEventLogger.class) {
                ScopeGuard guard = ScopeGuard.enter(sInstance, lp);
                if (guard != null) {
                    try {
                        // Built from the application injector rather than lp; exit runs in
                        // finally, even if the constructor throws.
                        sInstance = new AdEventLogger(lp.getApplicationInjector());
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    public final void logAdRequest(int reason, String trigger, PlayerOrigin origin,
                                    AdBreakStateMachine2 player, String videoId) {
        // Both the player and the video id must be non-null, or nothing is logged.
        if (player != null && videoId != null) {
            AdBreakEventInfo info = new AdBreakEventInfo();
            info.requestType = reason;
            info.requestSource = trigger;
            info.origin = origin;
            // The story id is added only when the full story-to-node chain is present.
            if (player.storyHolder != null && player.storyHolder.story != null
                    && ((GraphQLStory) player.storyHolder.story).getNode() != null) {
                info.storyId = ((GraphQLStory) player.storyHolder.story).getNode().getStringField(165);
            }
            info.adCount = player.adCount;
            eventLogger.logAdBreakEvent(videoId, VisibilityState2.AD_REQUESTED, info, player.breakInfo.adType);
        }
    }

    public final void reportAdClick(PlayerType toType, PlayerType fromType, String videoId, boolean isTap) {
        // A click is reported only for a tracked player in AD_BREAK or POST_CLICK_TO_EXPERIENCE
        // that has player params.
        AdBreakStateMachine2 player = sessionManager.getBreakState(videoId);
        if (player != null) {
            AdBreakState scrub = player.getState();
            if (scrub == AdBreakState.AD_BREAK || scrub == AdBreakState.POST_CLICK_TO_EXPERIENCE) {
                VideoPlayerParams params = player.playerParams;
                if (params != null) {
                    // Negative positions are clamped to zero before the int cast, so -1 is
                    // reported as 0.
                    int positionMs = (int) Math.max(player.positionMs, 0L);
                    PlayReason reason = PlayReason.BY_USER;
                    liveAdReporter.logPlayerFormatChanged(params.trackingCodes, toType, fromType,
                            params.videoId, player.getPlayerSurfaceId(), reason.value,
                            positionMs, player.breakIndex, params, null, null, isTap);
                }
            }
        }
    }

    /** Records a player transition of a video with ads, as the ad debug overlay lists events. */
    public final void logTransition(PlayerType from, PlayerType to, String videoId, boolean isExit) {
        // Entries read "enter <from> -> <to> <videoId>", or start with "exit" when isExit is true.
        AdDebugEventStore.INSTANCE.add((isExit ? "exit " : "enter ") + from + " -> " + to + " " + videoId);
    }

    public final void logAdBreakState(AdBreakStateMachine2 player) {
        if (player != null) {
            CommercialBreakAnalyticsLogger logger = eventLogger;
            String vId = player.videoId;
            AdBreakState curState = player.getState();
            AdBreakEventInfo evt = player.getEventInfo();
            AdBreakType adType = player.breakInfo.adType;

            Integer visState;
            // State ordinals 1 to 4 map to a visibility code; any other ordinal gives NONE, and
            // NONE logs nothing.
            switch (curState.ordinal()) {
                case 1:
                    visState = VisibilityState2.NON_INTERRUPTIVE;
                    break;
                case 2:
                    visState = VisibilityState2.INTERRUPTIVE;
                    break;
                case 3:
                    visState = VisibilityState2.COUNTDOWN;
                    break;
                case 4:
                    visState = VisibilityState2.POST_CLICK;
                    break;
                default:
                    visState = VisibilityState2.NONE;
                    break;
            }

            if (visState != VisibilityState2.NONE) {
                // Breaks skipped as SHORT_AD are not logged, even in a visible state.
                if (evt.skipReason != AdSkipReason.SHORT_AD) {
                    logger.logAdBreakEvent(vId, visState, evt, adType);
                }
            }
        }
    }

    public final void logAdFetch(AdBreakStateMachine2 player) {
        if (player != null) {
            AdBreakEventInfo evt = player.getEventInfo();
            eventLogger.logAdBreakEvent(player.videoId, VisibilityState2.AD_FETCHED,
                    evt, player.breakInfo.adType);
        }
    }

    public final void logAdStatus(AdBreakStateMachine2 player) {
        if (player != null) {
            AdBreakEventInfo evt = player.getEventInfo();
            // The skip reason is overwritten only for RETURNED_NO_AD or FETCHING; any other fetch
            // state keeps the reason already in the event info.
            AdFetchState fetchState = player.fetchStateHolder.mCurrentState;
            if (fetchState == AdFetchState.RETURNED_NO_AD) {
                evt.skipReason = AdSkipReason.NO_VIDEO_AD;
            } else if (fetchState == AdFetchState.FETCHING) {
                evt.skipReason = AdSkipReason.FETCHING;
            }
            eventLogger.logAdBreakEvent(player.videoId, VisibilityState2.AD_UNAVAILABLE,
                    evt, player.breakInfo.adType);
        }
    }

    public final void logPlaybackState(AdBreakStateMachine2 player, CommercialBreakTrigger trigger) {
        if (player != null) {
            AdBreakEventInfo evt = player.getEventInfo();
            evt.positionMs = player.getPositionMs();
            evt.elapsedMs = player.totalElapsedMs;
            evt.trigger = trigger;

            String fmt = player.streamFormat;
            // The literal comes first in each comparison, so a null stream format yields UNKNOWN
            // instead of throwing.
            if ("dash".equals(fmt)) {
                evt.streamFormat = VideoStreamFormat.DASH;
            } else if ("dash_live".equals(fmt)) {
                evt.streamFormat = VideoStreamFormat.DASH_LIVE;
            } else if ("progressive".equals(fmt)) {
                evt.streamFormat = VideoStreamFormat.PROGRESSIVE_DOWNLOAD;
            } else {
                evt.streamFormat = VideoStreamFormat.UNKNOWN;
            }

            evt.fetchCount = player.fetchCount;
            evt.adFormat = player.adFormat;
            eventLogger.logAdBreakEvent(player.videoId, VisibilityState2.BREAK_STARTED,
                    evt, player.breakInfo.adType);
        }
    }

    public final void logBreakAttempt(AdBreakStateMachine2 player, String videoId) {
        if (player != null && videoId != null) {
            AdBreakEventInfo evt = player.getEventInfo();
            // The player's seek position, which may be -1 when no seek is recorded, is attached
            // before the attempt is logged.
            evt.seekPosition = player.seekPosition;
            eventLogger.logAdBreakEvent(videoId, VisibilityState2.BREAK_ATTEMPTED,
                    evt, player.breakInfo.adType);
        }
    }
}
