/*
 * Attaches ad-break handling to one host video player. The constructor reads the pre-roll,
 * mid-roll and post-roll ads from the host story's media and filters them for living-room
 * surfaces. It refuses a video with none, takes the break state machine for the host params from
 * the tracker service, and may start a pre-roll at once. onAdBreakEnded walks the mid-roll stories
 * through startFetchAdBreakIfPossible, tryStartAdBreak, tryShowAdBreak and maybeTriggerAd in that
 * order, then queues message 1 on timerHandler with a delay derived from the next mid-roll
 * position. The static helpers take the controller as a parameter and share its fields, chiefly
 * adBreakState, adState, hostParams and lastControlReason, which canShowAdAt writes and
 * tryShowAdBreak reads.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.enums.GraphQLWatchPartyAdsPlacement;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Drives the ad breaks (pre-roll, mid-roll, non-interruptive and post-roll) of a
 * non-live, was-live or VOD host video.
 */
public final class AdBreakController implements AdBreakCountListener, AdBreakListener {
    /**
     * Extra span added past an ad's position for the end bound of maybeTriggerAd's window check;
     * an ad at 60000 gives an end bound of 65000.
     */
    private static final int LIVE_STORIES_OFFSET_MS = 5000;
    /**
     * Margin on both sides of the strict window in maybeTriggerAd: with the position at 58000 and
     * the ad at 60000 the bounds are 57800 and 60200.
     */
    private static final int LIVE_STORIES_POLL_DELAY_MS = 200;
    /**
     * Delay before message 1 is queued again after resumeAfterBreak restarts playback, longer than
     * the 300 ms used elsewhere.
     */
    private static final int PRE_ROLL_RESUME_DELAY_MS = 1500;
    /**
     * Start threshold that tryShowAdBreak passes to canShowAdAt, and the smallest delay
     * onAdBreakEnded will queue.
     */
    private static final int SYSTEM_TICK_INTERVAL_MS = 50;
    /**
     * Default delay for message 1 in scheduleNextCheck, the constructor and onAdBreakEnded, and
     * the end threshold tryShowAdBreak uses for non-VOD video.
     */
    private static final int SYSTEM_TICK_LIMIT_MS = 300;
    /**
     * End threshold tryShowAdBreak uses for VOD, and the cut-off in onAdBreakEnded: computed
     * delays below it are kept, and larger ones are replaced by 300.
     */
    private static final int SYSTEM_TICK_LIMIT_MS_VOD = 600;
    /**
     * Compared with PlayerOrigin.surface to tell living-room players apart; the watch-party
     * placement filters apply only on such players.
     */
    private static final String WATCH_PARTY_REFLECTION_SURFACE = "living_room";
    public final Context context;
    /**
     * Scrubber dot sub-controllers filled by the constructor; each registers its subscriptions
     * there, is bound to the playback session, and receives the finished ad story in
     * handlePostRoll.
     */
    public List controllers;
    public final VideoPlayer3 playerDelegate;
    public final VideoPlayerEventBus eventBus;
    /**
     * Holds a PlayerType; it is copied into adBreakState.playerType and compared with LIVING_ROOM,
     * SOCIAL_PLAYER and FULL_SCREEN_PLAYER.
     */
    public final PlayerType playerOrigin;
    /**
     * Holds a PlayerOrigin; its surface string decides the living-room checks, and it is copied
     * into adBreakState.playerOrigin.
     */
    public final PlayerOrigin playerSurface;
    /**
     * Creates the PlaybackEligibilityChecker used in the social pre-roll check.
     */
    public final APAProviderShape0S0000000 paramsProvider;
    /**
     * Host video parameters, assigned only near the end of the constructor; most methods read
     * getVideoId() from it and stop when that is null.
     */
    public RichVideoPlayerParams hostParams;
    /**
     * Carries message 1; each method here that queues it removes a pending message 1 first, so a
     * new request replaces the old one rather than adding a second. onPlaybackStart clears all its
     * callbacks and messages on a player type mismatch.
     */
    public final PlaybackGateHandler timerHandler;
    /**
     * Second handler; scheduleAdCheck posts message 1 to it after 300 ms when no ad story is
     * current and the state machine is not waiting for an ad.
     */
    public final AdBreakPollHandler pollHandler;
    /**
     * Host story, required by the constructor; syncAdBreakCount and the social pre-roll check read
     * its media.
     */
    public FeedProps hostStoryProps;
    /**
     * Break state machine supplied by the tracker for the host params; most entry points
     * null-check it, while isFetchPending and parts of onAdBreakEnded assume it is set.
     */
    public AdBreakStateMachine2 adBreakState;
    /**
     * Added to the state machine's playback observers at the end of the constructor.
     */
    public final NonLiveWasLiveAdBreakControllerListener playerStateListener = new NonLiveWasLiveAdBreakControllerListener(this);
    private GQLTypeModelWTreeShape1S0000000 preRollAd;
    /**
     * Post-roll ad, kept only when the preroll policy allows it and, on living-room players, when
     * POST_ROLL is an allowed placement; onAdBreakEnded fetches it near the end of the video.
     */
    public GQLTypeModelWTreeShape1S0000000 postRollAd;
    /**
     * Video kind from VideoAdPolicy; NONLIVE gates features on the countdown flag and VOD on the
     * live config's enabled flag.
     */
    public AdBreakType videoType;
    /**
     * Tracking codes from the host video params, set only when the break feature is enabled for
     * this video type; tryStartAdBreak logs an instream break only when this is non-null.
     */
    public JsonNode rawAdJson;
    /**
     * Registered on the event bus only when a post-roll exists and the post-roll gate is off.
     */
    public PostRollSeekListener postRollSeekListener;
    /**
     * Integer holding VisibilityState2 values: beginAdBreak sets ACTIVE and handlePostRoll sets
     * PENDING. canShowAdAt refuses while it is ACTIVE, and onAdBreakEnded skips its mid-roll pass
     * in the last 5 s while it is ACTIVE.
     */
    public Integer adState = VisibilityState2.IDLE;
    /**
     * Scope that every getService lookup goes through, so the constructor creates it first.
     */
    public ScopeSnapshot serviceLocator;
    /**
     * When true, canShowAdAt resets the tracker's break state for the video and rejects with
     * IS_COMMENTING.
     */
    public boolean isCommenting;
    /**
     * Reason from the latest canShowAdAt call, cleared at its start so that a rejection before the
     * reason checks leaves null.
     */
    private AdSkipReason lastControlReason;
    /**
     * Wraps the context's root view; the focus listener added to it is viewTreeListener.
     */
    public AttachmentInfo viewAttachListener;
    public final SoftKeyboardStateListener viewTreeListener = new AdFocusListener(this);
    /**
     * Added to the state machine's fetch-state observers in the constructor.
     */
    public AdBreakFetchStateListener stateCallback;
    /**
     * Set once the first MID_ROLL ad enters its pre-fetch window, so onAdBreakEnded logs the
     * exposure only once per controller.
     */
    public boolean midRollPrefetched;
    /**
     * Starts true; onAdBreakEnded flips it each time the current ad story appears or clears,
     * dispatching one AdBreakEnteredEvent per change.
     */
    public boolean showingIndicator = true;
    /**
     * Mid-roll and non-interruptive stories from the host media; on living-room players it stays
     * null unless MID_ROLL is allowed.
     */
    public ImmutableList midRollAds;
    /**
     * Allowed watch-party placements, filled from the LivingRoomAdsPlacements extra; when the
     * extra is absent the set stays empty and isWatchPartyAdPlacement rejects every placement.
     */
    public Set mWatchPartyAdsPlacements = new HashSet();

    /**
     * Records a NORMAL trigger at the host media's elapsed position, or at 0 when the story has no
     * media; without a state machine or host story nothing happens. scheduleAdCheck calls this
     * once an ad story is current.
     */
    private void syncAdBreakCount() {
        if (this.adBreakState != null && this.hostStoryProps != null) {
            GraphQLMedia graphQLMedia = FeedUnitExtractor.getMedia((GraphQLStory) this.hostStoryProps.story);
            int seekTimeMs = graphQLMedia != null ? graphQLMedia.getElapsedMs() : 0;
            this.adBreakState.recordTrigger(CommercialBreakTrigger.NORMAL, seekTimeMs);
        }
    }

    /**
     * Queues message 1 for 300 ms only while the state is AD_BREAK_NONE or one of the two
     * non-interruptive states; a pending message 1 is removed first so repeated calls do not pile
     * up. In any other state nothing is queued.
     */
    public static void scheduleNextCheck(AdBreakController controller) {
        if (controller.adBreakState != null) {
            AdBreakState state = controller.adBreakState.getBreakState();
            if (state == AdBreakState.AD_BREAK_NONE || state == AdBreakState.NON_INTERRUPTIVE_SUPPORTING_MESSAGE || state == AdBreakState.NON_INTERRUPTIVE_AD) {
                PlaybackGateHandler handler = controller.timerHandler;
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, SYSTEM_TICK_LIMIT_MS);
            }
        }
    }

    /**
     * True when the eligibility service accepts the session id and the state machine is not marked
     * started; onAdBreakEnded sets isStarted, after which this returns false. Callers must have a
     * non-null adBreakState.
     */
    private boolean isFetchPending() {
        if (((BreakEligibilityChecker) ServiceLocator.getService(16, 33030, serviceLocator)).isEligible(this.adBreakState.getSessionId())) {
            return !this.adBreakState.isStarted;
        }
        return false;
    }

    /**
     * Returns true while the time since the tracker's last fetch start is at most the placement's
     * delay, and false for unknown placements. Pre-roll, mid-roll and post-roll read their delay
     * in seconds from the gatekeeper. With a pre-roll delay of 30 s and the last fetch 10 s ago,
     * 10000 is not greater than 30000, so the result is true; at 31 s it is false.
     */
    private boolean isPlacementTimeElapsed(GraphQLInstreamPlacement graphQLInstreamPlacement) {
        int delaySeconds;
        long elapsed;
        int delayMs;
        boolean z = true;
        if (graphQLInstreamPlacement == GraphQLInstreamPlacement.PRE_ROLL) {
            delaySeconds = ((AdGatekeeper) ServiceLocator.getService(0, 49426, this.serviceLocator)).getPreRollDelaySeconds();
            elapsed = ((Clock4) ServiceLocator.getService(18, 10, this.serviceLocator)).now() - ((CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, this.serviceLocator)).lastFetchStartTime;
            delayMs = delaySeconds * 1000;
        } else if (graphQLInstreamPlacement == GraphQLInstreamPlacement.MID_ROLL) {
            delaySeconds = ((AdGatekeeper) ServiceLocator.getService(0, 49426, this.serviceLocator)).getMidRollDelaySeconds();
            elapsed = ((Clock4) ServiceLocator.getService(18, 10, this.serviceLocator)).now() - ((CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, this.serviceLocator)).lastFetchStartTime;
            delayMs = delaySeconds * 1000;
        } else if (graphQLInstreamPlacement == GraphQLInstreamPlacement.POST_ROLL) {
            delaySeconds = ((AdGatekeeper) ServiceLocator.getService(0, 49426, this.serviceLocator)).getPostRollDelaySeconds();
            elapsed = ((Clock4) ServiceLocator.getService(18, 10, this.serviceLocator)).now() - ((CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, this.serviceLocator)).lastFetchStartTime;
            delayMs = delaySeconds * 1000;
        } else if (graphQLInstreamPlacement != GraphQLInstreamPlacement.NON_INTERRUPTIVE) {
            return false;
        } else {
            // Non-interruptive placements return false straight away when the last break is older
            // than the start offset (seconds times 1000). Otherwise they are measured against
            // getPollIntervalMs(), already in milliseconds.
            int windowSeconds = ((CommercialBreakConfig) ServiceLocator.getService(4, 33038, this.serviceLocator)).getStartOffsetSeconds();
            int pollInterval = ((CommercialBreakConfig) ServiceLocator.getService(4, 33038, this.serviceLocator)).getPollIntervalMs();
            if (((Clock4) ServiceLocator.getService(18, 10, this.serviceLocator)).now() - ((CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, this.serviceLocator)).lastBreakTime > ((long) (windowSeconds * 1000))) {
                return false;
            }
            elapsed = ((Clock4) ServiceLocator.getService(18, 10, this.serviceLocator)).now() - ((CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, this.serviceLocator)).lastFetchStartTime;
            delayMs = pollInterval;
        }
        // Equality still counts as within the delay: an elapsed time of 30000 against a 30000
        // delay returns true.
        if (elapsed > ((long) delayMs)) {
            z = false;
        }
        return z;
    }

    /**
     * When playback has moved from the saved position, seeks back to it unless the break was
     * non-interruptive or in post-click state, and logs the attempt, which needs hostParams.
     * Playback then restarts unconditionally and message 1 is requeued 1500 ms later. Example:
     * saved 60000, current 75000, mid-roll state: seek to 60000, log, then play.
     */
    public static final void resumeAfterBreak(AdBreakController controller) {
        if (controller.adBreakState != null) {
            if (controller.playerDelegate.getCurrentPositionMs() != controller.adBreakState.lastPositionMs) {
                if (controller.adBreakState.getBreakState() != AdBreakState.NON_INTERRUPTIVE_AD
                        && controller.adBreakState.stateMachine.currentState != AdBreakState.POST_CLICK_TO_EXPERIENCE) {
                    controller.playerDelegate.seekTo(controller.adBreakState.lastPositionMs, PlayReason.BY_COMMERCIAL_BREAK);
                }
                AdEventLogger logger = (AdEventLogger) ServiceLocator.getService(13, 33051, controller.serviceLocator);
                AdBreakStateMachine2 breakState = controller.adBreakState;
                RichVideoPlayerParams params = controller.hostParams;
                logger.logBreakAttempt(breakState, params.getVideoId());
            }
        }
        controller.playerDelegate.play(PlayReason.BY_COMMERCIAL_BREAK);
        PlaybackGateHandler handler = controller.timerHandler;
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, PRE_ROLL_RESUME_DELAY_MS);
        // Stamps lastSeekTimeMs with the state machine's clock after playback restarts.
        AdBreakStateMachine2 breakState = controller.adBreakState;
        if (breakState != null) {
            breakState.lastSeekTimeMs = breakState.clock.now();
        }
    }

    /**
     * Accepts only when the origin is watch-party eligible, its surface equals living_room, and
     * the placement is in mWatchPartyAdsPlacements after being mapped by name onto the watch-party
     * enum. A name with no match maps to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which passes only if
     * the set holds that value.
     */
    private boolean isWatchPartyAdPlacement(GraphQLInstreamPlacement graphQLInstreamPlacement, PlayerOrigin playerOrigin) {
        boolean livingRoomSurface;
        if (!isWatchPartyEligible(playerOrigin)) {
            return false;
        }
        if (playerOrigin != null) {
            livingRoomSurface = WATCH_PARTY_REFLECTION_SURFACE.equals(playerOrigin.surface);
        } else {
            livingRoomSurface = false;
        }
        if (!livingRoomSurface) {
            return false;
        }
        GraphQLWatchPartyAdsPlacement watchPartyPlacement;
        if (graphQLInstreamPlacement == null) {
            watchPartyPlacement = null;
        } else {
            watchPartyPlacement = (GraphQLWatchPartyAdsPlacement) EnumHelper.getEnumFromString(graphQLInstreamPlacement.toString(), GraphQLWatchPartyAdsPlacement.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        }
        if (watchPartyPlacement == null || !this.mWatchPartyAdsPlacements.contains(watchPartyPlacement)) {
            return false;
        }
        return true;
    }

    /**
     * Decides whether an ad may be shown at positionMs and stores why not in lastControlReason.
     * Hard refusals come first (no video id, wrong placement, no state machine, adState ACTIVE)
     * and leave the reason null. When positionMs equals the ad's field 253, the player must be
     * within positionMs minus startThresholdMs to positionMs plus endThresholdMs, unless the
     * static countdown path waives that. Then the skip reasons are tried in order, and shouldWarn
     * logs a REQUESTED event when one applies. The result is true only when no reason applies.
     */
    private boolean canShowAdAt(GQLTypeModelWTreeShape1S0000000 ad, int positionMs, int startThresholdMs, int endThresholdMs, boolean shouldWarn) {
        this.lastControlReason = null;
        if (this.hostParams.getVideoId() == null) {
            return false;
        }
        GraphQLInstreamPlacement placement = ad.AI0();
        if (!VideoAdPolicy.isMidRollOrNonInterruptive(placement) || this.adBreakState == null || this.adState == VisibilityState2.ACTIVE) {
            return false;
        }
        // Only the exact ad position triggers the window check; other positions go straight to the
        // skip reasons. tryShowAdBreak with the ad at 60000 passes bounds 59950 and 60300 for
        // non-VOD video.
        if (positionMs == ad.getIntField(253)) {
            boolean skipWindowCheck = false;
            // With a break active and static countdown enabled, a large gap to the next ad
            // replaces the window check with the trigger checker: if the checker says to trigger,
            // the ad is refused here; otherwise the window check is skipped.
            if (this.adBreakState.hasActiveBreak() && ((CommercialBreakConfig) ServiceLocator.getService(4, 33038, this.serviceLocator)).isStaticCountdownEnabled()) {
                AdBreakTriggerChecker triggerChecker = (AdBreakTriggerChecker) ServiceLocator.getService(15, 33039, this.serviceLocator);

                // The ad that follows this one on the timeline, if any
                GQLTypeModelWTreeShape1S0000000 nextAd = null;
                // Scrubber stories win over midRollAds when present, but the search runs only when
                // midRollAds is non-null; the next ad is the first in list order whose field 253
                // exceeds this ad's, or null.
                if (this.adBreakState != null && this.adBreakState.stateMachine != null && this.midRollAds != null) {
                    ImmutableList stories;
                    AdBreakScrubberState adBreakScrubberState = this.adBreakState.stateMachine.adBreakInfo;
                    if (adBreakScrubberState != null) {
                        stories = adBreakScrubberState.getStories();
                    } else {
                        stories = this.midRollAds;
                    }
                    Iterator it = stories.iterator();
                    while (it.hasNext()) {
                        GQLTypeModelWTreeShape1S0000000 next = (GQLTypeModelWTreeShape1S0000000) it.next();
                        if (next.getIntField(253) > ad.getIntField(253)) {
                            nextAd = next;
                            break;
                        }
                    }
                }

                // Requires a video view surface; without one, the ordinary window check below runs
                // instead.
                if (triggerChecker.isGapExceeded(ad, nextAd) && this.playerDelegate.getVideoViewSurface() != null) {
                    if (((AdBreakTriggerChecker) ServiceLocator.getService(15, 33039, this.serviceLocator)).shouldTriggerAdBreak(this.playerDelegate.getVideoViewSurface(), this.playerDelegate, this.adBreakState.currentAdStory, positionMs, startThresholdMs)) {
                        return false;
                    }
                    skipWindowCheck = true;
                }
            }
            if (!skipWindowCheck && !((AdBreakPlaybackGate) ServiceLocator.getService(12, 33040, this.serviceLocator)).isWithinWindow(this.playerDelegate, positionMs - startThresholdMs, positionMs + endThresholdMs)) {
                return false;
            }
        }
        String hostKey = this.hostParams.getVideoId();
        int adId = ad.getIntField(110);
        String placementName = String.valueOf(placement);
        RichVideoPlayerParams params = this.hostParams;
        boolean isSponsored;
        // isSponsored is false without params or video params; it only feeds the REQUESTED log
        // entry.
        if (params != null) {
            VideoPlayerParams videoPlayerParams = params.videoParams;
            isSponsored = videoPlayerParams != null && videoPlayerParams.isSponsored;
        } else {
            isSponsored = false;
        }
        AdSkipReason skipReason;
        // Reasons are checked in priority order, so a control-group video reports CONTROL_GROUP
        // even when the viewer is also commenting. NONLIVE is in the control group when countdown
        // is off, and VOD when the live config is off.
        if ((this.videoType == AdBreakType.NONLIVE && !((AdBreakUiConfig) ServiceLocator.getService(2, 33042, this.serviceLocator)).isCountdownEnabled)
                || (this.videoType == AdBreakType.VOD && !((AdBreakLiveConfig) ServiceLocator.getService(1, 33041, this.serviceLocator)).isEnabled)) {
            skipReason = AdSkipReason.CONTROL_GROUP;
        } else if (this.adBreakState.getWatchTimeMs(this.playerDelegate) <= 2000L) {
            skipReason = AdSkipReason.TIME_SPENT_INSUFFICIENT;
        } else if (this.isCommenting) {
            ((CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, this.serviceLocator)).resetBreakState(this.hostParams.getVideoId());
            // The tracker's break state for the host video is reset as a side effect before this
            // reason is returned.
            skipReason = AdSkipReason.IS_COMMENTING;
        } else {
            skipReason = null;
        }
        // tryShowAdBreak passes shouldWarn true; tryStartAdBreak passes false, so its rejections
        // are not logged here.
        if (shouldWarn && skipReason != null && hostKey != null) {
            AdEventLogger adEventLogger = (AdEventLogger) ServiceLocator.getService(13, 33051, this.serviceLocator);
            AdBreakType adBreakType = this.videoType;
            PlayerOrigin playerOrigin = this.playerSurface;
            AdBreakEventInfo adBreakLogParams = new AdBreakEventInfo();
            adBreakLogParams.isSponsored = isSponsored;
            adBreakLogParams.playerOrigin = playerOrigin;
            adBreakLogParams.adIndex = adId;
            adBreakLogParams.placementName = placementName;
            adBreakLogParams.skipReason = skipReason;
            adEventLogger.eventLogger.logAdBreakEvent(hostKey, VisibilityState2.REQUESTED, adBreakLogParams, adBreakType);
        }
        // Stored for tryShowAdBreak, which reports it to the event logger after a rejection.
        this.lastControlReason = skipReason;
        return skipReason == null;
    }

    /**
     * Makes the ad current, records a NORMAL trigger at its position and marks adState ACTIVE. A
     * second call while ACTIVE does nothing, and canShowAdAt refuses every ad until adState
     * changes.
     */
    public static void beginAdBreak(AdBreakController controller, GQLTypeModelWTreeShape1S0000000 ad) {
        if (controller.adBreakState != null && controller.adState != VisibilityState2.ACTIVE) {
            controller.adBreakState.setCurrentAd(ad);
            controller.adBreakState.recordTrigger(CommercialBreakTrigger.NORMAL, ad.getIntField(253));
            controller.adState = VisibilityState2.ACTIVE;
        }
    }

    /**
     * Start-indicator path for NONLIVE video. canShowAdAt runs with the state machine's ad
     * position as the start threshold and 0 as the end threshold, and the player type must not
     * already be in start-indicator state. An eligible ad id with no active break dispatches an
     * AdBreakShowEvent and returns. Otherwise the newsfeed-inline branch may send message 13 to
     * the state machine. Any path that does not return ends with a log entry that has no reason.
     */
    public static void tryStartAdBreak(AdBreakController controller, GQLTypeModelWTreeShape1S0000000 ad,
                                       int positionMs, AdEventLogger2 adEventLogger) {
        AdBreakStateMachine2 breakState = controller.adBreakState;
        if (breakState != null && controller.eventBus != null) {
            HashSet mPlayerTypesInStartIndicatorState = breakState.mPlayerTypesInStartIndicatorState;
            if ((mPlayerTypesInStartIndicatorState == null || !mPlayerTypesInStartIndicatorState.contains(breakState.playerType))
                    && controller.videoType == AdBreakType.NONLIVE
                    && controller.canShowAdAt(ad, positionMs, controller.adBreakState.getAdPositionMs(), 0, false)) {
                if (controller.adBreakState != null) {
                    int adId = ad.getIntField(110);
                    if (controller.adBreakState.isAdIdEligible(adId) && !controller.adBreakState.hasActiveBreak()) {
                        RichVideoPlayerParams params = controller.hostParams;
                        // Below the visibility threshold, the event carries the flag and a null
                        // identifier, and the break is not marked shown; otherwise
                        // markAdBreakShown runs first and the state machine's identifier goes with
                        // the event.
                        if (params != null && ((VideoAdPolicy) ServiceLocator.getService(14, 33034, controller.serviceLocator)).isBelowVisibilityThreshold(params.visibilityRatio)) {
                            controller.eventBus.dispatchEvent(new AdBreakShowEvent(true, positionMs, true, null, false));
                        } else {
                            controller.adBreakState.markAdBreakShown();
                            controller.eventBus.dispatchEvent(new AdBreakShowEvent(true, positionMs, false, controller.adBreakState.adIdentifier, false));
                            // Instream break and ad request logging happen only when the
                            // gatekeeper does not suppress logging, tracking codes exist and the
                            // host video has an id.
                            if (!((AdGatekeeper) ServiceLocator.getService(0, 49426, controller.serviceLocator)).isLoggingSuppressed()) {
                                JsonNode rawAdJson = controller.rawAdJson;
                                if (rawAdJson != null) {
                                    RichVideoPlayerParams hostParams = controller.hostParams;
                                    if (hostParams.getVideoId() != null) {
                                        ((VideoEventLogger) ServiceLocator.getService(11, 33096, controller.serviceLocator)).logInstreamAdBreak(rawAdJson, hostParams.getVideoId(), adId, controller.playerSurface, controller.playerOrigin, controller.playerDelegate.getCurrentPositionMs());
                                        ((AdEventLogger) ServiceLocator.getService(13, 33051, controller.serviceLocator)).logAdRequest(adId, String.valueOf(ad.AI0()), controller.playerSurface, controller.adBreakState, controller.hostParams.getVideoId());
                                    }
                                }
                            }
                        }
                        for (Object obj : controller.controllers) {
                        }
                        if (adEventLogger != null) {
                            adEventLogger.logAdEvent(ad);
                            return;
                        }
                        return;
                    }
                }
            }
            // Retry branch, reached when the first block did not return. It needs an active break
            // whose state is none on a NONLIVE newsfeed-inline player, more than
            // getWindowEndSeconds()*1000 ms since the last indicator, and canShowAdAt passing with
            // the retry delay as start threshold. Example: a window end of 10 s and the last
            // indicator 12 s ago give 12000 > 10000, so the time test passes.
            if (VideoAdPolicy.isNewsfeedInline(controller.playerSurface, controller.playerOrigin)) {
                AdBreakStateMachine2 currentState = controller.adBreakState;
                if (currentState != null && currentState.hasActiveBreak()
                        && AdBreakState.isAdBreakNone(controller.adBreakState.getBreakState())
                        && controller.videoType == AdBreakType.NONLIVE) {
                    long now = ((Clock4) ServiceLocator.getService(18, 10, controller.serviceLocator)).now();
                    if (now - ((CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, controller.serviceLocator)).lastIndicatorTime
                            > ((CommercialBreakConfig) ServiceLocator.getService(4, 33038, controller.serviceLocator)).getWindowEndSeconds() * 1000
                            && controller.canShowAdAt(ad, positionMs, ((CommercialBreakConfig) ServiceLocator.getService(4, 33038, controller.serviceLocator)).getRetryDelayMs(), 0, false)
                            && controller.adBreakState.isAdIdEligible(ad.getIntField(110))
                            && ((CommercialBreakConfig) ServiceLocator.getService(4, 33038, controller.serviceLocator)).isCutOffEnabled()) {
                        // Hands the break to the state machine's own handler rather than
                        // dispatching an event from here.
                        controller.adBreakState.eventHandler.sendEmptyMessage(13);
                        if (adEventLogger == null) {
                            return;
                        }
                        adEventLogger.logAdEvent(ad);
                        return;
                    }
                }
            }
        }
        // Reached when the state machine or event bus is missing, or when neither branch returned.
        if (adEventLogger != null) {
            adEventLogger.logAdEventWithReason(ad, null);
        }
    }

    /**
     * Show path: canShowAdAt runs with shouldWarn true, a start threshold of 50 ms and an end
     * threshold of 300 ms, or 600 ms for VOD. On acceptance the ad becomes current and a NORMAL
     * trigger is recorded at positionMs. On rejection the logger gets lastControlReason as text,
     * or null when a hard refusal came before the skip reasons.
     */
    public static void tryShowAdBreak(AdBreakController controller, GQLTypeModelWTreeShape1S0000000 ad,
                                      int positionMs, AdEventLogger2 adEventLogger) {
        if (controller.adBreakState != null) {
            // VOD uses a wider window
            int limitMs = controller.videoType == AdBreakType.VOD ? SYSTEM_TICK_LIMIT_MS_VOD : SYSTEM_TICK_LIMIT_MS;
            // The end threshold works out to limitMs itself: a VOD ad at 120000 is checked against
            // 119950 to 120600.
            if (controller.canShowAdAt(ad, positionMs, SYSTEM_TICK_INTERVAL_MS, (limitMs + SYSTEM_TICK_INTERVAL_MS) - SYSTEM_TICK_INTERVAL_MS, true)) {
                // The indicator event goes out only for a fully watched NONLIVE newsfeed-inline
                // break whose state is none.
                if (controller.eventBus != null
                    && VideoAdPolicy.isNewsfeedInline(controller.playerSurface, controller.playerOrigin)
                    && controller.adBreakState.hasActiveBreak()
                    && AdBreakState.isAdBreakNone(controller.adBreakState.getBreakState())
                    && controller.videoType == AdBreakType.NONLIVE
                    && controller.adBreakState.isFullyWatched()) {
                    controller.eventBus.dispatchEvent(new AdBreakIndicatorEvent(true));
                }
                controller.adBreakState.setCurrentAd(ad);
                controller.adBreakState.recordTrigger(CommercialBreakTrigger.NORMAL, positionMs);
                ad.getIntField(253);
                controller.playerDelegate.getCurrentPositionMs();
                if (adEventLogger != null) {
                    adEventLogger.logAdEvent(ad);
                    return;
                }
                return;
            } else if (adEventLogger != null) {
                AdSkipReason adSkipReason = controller.lastControlReason;
                adEventLogger.logAdEventWithReason(ad, adSkipReason == null ? null : adSkipReason.toString());
            }
        }
    }

    /**
     * Countdown path for NONLIVE mid-roll or non-interruptive ads while a live ad is pending.
     * Unless forced, isWithinWindow must accept positionMs to the ad position plus 5000. With the
     * strict window gate on, it must also reject positionMs minus 200 to the ad position plus 200.
     * When all checks pass, the pending seek, retry and fetch markers are reset and an
     * AdBreakShowEvent whose first flag is false is dispatched.
     */
    public static void maybeTriggerAd(AdBreakController controller, GQLTypeModelWTreeShape1S0000000 ad,
                                      int positionMs, boolean forced) {
        AdBreakStateMachine2 breakState = controller.adBreakState;
        if (breakState != null
            && controller.hostParams.getVideoId() != null
            && controller.eventBus != null
            && breakState.isLiveAdPending()
            && VideoAdPolicy.isMidRollOrNonInterruptive(ad.AI0())
            && controller.videoType == AdBreakType.NONLIVE) {
            if (((AdBreakUiConfig) ServiceLocator.getService(2, 33042, controller.serviceLocator)).isCountdownEnabled
                    && (forced || ((AdBreakPlaybackGate) ServiceLocator.getService(12, 33040, controller.serviceLocator)).isWithinWindow(controller.playerDelegate, positionMs, ad.getIntField(253) + LIVE_STORIES_OFFSET_MS))
                    && (!((AdGatekeeper) ServiceLocator.getService(0, 49426, controller.serviceLocator)).isStrictWindowEnabled()
                    || !((AdBreakPlaybackGate) ServiceLocator.getService(12, 33040, controller.serviceLocator)).isWithinWindow(controller.playerDelegate, positionMs - LIVE_STORIES_POLL_DELAY_MS, ad.getIntField(253) + LIVE_STORIES_POLL_DELAY_MS))) {
                AdBreakStateMachine2 adBreakState = controller.adBreakState;
                // -1 marks no pending seek and no retry time; clearing the start-indicator set
                // lets tryStartAdBreak consider every player type again.
                adBreakState.pendingSeekMs = -1L;
                adBreakState.mPlayerTypesInStartIndicatorState.clear();
                adBreakState.retryAtMs = -1L;
                adBreakState.hasPendingFetch = false;
                RichVideoPlayerParams params = controller.hostParams;
                boolean belowThreshold = params != null && ((VideoAdPolicy) ServiceLocator.getService(14, 33034, controller.serviceLocator)).isBelowVisibilityThreshold(params.visibilityRatio);
                controller.eventBus.dispatchEvent(new AdBreakShowEvent(false, positionMs, belowThreshold, null, false));
            }
        }
    }

    /**
     * Requests instream ads for one mid-roll or non-interruptive ad when the feature is on for the
     * video type and the tracker's shouldFetchBreak returns false. With ignoreTiming false, the
     * request is held back with reason PENDING, or dropped outside the pre-fetch window. A request
     * goes out only while the state is none or non-interruptive; in any other state the reason is
     * ACTIVE. Calls from onAdBreakEnded pass false for both flags.
     */
    public static void startFetchAdBreakIfPossible(AdBreakController controller, GQLTypeModelWTreeShape1S0000000 ad,
                                                   boolean ignoreTiming, boolean isPrefetch, AdEventLogger2 adEventLogger) {
        RichVideoPlayerParams params = controller.hostParams;
        if (params != null && params.getVideoId() != null && controller.adBreakState != null) {
            GraphQLInstreamPlacement placement = ad.AI0();
            if (VideoAdPolicy.isMidRollOrNonInterruptive(placement)) {
                AdBreakType videoType = controller.videoType;
                if ((videoType != AdBreakType.VOD || ((AdBreakLiveConfig) ServiceLocator.getService(1, 33041, controller.serviceLocator)).isEnabled)
                        && (videoType != AdBreakType.NONLIVE || ((AdBreakUiConfig) ServiceLocator.getService(2, 33042, controller.serviceLocator)).isCountdownEnabled)
                        && !((CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, controller.serviceLocator)).shouldFetchBreak(controller.hostParams.getVideoId(), ad.getIntField(110))) {
                    Integer reason;
                    // The grouping is A or (B and C): the placement delay alone holds the fetch,
                    // while an unexceeded watch-time limit holds it only when isFetchPending is
                    // false.
                    if (!ignoreTiming && (controller.isPlacementTimeElapsed(placement)
                            || !((AdBreakPlaybackGate) ServiceLocator.getService(12, 33040, controller.serviceLocator)).hasExceededLimit(controller.videoType, controller.adBreakState.getWatchTimeMs(controller.playerDelegate))
                            && !controller.isFetchPending())) {
                        if (adEventLogger == null) {
                            return;
                        }
                        reason = VisibilityState2.PENDING;
                    } else {
                        if (!ignoreTiming) {
                            AdBreakPlaybackGate gate = (AdBreakPlaybackGate) ServiceLocator.getService(12, 33040, controller.serviceLocator);
                            VideoPlayer3 player = controller.playerDelegate;
                            int adPositionMs = ad.getIntField(253);
                            // The pre-fetch window runs from the ad position minus the gate's
                            // per-type lead up to the ad position; outside it, a pending fetch
                            // still lets the request through.
                            if (!gate.isWithinWindow(player, adPositionMs - AdBreakPlaybackGate.getPlaybackPositionMs(gate, controller.videoType), adPositionMs) && !controller.isFetchPending()) {
                                if (adEventLogger != null) {
                                    adEventLogger.logAdEventWithReason(ad, null);
                                }
                                return;
                            }
                        }
                        // Any other break state refuses the request with reason ACTIVE.
                        AdBreakState breakState = controller.adBreakState.getBreakState();
                        if (breakState == AdBreakState.AD_BREAK_NONE || breakState == AdBreakState.NON_INTERRUPTIVE_SUPPORTING_MESSAGE
                                || breakState == AdBreakState.NON_INTERRUPTIVE_AD) {
                            RichVideoPlayerParams hostParams = controller.hostParams;
                            if (hostParams == null) {
                                ((SoftErrorReporter) ServiceLocator.getService(8, 16967, controller.serviceLocator))
                                        .report(StringHelper.concat("NonLiveWasLiveAdBreakController",
                                        ".startFetchNonLiveWasLiveAdBreakIfPossible.noHost"),
                                        new IllegalStateException("From VideoPlayer.params we know we can fetch ads, but mHostVideoParams is not set"));
                            } else if (!TextUtils.equals(hostParams.getVideoId(), hostParams.getVideoId())) {
                                ((SoftErrorReporter) ServiceLocator.getService(8, 16967, controller.serviceLocator))
                                        .report(StringHelper.concat("NonLiveWasLiveAdBreakController",
                                        ".startFetchNonLiveWasLiveAdBreakIfPossible.differentVid"),
                                        new IllegalStateException("mHostVideoParams/videoId != mPlayerDelegate/videoId"));
                            }
                            AdBreakStateMachine2 currentState = controller.adBreakState;
                            // Landscape gives EXPANDED or ACTIVE depending on isExpanded; any
                            // other orientation gives PENDING.
                            if (currentState != null) {
                                // Orientation 2 is landscape
                                currentState.orientationState = controller.context.getResources().getConfiguration().orientation == 2
                                        ? controller.adBreakState.isExpanded ? VisibilityState2.EXPANDED : VisibilityState2.ACTIVE
                                        : VisibilityState2.PENDING;
                            }
                            controller.adBreakState.setCurrentAd(ad);
                            CommercialBreakInfoTracker tracker = (CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, controller.serviceLocator);
                            RichVideoPlayerParams fetchParams = controller.hostParams;
                            // Watch time is narrowed from long to int; the muted state is passed
                            // as volume above zero, and isPrefetch is forwarded unchanged.
                            int watchTimeMs = (int) controller.adBreakState.getWatchTimeMs(controller.playerDelegate);
                            float volume = controller.playerDelegate.getVolume();
                            tracker.fetchInstreamAds(fetchParams, ad, watchTimeMs, volume > 0.0F, isPrefetch, "ALADDIN");
                            if (adEventLogger != null) {
                                adEventLogger.logAdEvent(ad);
                                return;
                            }
                            return;
                        }
                        if (adEventLogger == null) {
                            return;
                        }
                        reason = VisibilityState2.ACTIVE;
                    }
                    // Both refusal reasons are turned into text by FetchSkipReason.describe before
                    // logging.
                    adEventLogger.logAdEventWithReason(ad, FetchSkipReason.describe(reason));
                    return;
                }
            }
        }
        // Reached when params, video id or state machine is missing, the placement is wrong, the
        // feature is off, or shouldFetchBreak returned true.
        if (adEventLogger != null) {
            adEventLogger.logAdEventWithReason(ad, null);
        }
    }

    /**
     * Runs unless the state machine reports the break ended. It first logs a one-time mid-roll
     * exposure. Then, when a mid-roll list or a post-roll exists, it runs the labelled checks
     * block and requeues message 1. Each break out of checks still reaches the requeue, so the
     * delay is recomputed on every such call.
     */
    @Override
    public final void onAdBreakEnded() {
        AdBreakStateMachine2 adBreakState = this.adBreakState;
        if (adBreakState == null || !adBreakState.isBreakEnded) {
            // Looks only at the first ad whose placement is MID_ROLL; non-interruptive entries are
            // passed over.
            if (this.videoType == AdBreakType.NONLIVE && this.midRollAds != null && !this.midRollAds.isEmpty() && !this.midRollPrefetched) {
                GQLTypeModelWTreeShape1S0000000 firstMidRoll = null;
                Iterator iterator = this.midRollAds.iterator();
                while (iterator.hasNext()) {
                    GQLTypeModelWTreeShape1S0000000 ad = (GQLTypeModelWTreeShape1S0000000) iterator.next();
                    if (ad.AI0() == GraphQLInstreamPlacement.MID_ROLL) {
                        firstMidRoll = ad;
                        break;
                    }
                }
                if (firstMidRoll != null) {
                    int positionMs = firstMidRoll.getIntField(253);
                    int windowStartMs = positionMs - AdBreakPlaybackGate.getPlaybackPositionMs((AdBreakPlaybackGate) ServiceLocator.getService(12, 33040, this.serviceLocator), this.videoType);
                    // Exposure is logged when the player is inside that ad's pre-fetch window, and
                    // midRollPrefetched then stops any repeat.
                    if (((AdBreakPlaybackGate) ServiceLocator.getService(12, 33040, this.serviceLocator)).isWithinWindow(this.playerDelegate, windowStartMs, positionMs)) {
                        ((ExperimentConfig3) ((AdBreakUiConfig) ServiceLocator.getService(2, 33042, this.serviceLocator)).gatekeeperStore).logExposure(281904487334806L);
                        this.midRollPrefetched = true;
                    }
                }
            }
            if (this.midRollAds != null || this.postRollAd != null) {
                checks:
                if (this.adBreakState != null && this.hostParams != null) {
                    CommercialBreakInfoTracker tracker = (CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, this.serviceLocator);
                    String hostVideoId = this.hostParams.getVideoId();
                    // When this host video is the tracker's last injected one, the whole checks
                    // block is skipped; handlePostRoll clears that id when ads are pending.
                    boolean isLastInjected = hostVideoId != null && TextUtils.equals(hostVideoId, tracker.lastInjectedVideoId);
                    if (isLastInjected) {
                        break checks;
                    }
                    if (this.postRollAd != null) {
                        AdBreakPlaybackGate gate = (AdBreakPlaybackGate) ServiceLocator.getService(12, 33040, this.serviceLocator);
                        VideoPlayer3 durationSource = this.playerDelegate;
                        // Post-roll window: for a 300000 ms video the bounds are 290000 and
                        // 295000. Inside it, with the policy allowing, the mid-roll pass is
                        // skipped whether or not a post-roll fetch goes out.
                        if (gate.isWithinWindow(durationSource, durationSource.getVideoDurationMs() - 10000, this.playerDelegate.getVideoDurationMs() - 5000)
                                && ((VideoAdPolicy) ServiceLocator.getService(14, 33034, this.serviceLocator)).isPrerollEnabled(this.playerSurface, this.playerOrigin)) {
                            GQLTypeModelWTreeShape1S0000000 postRoll = this.postRollAd;
                            AdBreakStateMachine2 breakState = this.adBreakState;
                            // Unlike the mid-roll fetch, this fetch needs the watch-time limit
                            // exceeded and the post-roll delay over; FETCH_STARTED is logged
                            // before the request.
                            if (breakState != null && this.hostParams.getVideoId() != null
                                    && (this.videoType != AdBreakType.NONLIVE || ((AdBreakUiConfig) ServiceLocator.getService(2, 33042, this.serviceLocator)).isCountdownEnabled)
                                    && breakState.isPostRollEligible()
                                    && !((CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, this.serviceLocator)).shouldFetchBreak(this.hostParams.getVideoId(), postRoll.getIntField(110))
                                    && !isPlacementTimeElapsed(postRoll.AI0())
                                    && ((AdBreakPlaybackGate) ServiceLocator.getService(12, 33040, this.serviceLocator)).hasExceededLimit(this.videoType, this.adBreakState.getWatchTimeMs(this.playerDelegate))) {
                                AdEventLogger adEventLogger = (AdEventLogger) ServiceLocator.getService(13, 33051, this.serviceLocator);
                                AdBreakStateMachine2 currentState = this.adBreakState;
                                String videoId = this.hostParams.getVideoId();
                                if (currentState != null) {
                                    AdBreakEventInfo eventInfo = currentState.buildEventInfo();
                                    adEventLogger.eventLogger.logAdBreakEvent(videoId, VisibilityState2.FETCH_STARTED, eventInfo, currentState.stateMachine.adType);
                                }
                                this.adBreakState.setCurrentAd(postRoll);
                                CommercialBreakInfoTracker fetchTracker = (CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, this.serviceLocator);
                                RichVideoPlayerParams fetchParams = this.hostParams;
                                int watchTimeMs = (int) this.adBreakState.getWatchTimeMs(this.playerDelegate);
                                float volume = this.playerDelegate.getVolume();
                                // This request is not marked as prefetch.
                                fetchTracker.fetchInstreamAds(fetchParams, postRoll, watchTimeMs, volume > 0.0F, false, "ALADDIN");
                            }
                            break checks;
                        }
                    }
                    // While a break is ACTIVE in the last 5000 ms of the video, the mid-roll pass
                    // is skipped.
                    if (this.adState == VisibilityState2.ACTIVE) {
                        AdBreakPlaybackGate gate = (AdBreakPlaybackGate) ServiceLocator.getService(12, 33040, this.serviceLocator);
                        VideoPlayer3 durationSource = this.playerDelegate;
                        if (gate.isWithinWindow(durationSource, durationSource.getVideoDurationMs() - 5000, this.playerDelegate.getVideoDurationMs())) {
                            break checks;
                        }
                    }
                    // Stories come from the scrubber state when it exists, otherwise from
                    // midRollAds.
                    AdBreakScrubberState scrubberState = this.adBreakState.stateMachine.adBreakInfo;
                    ImmutableList stories;
                    if (scrubberState != null) {
                        stories = scrubberState.getStories();
                    } else {
                        stories = this.midRollAds;
                    }
                    if (stories != null) {
                        // Once an ad story is current and playback passes the skip threshold,
                        // OptInMidRollState is dispatched and isStarted is set. That makes
                        // isFetchPending false, so the event goes out only once.
                        if (isFetchPending() && this.adBreakState.currentAdStory != null
                                && this.playerDelegate.getCurrentPositionMs() > ((AdGatekeeper) ServiceLocator.getService(0, 49426, this.serviceLocator)).getSkipThresholdMs()) {
                            this.eventBus.dispatchEvent(new OptInMidRollState(true));
                            this.adBreakState.isStarted = true;
                        }
                        // A pending ad goes to the state machine's handler as message 14 when
                        // cut-off is on; with only loop enabled, an AdBreakIndicatorEvent(false)
                        // is dispatched instead.
                        if (this.adBreakState.isAdPending() && this.adBreakState != null) {
                            if (((CommercialBreakConfig) ServiceLocator.getService(4, 33038, this.serviceLocator)).isCutOffEnabled()) {
                                this.adBreakState.eventHandler.sendEmptyMessage(14);
                            } else if (((CommercialBreakConfig) ServiceLocator.getService(4, 33038, this.serviceLocator)).isLoopEnabled()) {
                                this.eventBus.dispatchEvent(new AdBreakIndicatorEvent(false));
                            }
                        }
                        // Each story goes through fetch, start, show and trigger in that order,
                        // all without a logger; later calls see state the earlier ones changed,
                        // such as the current ad set by a fetch.
                        Iterator iterator = stories.iterator();
                        while (iterator.hasNext()) {
                            GQLTypeModelWTreeShape1S0000000 adBreak = (GQLTypeModelWTreeShape1S0000000) iterator.next();
                            AdBreakController.startFetchAdBreakIfPossible(this, adBreak, false, false, null);
                            int pos = adBreak.getIntField(253);
                            AdBreakController.tryStartAdBreak(this, adBreak, pos, null);
                            AdBreakController.tryShowAdBreak(this, adBreak, pos, null);
                            AdBreakController.maybeTriggerAd(this, adBreak, pos, false);
                        }
                    }
                    // The scrubber state gets the current position after the stories are
                    // processed.
                    if (scrubberState != null) {
                        scrubberState.updatePosition(this.playerDelegate.getCurrentPositionMs());
                    }
                    // Dispatches AdBreakEnteredEvent once when an ad story appears and once when
                    // it clears, using showingIndicator to remember which happened last.
                    AdBreakStateMachine2 indicatorState = this.adBreakState;
                    if (indicatorState != null) {
                        VideoPlayerEventBus eventBus = this.eventBus;
                        if (eventBus != null) {
                            FeedProps currentAdStory = indicatorState.currentAdStory;
                            if (currentAdStory != null && this.showingIndicator) {
                                this.showingIndicator = false;
                                eventBus.dispatchEvent(new AdBreakEnteredEvent());
                            } else if (currentAdStory == null && !this.showingIndicator) {
                                eventBus.dispatchEvent(new AdBreakEnteredEvent());
                                this.showingIndicator = true;
                            }
                        }
                    }
                }
                PlaybackGateHandler pollHandler;
                // Time until the next mid-roll needs attention
                int delayMs = Integer.MAX_VALUE;
                if (this.midRollAds != null && this.adBreakState != null) {
                    int currentPosition = this.playerDelegate.getCurrentPositionMs();
                    GQLTypeModelWTreeShape1S0000000 nextAd = null;
                    Iterator iterator = this.midRollAds.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        GQLTypeModelWTreeShape1S0000000 next = (GQLTypeModelWTreeShape1S0000000) iterator.next();
                        // Picks the first mid-roll in list order at or after the current position;
                        // a position exactly on an ad counts.
                        if (next.getIntField(253) >= currentPosition) {
                            nextAd = next;
                            break;
                        }
                    }
                    if (nextAd != null) {
                        // For an ineligible ad id the delay is 5000 while fetching; otherwise it
                        // is the time until the ad's pre-fetch window opens. Example: an ad at
                        // 90000, a lead of 20000 and a position of 60000 give 10000.
                        if (!this.adBreakState.isAdIdEligible(nextAd.getIntField(110))) {
                            delayMs = 5000;
                            if (this.adBreakState.stateTracker.mCurrentState != AdFetchState.FETCHING) {
                                delayMs = (nextAd.getIntField(253) - AdBreakPlaybackGate.getPlaybackPositionMs((AdBreakPlaybackGate) ServiceLocator.getService(12, 33040, this.serviceLocator), this.videoType)) - currentPosition;
                            }
                        } else if (this.adBreakState.isLiveAdPending()) {
                            delayMs = nextAd.getIntField(253) - currentPosition;
                        } else {
                            // Otherwise the target is the ad position minus the state machine's
                            // getAdPositionMs(): an ad at 90000, a value of 10000 and a position
                            // of 79700 give 300.
                            delayMs = (nextAd.getIntField(253) - this.adBreakState.getAdPositionMs()) - currentPosition;
                        }
                    }
                }
                // Delays under 600 ms are kept but raised to at least 50, which covers negative
                // values once an ad has passed. Anything from 600 up becomes 300, including
                // Integer.MAX_VALUE when no mid-roll lies ahead. So 400 stays 400, -100 becomes 50
                // and 20000 becomes 300.
                if (delayMs < SYSTEM_TICK_LIMIT_MS_VOD) {
                    delayMs = Math.max(delayMs, SYSTEM_TICK_INTERVAL_MS);
                } else {
                    delayMs = SYSTEM_TICK_LIMIT_MS;
                }
                pollHandler = this.timerHandler;
                pollHandler.removeMessages(1);
                pollHandler.sendEmptyMessageDelayed(1, (long) delayMs);
            }
        }
    }

    /**
     * State 0 ends the break with HIDE_AD; states 1 and 2 are forwarded as the play state; other
     * values change nothing.
     */
    @Override
    public final void onCountChanged(Integer state) {
        switch (state) {
            case 0:
                if (this.adBreakState != null) {
                    this.adBreakState.endAdBreak(AdBreakEndReason.HIDE_AD);
                }
                break;
            case 1:
            case 2:
                if (this.adBreakState != null) {
                    this.adBreakState.setPlayState(state);
                }
            default:
                break;
        }
        for (Object obj : this.controllers) {
        }
    }

    /**
     * True for a non-null origin when either the global player gate or the per-surface gate for
     * its surface is on.
     */
    private boolean isWatchPartyEligible(PlayerOrigin playerOrigin) {
        if (playerOrigin != null && (((AdGatekeeper) ServiceLocator.getService(0, 49426, this.serviceLocator)).isGlobalPlayerEnabled() || ((AdGatekeeper) ServiceLocator.getService(0, 49426, this.serviceLocator)).isPlayerOriginEnabled(playerOrigin.surface))) {
            return true;
        }
        return false;
    }

    /**
     * Acts only with a video id, a state machine, a pre-roll ad and an ad position other than -1.
     * With a fetch that did not return empty and no active break, a current ad story leads to
     * syncAdBreakCount or to a deferred sync. With no story and no wait in progress, message 1 is
     * posted to pollHandler after 300 ms. Every other case sends message 11 to the state machine.
     */
    public final void scheduleAdCheck() {
        RichVideoPlayerParams params = this.hostParams;
        if (params.getVideoId() != null && this.adBreakState != null) {
            String hostVideoId = params.getVideoId();
            long adPositionMs = this.adBreakState.adPositionMs;
            if (this.preRollAd != null && adPositionMs != -1L) {
                if (hostVideoId == null
                        || ((CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, this.serviceLocator)).getFetchState(hostVideoId) != AdFetchState.RETURNED_NO_AD
                        && !this.adBreakState.hasActiveBreak()) {
                    if (this.adBreakState.currentAdStory != null) {
                        // Deferral needs all five conditions: a living-room player, opt-in on,
                        // opt-out off, auto-play on, and instream not yet started.
                        boolean deferSync = this.playerOrigin == PlayerType.LIVING_ROOM
                                && ((AdGatekeeper) ServiceLocator.getService(0, 49426, this.serviceLocator)).isPlayerOptInEnabled()
                                && !((AdGatekeeper) ServiceLocator.getService(0, 49426, this.serviceLocator)).isPlayerOptOutEnabled()
                                && ((AdGatekeeper) ServiceLocator.getService(0, 49426, this.serviceLocator)).isPlayerAutoPlayEnabled()
                                && !this.adBreakState.isInstreamStarted();
                        if (deferSync) {
                            AdBreakStateMachine2 breakState = this.adBreakState;
                            // An uninitialized state machine only records the deferred sync; an
                            // initialized one syncs at once even when deferral applies.
                            if (!breakState.isInitialized) {
                                breakState.hasDeferredSync = true;
                                return;
                            }
                        }
                        syncAdBreakCount();
                        return;
                    }
                    if (!this.adBreakState.isWaitingForAd()) {
                        this.pollHandler.sendEmptyMessageDelayed(1, 300L);
                        return;
                    }
                }
                this.adBreakState.eventHandler.sendEmptyMessage(11);
            }
        }
    }

    /**
     * When the tracker says the player types do not match, every timerHandler message is dropped,
     * which cancels any queued message 1. Otherwise the player identity is copied into the state
     * machine, its session is reset, hasPostRoll is refreshed, and message 1 is queued if no
     * interrupting break is active.
     */
    public final void onPlaybackStart() {
        if (this.adBreakState != null) {
            if (!((CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, this.serviceLocator)).isPlayerTypeMatch(this.playerOrigin, this.playerSurface)) {
                this.timerHandler.removeCallbacksAndMessages(null);
                return;
            }
            // As in the constructor, playerSurface goes to the state machine's playerOrigin and
            // playerOrigin to its playerType.
            this.adBreakState.playerOrigin = this.playerSurface;
            this.adBreakState.playerType = this.playerOrigin;
            this.adBreakState.resetSession();
            this.adBreakState.hasPostRoll = this.postRollAd != null;
            scheduleNextCheck(this);
        }
    }

    /**
     * A post-roll ad ends the video: adState becomes PENDING, the state machine's finished flag is
     * cleared, and either AdBreakCompletedEvent or a PLAYBACK_COMPLETE state change is dispatched.
     * Any other ad, including null, is passed to every sub-controller, and playback resumes
     * through resumeAfterBreak.
     */
    public static void handlePostRoll(AdBreakController adBreakController, GQLTypeModelWTreeShape1S0000000 ad) {
        boolean isPostRoll = (ad != null ? ad.AI0() : null) == GraphQLInstreamPlacement.POST_ROLL;
        if (isPostRoll) {
            adBreakController.adState = VisibilityState2.PENDING;
            if (adBreakController.adBreakState != null) {
                adBreakController.adBreakState.stateMachine.isFinished = false;
            }
            CommercialBreakInfoTracker fe = (CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, adBreakController.serviceLocator);
            long now = ((Clock4) ServiceLocator.getService(18, 10, adBreakController.serviceLocator)).now();
            // With ads pending, clearing lastInjectedVideoId lets onAdBreakEnded run its checks
            // for this video again, and the current time is stored as pendingBreakTime.
            if (((AdGatekeeper) fe.configProvider.get()).getPendingAdCount() > 0) {
                fe.lastInjectedVideoId = null;
                fe.pendingBreakTime = now;
            }
            // The completion event is sent only when post-roll is both enabled and skippable;
            // otherwise the host player is told playback completed.
            if (((AdGatekeeper) ServiceLocator.getService(0, 49426, adBreakController.serviceLocator)).isPostRollEnabled() && ((AdGatekeeper) ServiceLocator.getService(0, 49426, adBreakController.serviceLocator)).isPostRollSkippable()) {
                VideoPlayerEventBus eventBus = adBreakController.eventBus;
                adBreakController.hostParams.getVideoId();
                eventBus.dispatchEvent(new AdBreakCompletedEvent());
                return;
            }
            adBreakController.eventBus.dispatchEvent(new PlayerStateChangedEvent(adBreakController.hostParams.getVideoId(), PlayerState2.PLAYBACK_COMPLETE, PlayReason.BY_COMMERCIAL_BREAK));
            return;
        }
        for (ScrubberDotSubController controller : (List<ScrubberDotSubController>) adBreakController.controllers) {
            controller.onStoryUpdated(ad);
        }
        resumeAfterBreak(adBreakController);
    }

    /**
     * Builds the controller in a set order: service scope, event subscribers and handlers,
     * sub-controllers, then the host story and its ads, which must include at least one break or
     * IllegalArgumentException is thrown. After that the state machine is fetched and wired,
     * features are enabled per video type, a pre-roll may start, and the sub-controllers are bound
     * to a new playback session. A missing story, media or root view also throws.
     */
    public AdBreakController(InjectorContext injectorContext, Context context, final VideoPlayer3 videoPlayer, final VideoPlayerEventBus videoEventBus,
                             final PluginListener pluginListener, final AdBreakSubscriptionManager subscriptionManager,
                             final PlayerType playerOrigin, PlayerOrigin playerSurface, final RichVideoPlayerParams videoParams) {
        super();
        this.serviceLocator = new ScopeSnapshot(26, injectorContext);
        this.paramsProvider = new APAProviderShape0S0000000(injectorContext, 654);
        this.context = context;
        this.playerDelegate = videoPlayer;
        this.eventBus = videoEventBus;
        this.playerOrigin = playerOrigin;
        this.playerSurface = playerSurface;
        // The plugin listener is kept under a weak reference keyed by the player surface.
        if (pluginListener != null) {
            ((SproutsViewCache) ServiceLocator.getService(20, 24645, this.serviceLocator)).viewsById.put(playerSurface, new WeakReference<>(pluginListener));
        }
        // Three subscriber slots; the third stays null unless countdown is enabled and the
        // scrubber window is open, and the null slot is still passed to subscribe.
        VideoPlayerEventSubscriber[] subArr = new VideoPlayerEventSubscriber[3];
        subArr[0] = new AdBreakPlayerSubscriber(this);
        subArr[1] = new LiveAdBreakStateHandler(this);

        if (((AdBreakUiConfig) ServiceLocator.getService(2, 33042, this.serviceLocator)).isCountdownEnabled && ((ScrubberDotExperimentConfig) ServiceLocator.getService(5, 33250, this.serviceLocator)).isAdBreakWindowOpen()) {
            AdBreakScrubberSubscriber adBreakScrubberSubscriber = new AdBreakScrubberSubscriber(this);
            subArr[2] = adBreakScrubberSubscriber;
        } else {
            subArr[2] = null;
        }

        subscriptionManager.subscribe(subArr);
        // timerHandler also receives the playback gate service.
        this.timerHandler = new PlaybackGateHandler(this, (AdBreakPlaybackGate) ServiceLocator.getService(12, 33040, this.serviceLocator));
        AdBreakPollHandler pollHandler = new AdBreakPollHandler(this);
        this.pollHandler = pollHandler;
        // Two sub-controllers depend on experiment flags; the ad-break and post-roll ones are
        // always added, and every controller registers its subscriptions right away.
        this.controllers = new ArrayList<ScrubberDotSubController>();
        if (((ScrubberDotExperimentConfig) ServiceLocator.getService(5, 33250, this.serviceLocator)).isLiveDotEnabled()) {
            this.controllers.add((NonLiveWasLiveAdBreakScrubberDotSubControllerV0) ServiceLocator.getService(21, 33248, this.serviceLocator));
        }
        if (((ScrubberDotExperimentConfig) ServiceLocator.getService(5, 33250, this.serviceLocator)).isStrictPositioning()) {
            this.controllers.add((LiveScrubberDotSubController) ServiceLocator.getService(22, 33059, this.serviceLocator));
        }
        this.controllers.add((AdBreakScrubberDotSubController) ServiceLocator.getService(23, 33058, this.serviceLocator));
        this.controllers.add((PostRollScrubberDotSubController) ServiceLocator.getService(24, 33057, this.serviceLocator));
        for (ScrubberDotSubController controller : (List<ScrubberDotSubController>) this.controllers) {
            controller.registerSubscriptions(subscriptionManager);
        }
        // Host story props and their media are required; if either is missing,
        // IllegalArgumentException is thrown before any ads are read.
        FeedProps storyProps = FeedUnitExtractor.extractStoryProps(videoParams);
        if (storyProps == null) {
            throw new IllegalArgumentException("RVPParam doesn't contain host story props");
        }
        this.hostStoryProps = storyProps;
        GraphQLMedia media = FeedUnitExtractor.getMedia((GraphQLStory) storyProps.story);
        if (media == null) {
            throw new IllegalArgumentException("Host story doesn't have a media attachment");
        }
        // Living-room players read their allowed placements from the LivingRoomAdsPlacements
        // extra; the set is replaced only when the extra is present.
        boolean isLivingRoom = playerSurface != null && WATCH_PARTY_REFLECTION_SURFACE.equals(playerSurface.surface);
        if (isLivingRoom && isWatchPartyEligible(playerSurface)) {
            Collection collection = null;
            ImmutableMap extraParams = videoParams.extras;
            if (extraParams != null) {
                collection = (Collection) extraParams.get("LivingRoomAdsPlacements");
            }
            if (collection != null) {
                this.mWatchPartyAdsPlacements.clear();
                if (collection != null) {
                    this.mWatchPartyAdsPlacements.addAll(collection);
                }
            }
        }
        // Non-living-room players always take the mid-roll list; living-room players take it only
        // when MID_ROLL is allowed.
        if (!isLivingRoom || isWatchPartyAdPlacement(GraphQLInstreamPlacement.MID_ROLL, playerSurface)) {
            this.midRollAds = media.getMidRollAds();
        }
        if (!isLivingRoom || isWatchPartyAdPlacement(GraphQLInstreamPlacement.PRE_ROLL, playerSurface)) {
            this.preRollAd = media.getPreRollAd();
        }
        // The post-roll also needs isPrerollEnabled for this surface and player type, on top of
        // the living-room filter.
        if (((VideoAdPolicy) ServiceLocator.getService(14, 33034, this.serviceLocator)).isPrerollEnabled(this.playerSurface, this.playerOrigin) && (!isLivingRoom || isWatchPartyAdPlacement(GraphQLInstreamPlacement.POST_ROLL, playerSurface))) {
            this.postRollAd = media.getPostRollAd();
        }
        // A valid mid-roll needs at least one entry with a mid-roll or non-interruptive placement;
        // a null or empty list gives false.
        boolean hasValidMidRoll;
        if (this.midRollAds != null) {
            Iterator it = this.midRollAds.iterator();
            while (true) {
                if (!it.hasNext()) {
                    hasValidMidRoll = false;
                    break;
                } else if (VideoAdPolicy.isMidRollOrNonInterruptive(((GQLTypeModelWTreeShape1S0000000) it.next()).AI0())) {
                    hasValidMidRoll = true;
                    break;
                }
            }
        } else {
            hasValidMidRoll = false;
        }
        // A living-room player whose extra allows no placement ends here: with no mid-roll list,
        // pre-roll or post-roll, construction fails.
        if (!(hasValidMidRoll || this.preRollAd != null || this.postRollAd != null)) {
            throw new IllegalArgumentException("Host video doesn't contain any ad-break");
        }
        this.videoType = VideoAdPolicy.getVideoType(videoParams);
        // A root view from the context is required; the attachment listener registered on it is
        // viewTreeListener.
        View rootView = ViewFactory.createView(this.context);
        if (rootView == null) {
            throw new IllegalArgumentException("Context needs to have a root view");
        }
        this.viewAttachListener = new AttachmentInfo(rootView);
        this.viewAttachListener.addListener(this.viewTreeListener);
        // hostParams is assigned only here, so no earlier step reads it.
        this.hostParams = videoParams;
        String hostVideoId = videoParams.getVideoId();
        this.stateCallback = new AdBreakFetchStateListener(this);
        // The tracker supplies the state machine for these params; stateCallback is registered on
        // its fetch-state tracker, and hasPostRoll reflects whether a post-roll survived
        // filtering.
        this.adBreakState = ((CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, this.serviceLocator)).getBreakStateForParams(videoParams);
        this.adBreakState.stateTracker.observers.addListener(this.stateCallback);
        this.adBreakState.hasPostRoll = this.postRollAd != null;
        // Break features are enabled for VOD with the live config on, or for NONLIVE with
        // countdown on. Tracking codes are stored, the player identity is copied, this controller
        // registers with the event notifier, and total time spent is tracked.
        if ((this.videoType == AdBreakType.VOD && ((AdBreakLiveConfig) ServiceLocator.getService(1, 33041, this.serviceLocator)).isEnabled) || (this.videoType == AdBreakType.NONLIVE && ((AdBreakUiConfig) ServiceLocator.getService(2, 33042, this.serviceLocator)).isCountdownEnabled)) {
            VideoPlayerParams hostVideoParams = videoParams.videoParams;
            this.rawAdJson = hostVideoParams.trackingCodes;
            this.adBreakState.playerOrigin = playerSurface;
            this.adBreakState.playerType = this.playerOrigin;
            ((CommercialBreakEventNotifier) ServiceLocator.getService(9, 33053, this.serviceLocator)).addListener(this);
            this.playerDelegate.setShouldCalculateTotalTimeSpent(true);
            // The seek listener is registered only when a post-roll is present and the post-roll
            // gate is off.
            if (this.postRollAd != null && !((AdGatekeeper) ServiceLocator.getService(0, 49426, this.serviceLocator)).isPostRollEnabled()) {
                this.postRollSeekListener = new PostRollSeekListener(this);
                this.eventBus.register(this.postRollSeekListener);
            }
        }
        boolean startedPreRoll = false;
        // Queues the first message 1 after 300 ms when the tracker's break type for this video is
        // none or non-interruptive, like scheduleNextCheck but using the tracker's state for the
        // id.
        if (this.videoType == AdBreakType.NONLIVE || this.videoType == AdBreakType.VOD) {
            AdBreakState breakType = ((CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, this.serviceLocator)).getBreakType(hostVideoId);
            if (AdBreakState.isAdBreakNone(breakType) || breakType == AdBreakState.NON_INTERRUPTIVE_SUPPORTING_MESSAGE || breakType == AdBreakState.NON_INTERRUPTIVE_AD) {
                PlaybackGateHandler handler = this.timerHandler;
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, SYSTEM_TICK_LIMIT_MS);
            }
            // True while the last fetch start is within the pre-roll delay; a NONLIVE video then
            // skips the pre-roll start.
            boolean recentlyFetched = isPlacementTimeElapsed(GraphQLInstreamPlacement.PRE_ROLL);
            if (this.videoType == AdBreakType.NONLIVE && !recentlyFetched) {
                AdBreakStateMachine2 preRollState = this.adBreakState;
                // The pre-roll needs no recorded ad position (-1), a pre-roll ad, a state machine
                // whose pre-roll has not started, and countdown enabled.
                if (preRollState != null && preRollState.adPositionMs == -1L && this.preRollAd != null && !preRollState.stateMachine.hasPreRollStarted
                        && ((AdBreakUiConfig) ServiceLocator.getService(2, 33042, this.serviceLocator)).isCountdownEnabled) {
                    // Living room: the same video is resumed
                    boolean resumeEligible = false;
                    // Resume path: the active-video tracker must be active on this same video id,
                    // and the resume gate must be on.
                    if (this.playerOrigin == PlayerType.LIVING_ROOM) {
                        ActiveVideoTracker activeVideo = (ActiveVideoTracker) ServiceLocator.getService(17, 32769, this.serviceLocator);
                        resumeEligible = activeVideo.isActive && TextUtils.equals(hostVideoId, activeVideo.videoId)
                                && ((AdGatekeeper) ServiceLocator.getService(0, 49426, this.serviceLocator)).isResumePreRollEnabled();
                    }
                    // Living room: fresh start with nothing watched yet
                    boolean freshEligible = this.playerOrigin == PlayerType.LIVING_ROOM
                            && !((ActiveVideoTracker) ServiceLocator.getService(17, 32769, this.serviceLocator)).isActive
                            && (this.adBreakState.isInstreamStarted()
                                && ((AdGatekeeper) ServiceLocator.getService(0, 49426, this.serviceLocator)).isPlayerOptInEnabled()
                                && ((AdGatekeeper) ServiceLocator.getService(0, 49426, this.serviceLocator)).isPlayerOptOutEnabled()
                                || !this.adBreakState.isInstreamStarted()
                                && (!((AdGatekeeper) ServiceLocator.getService(0, 49426, this.serviceLocator)).isPlayerOptInEnabled()
                                || !((AdGatekeeper) ServiceLocator.getService(0, 49426, this.serviceLocator)).isPlayerOptOutEnabled()))
                            && this.playerDelegate.getTotalVideoTimeSpent() == 0L
                            && ((VideoAdPolicy) ServiceLocator.getService(14, 33034, this.serviceLocator)).isAdEligibleForSurface(this.playerSurface)
                            && ((AdGatekeeper) ServiceLocator.getService(0, 49426, this.serviceLocator)).isFreshPreRollEnabled();
                    boolean socialEligible = false;
                    // On the SOCIAL_FEED surface, the view-count test needs first play, no
                    // preview, a social state machine, no repeat view, and a count for the host id
                    // in adCountsByVideoId above the minimum; other surfaces pass it. With a
                    // minimum of 3, a count of 3 fails and 4 passes; a missing host id fails it
                    // outright.
                    if (this.playerOrigin == PlayerType.SOCIAL_PLAYER) {
                        boolean viewCountEligible = true;
                        AdBreakStateMachine2 socialState = this.adBreakState;
                        if (socialState != null && socialState.getHostId() != null) {
                            if (this.playerSurface == PlayerOrigin.SOCIAL_FEED) {
                                AdBreakStateMachine2 feedState = this.adBreakState;
                                if (feedState.stateMachine.isFirstPlay && !videoParams.videoParams.isPreview && feedState.playerType == PlayerType.SOCIAL_PLAYER
                                        && !feedState.isRepeatView() && this.adBreakState.getHostId() != null) {
                                    CommercialBreakInfoTracker tracker = (CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, this.serviceLocator);
                                    String hostId = this.adBreakState.getHostId();
                                    Map adCounts = tracker.adCountsByVideoId;
                                    int adCount = adCounts.containsKey(hostId) ? ((Integer) adCounts.get(hostId)).intValue() : 0;
                                    int minViews = ((AdGatekeeper) ServiceLocator.getService(0, 49426, this.serviceLocator)).getSocialPreRollMinViews();
                                    viewCountEligible = adCount > minViews;
                                } else {
                                    viewCountEligible = false;
                                }
                            }
                        } else {
                            viewCountEligible = false;
                        }
                        // The surface gate must also allow ads for this surface and repeat-view
                        // flag.
                        if (viewCountEligible && ((VideoAdPolicy) ServiceLocator.getService(14, 33034, this.serviceLocator)).isSurfaceAdEnabled(this.playerSurface, this.adBreakState.isRepeatView())) {
                            boolean mediaEligible = false;
                            AdBreakStateMachine2 noneState = this.adBreakState;
                            // The media test needs the state at AD_BREAK_NONE, a host story, and
                            // no pre-roll shown yet.
                            if (noneState != null && noneState.getBreakState() == AdBreakState.AD_BREAK_NONE && this.hostStoryProps != null) {
                                // Media with nothing elapsed, or accepted by the eligibility
                                // checker, is exempt from the remaining-time rule.
                                boolean exempt = media.getElapsedMs() == 0
                                        || ((MediaEligibilityChecker) ServiceLocator.getService(19, 9203, this.serviceLocator)).isEligible(media);
                                boolean remainingEligible;
                                if (!exempt) {
                                    // Otherwise the configured minimum must be nonzero and fit in
                                    // the remaining time. Duration 600000, elapsed 100000 and
                                    // minimum 300000 give 300000 <= 500000, which passes; a
                                    // minimum of 0 fails.
                                    int minRemainingMs = ((AdGatekeeper) ServiceLocator.getService(0, 49426, this.serviceLocator)).getMinRemainingMs();
                                    remainingEligible = minRemainingMs != 0 && minRemainingMs <= media.getDurationMs() - media.getElapsedMs();
                                } else {
                                    remainingEligible = true;
                                }
                                mediaEligible = !this.adBreakState.hasShownPreRoll && remainingEligible;
                            }
                            if (mediaEligible) {
                                boolean storyEligible = false;
                                FeedProps hostStory = this.hostStoryProps;
                                if (hostStory != null) {
                                    GraphQLMedia hostMedia = FeedUnitExtractor.getMedia((GraphQLStory) hostStory.story);
                                    if (hostMedia != null) {
                                        // Non-preview videos pass; previews need the playback
                                        // checker to pass without blockers and the pre-roll-on-ad
                                        // gate to be on.
                                        boolean adStoryEligible = ((PlaybackEligibilityChecker) this.paramsProvider.create(this.hostStoryProps, hostMedia, -1)).isEligibleWithoutBlockers()
                                                && ((AdGatekeeper) ServiceLocator.getService(0, 49426, this.serviceLocator)).isPreRollOnAdEnabled();
                                        if (!videoParams.videoParams.isPreview || adStoryEligible) {
                                            storyEligible = true;
                                        }
                                    }
                                }
                                socialEligible = storyEligible && ((AdGatekeeper) ServiceLocator.getService(0, 49426, this.serviceLocator)).isSocialPreRollEnabled();
                            }
                        }
                    }
                    // Watch-party path: a living-room player with PRE_ROLL allowed.
                    boolean watchPartyEligible = isLivingRoom && isWatchPartyAdPlacement(GraphQLInstreamPlacement.PRE_ROLL, playerSurface);
                    // Any one path is enough. The fresh path needs a living-room player with the
                    // active-video tracker inactive, nothing watched, the surface eligible and the
                    // fresh gate on. It also needs opt-in and opt-out both on after instream
                    // start, or not both on before it.
                    if (resumeEligible || freshEligible || socialEligible || watchPartyEligible) {
                        this.adBreakState.setCurrentAd(this.preRollAd);
                        AdBreakStateMachine2 startState = this.adBreakState;
                        GQLTypeModelWTreeShape1S0000000 preRoll = this.preRollAd;
                        float volume = this.playerDelegate.getVolume();
                        // The pre-roll starts with the unmuted flag taken from the current volume,
                        // and startedPreRoll records it for the blocking rule below.
                        startState.startPreRoll(preRoll, volume > 0.0F, "ALADDIN");
                        startedPreRoll = true;
                    }
                }
            }
        }
        // Pre-roll blocking is turned off for social and full-screen players that did not start a
        // pre-roll, and always for living-room players; other cases keep the state machine's
        // value.
        if (!startedPreRoll && (this.playerOrigin == PlayerType.SOCIAL_PLAYER || this.playerOrigin == PlayerType.FULL_SCREEN_PLAYER)) {
            this.adBreakState.isPreRollBlocking = false;
        } else if (this.playerOrigin == PlayerType.LIVING_ROOM) {
            this.adBreakState.isPreRollBlocking = false;
        }
        // Social players stamp the play start time with the state machine's clock.
        if (this.playerOrigin == PlayerType.SOCIAL_PLAYER) {
            AdBreakStateMachine2 socialStart = this.adBreakState;
            socialStart.playStartTimeMs = socialStart.clock.now();
        }
        // isFirstPlay is cleared after the social view-count test has read it; later readers of
        // this state machine see false.
        AdBreakStateMachine2 finalState = this.adBreakState;
        finalState.stateMachine.isFirstPlay = false;
        finalState.playbackObservers.addListener(this.playerStateListener);
        ((CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, this.serviceLocator)).changeListeners.add(this);
        // The playback session bundles the controller, player, mid-rolls, params, state machine,
        // video type and bus; every sub-controller is bound to it with true.
        PlaybackSession2 session = new PlaybackSession2(this, this.context, this.playerDelegate, this.midRollAds, this.hostParams, this.adBreakState, this.videoType, this.eventBus);
        for (ScrubberDotSubController controller : (List<ScrubberDotSubController>) this.controllers) {
            controller.onBind(session, true);
        }
    }
}
