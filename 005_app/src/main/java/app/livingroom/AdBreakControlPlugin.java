/*
 * Runs in-stream ad breaks for a rich video player: onParamsUpdated reads pre-roll, mid-roll and
 * post-roll entries from the story's media, binds a break state machine obtained from the
 * commercial break tracker, and may start a pre-roll at once. Handler message 1 is re-posted by
 * scheduleActionCheck, finishAdBreak and onAdBreakEnded. onAdBreakEnded passes each ad break
 * through the static helpers tryStartNonLiveAd, handleMidRollAd, handleInterruptiveAd and
 * tryStartAdBreak, which check player state, placement, playback windows and config before
 * fetching or showing a break. Lifecycle callbacks pause, resume, restore or drop the shared state
 * machine, and forward to a list of scrubber dot sub-controllers built in the constructor.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.enums.GraphQLWatchPartyAdsPlacement;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Most ad logic lives in static helpers that take the plugin as their first argument and read or
 * write its public fields. Those fields (adBreakState, adBreakTrigger, playbackType, adBreaks and
 * others) are shared state between the helpers and the lifecycle callbacks, so a change to one
 * helper can alter the guards of another.
 */
public class AdBreakControlPlugin extends BasePlugin implements AttachmentInfoListener,
        AdBreakCountListener, AdBreakListener, PlayerSurfaceHolder {

    public final NonLiveWasLiveAdBreakPluginListener playbackStateListener;
    public final PlaybackGateHandler handler;
    public final FallbackAdHandler fallbackHandler;

    /**
     * Break state machine for the current video. It is replaced in onParamsUpdated and onAttach
     * from the commercial break tracker, and cleared in onReset and in onAdBreakEnded. Nearly
     * every method returns early when it is null.
     */
    public AdBreakStateMachine2 adBreakState;
    public FeedProps feedUnit;
    private GQLTypeModelWTreeShape1S0000000 preRollAd;
    public GQLTypeModelWTreeShape1S0000000 postRollAd;
    /**
     * Ad break entries from the story's media, taken in list order. getEstimatedNextActionTime and
     * shouldStartAdBreak pick the first entry whose AHQ(253) value passes a comparison with a
     * playback position in milliseconds.
     */
    public ImmutableList adBreaks;
    /**
     * Set by markCommenting and cleared by clearCommenting or onReset. While it is true,
     * shouldStartAdBreak rejects every break with IS_COMMENTING and resets the tracker's state for
     * the current video.
     */
    public boolean isCommenting;
    private JsonNode playerParamsJson;
    public List plugins;
    /**
     * Recorded by onPlay for inline players as the state machine's suspended flag. onAttach then
     * finishes the break once and clears the flag.
     */
    private boolean pendingStop;
    public AdBreakType playbackType;
    private AdSkipReason skipReason;
    private RichVideoPlayerParams hostVideoParams;
    /**
     * Set once the first mid-roll entry's window has been reached and its exposure logged in
     * onAdBreakEnded, so the exposure is logged only once. onReset leaves it as it is.
     */
    public boolean midRollScheduled;
    /**
     * True when onAttach restored a state machine that was in AD_BREAK_NONE.
     */
    public boolean insertedAtBreakStart;
    /**
     * Starts true. onAdBreakEnded flips it so that AdBreakEnteredEvent is dispatched only when the
     * state machine's break placement changes between set and unset, not on every check.
     */
    public boolean adBreakVisible;
    private AdStateListener stateListener;
    /**
     * Holds UNSPECIFIED from the constructor, PORTRAIT after handleAdPlacement sees a post-roll,
     * and LANDSCAPE after handlePostRollAd schedules one. While it is LANDSCAPE,
     * shouldStartAdBreak refuses every break and onAdBreakEnded skips its per-break loop, so only
     * one post-roll is scheduled until handleAdPlacement resets the value.
     */
    public Integer adBreakTrigger;
    public APAProviderShape0S0000000 apaProvider;
    /**
     * Set to true after handleMidRollAd shows a mid-roll that is not already in a break; onReset
     * clears it.
     */
    public boolean wasInterrupted;
    private AttachmentInfo rootViewListener;
    /**
     * Watch party placements that are allowed for living room players. It is filled from the
     * params extras in onParamsUpdated and queried by isWatchPartyAdPlaying. An empty set makes
     * that method return false, which blocks every ad kind for a living room player.
     */
    private Set mWatchPartyAdsPlacements;
    private CommercialBreakListener commercialBreakListener;
    public ScopeSnapshot injector;

    /**
     * Wires the plugin before any params arrive. It subscribes event handlers, creates the two
     * message handlers, and builds the scrubber dot sub-controller list, whose order decides the
     * order in which every forwarded callback reaches them.
     */
    public AdBreakControlPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playbackStateListener = new NonLiveWasLiveAdBreakPluginListener(this);
        adBreakTrigger = VisibilityState2.UNSPECIFIED;
        wasInterrupted = false;
        insertedAtBreakStart = false;
        adBreakVisible = true;
        mWatchPartyAdsPlacements = new HashSet();
        // The injector snapshot built here backs every ServiceLocator.resolve call in this class.
        // Later lookups re-resolve through it instead of keeping references to the resolved
        // objects.
        ServiceLocator sl = ServiceLocator.get(getContext());
        injector = new ScopeSnapshot(0x1b, sl);
        apaProvider = new APAProviderShape0S0000000(sl, 0x28e);

        // Three slots are always passed to subscribeEvents. The first two subscribers are always
        // created; the third depends on the config check below.
        VideoPlayerEventSubscriber[] subscribers = new VideoPlayerEventSubscriber[3];
        subscribers[0] = new PlayerStateSubscriber(this);
        subscribers[1] = new LiveAdBreakEventHandler(this);
        // the third slot stays empty unless both the countdown and the ad break window are enabled
        subscribers[2] = ((AdBreakUiConfig) ServiceLocator.resolve(2, 33042, injector)).isCountdownEnabled
                && ((ScrubberDotExperimentConfig) ServiceLocator.resolve(6, 33250, injector)).isAdBreakWindowOpen()
                ? new NonLiveAdBreakSubscriber(this) : null;
        subscribeEvents(subscribers);

        // Message 1 on this handler is the recurring action check. Each scheduler removes any
        // pending message 1 before posting, so at most one is queued at a time.
        handler = new PlaybackGateHandler(this,
                (AdBreakPlaybackGate) ServiceLocator.resolve(13, 33040, injector));
        fallbackHandler = new FallbackAdHandler(this);
        plugins = new ArrayList();

        // The optional non-live dot controller is added first. A cached experiment flag chooses
        // between two resolved instances, both used through the same V0 type.
        if (((ScrubberDotExperimentConfig) ServiceLocator.resolve(6, 33250, injector)).isLiveDotEnabled()) {
            List chain = plugins;
            ScrubberDotExperimentConfig nextConfig = (ScrubberDotExperimentConfig) ServiceLocator.resolve(6, 33250, injector);
            boolean useV1;
            // the config value is read once and cached on the config object
            if (!nextConfig.useScrubberDotV1Cached) {
                useV1 = ((ExperimentConfig3) nextConfig.source)
                        .getBoolean(2306124600155504751L, ConfigDefaults.DEFAULT_VALUE);
                nextConfig.useScrubberDotV1 = useV1;
                nextConfig.useScrubberDotV1Cached = true;
            } else {
                useV1 = nextConfig.useScrubberDotV1;
            }
            if (useV1) {
                chain.add((NonLiveWasLiveAdBreakScrubberDotSubControllerV0)
                        ServiceLocator.resolve(21, 33248, injector));
            } else {
                chain.add((NonLiveWasLiveAdBreakScrubberDotSubControllerV0)
                        ServiceLocator.resolve(22, 33249, injector));
            }
        }

        // The live dot controller is optional. The ad break and post-roll dot controllers below
        // are always appended, so the list holds two to four entries.
        if (((ScrubberDotExperimentConfig) ServiceLocator.resolve(6, 33250, injector)).isLiveDotControllerEnabled()) {
            plugins.add((LiveScrubberDotSubController) ServiceLocator.resolve(23, 33059, injector));
        }

        plugins.add((AdBreakScrubberDotSubController) ServiceLocator.resolve(24, 33058, injector));
        plugins.add((PostRollScrubberDotSubController) ServiceLocator.resolve(25, 33057, injector));

        // Every sub-controller gets its own listener bound to this plugin. That must happen here,
        // because later lifecycle calls expect the listener to be set.
        Iterator it = plugins.iterator();
        while (it.hasNext()) {
            ((ScrubberDotSubController) it.next()).setListener(new ControlsScrubberDotListener(this));
        }
    }

    /**
     * Pauses only when there is both a state machine and a playback controller. The state machine
     * is told to pause only if its pending state is not "none", but pending handler callbacks and
     * messages are dropped in either case, which stops the action check until something re-posts
     * it.
     */
    private void pauseAdBreak() {
        AdBreakStateMachine2 sm = adBreakState;
        if (sm != null && super.playbackController != null) {
            if (!AdBreakState.isAdBreakNone(sm.stateMachine.pendingState)) {
                adBreakState.pause(playerParamsJson);
            }
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Mirror of pauseAdBreak: it resumes only when the pending state is not "none", and
     * reschedules nothing by itself.
     */
    private void resumeAdBreak() {
        AdBreakStateMachine2 sm = adBreakState;
        if (sm != null && !AdBreakState.isAdBreakNone(sm.stateMachine.pendingState)) {
            adBreakState.resume(playerParamsJson);
        }
    }

    /**
     * Re-arms the action check 300 ms (0x12c) out, but only while no interruptive break is
     * running: none, the non-interruptive supporting message, or the non-interruptive ad. Removing
     * before sending keeps a single pending message 1.
     */
    public final void scheduleActionCheck() {
        AdBreakStateMachine2 sm = adBreakState;
        if (sm != null) {
            AdBreakState st = sm.getAdBreakState();
            if (st == AdBreakState.AD_BREAK_NONE
                    || st == AdBreakState.NON_INTERRUPTIVE_SUPPORTING_MESSAGE
                    || st == AdBreakState.NON_INTERRUPTIVE_AD) {
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 0x12c);
            }
        }
    }

    /**
     * Schedules a normal fetch at the media's AHT() value, or at 0 when the story carries no
     * media. It needs the state machine, the feed unit and the player; otherwise it does nothing.
     */
    private void applyAdBreakDuration() {
        if (adBreakState != null && feedUnit != null && super.richVideoPlayer != null) {
            GraphQLMedia media = FeedUnitExtractor.getMedia((GraphQLStory) feedUnit.story);
            int startMs = media != null ? media.AHT() : 0;
            adBreakState.scheduleFetch(CommercialBreakTrigger.NORMAL, startMs);
        }
    }

    /**
     * Turning clipping on installs an outline provider bound to this plugin and view before
     * enabling the clip. Turning it off only disables the clip and leaves the provider in place.
     */
    public static void setOutlineClip(AdBreakControlPlugin plugin, View v, boolean clip) {
        if (clip) {
            v.setOutlineProvider(new OutlineClipProvider(plugin, v));
            v.setClipToOutline(true);
        } else {
            v.setClipToOutline(false);
        }
    }

    /**
     * A post-roll marks the video as complete: the trigger goes to PORTRAIT, the state machine is
     * unmarked as finished, and the tracker's injected video and pending time are reset when the
     * gatekeeper allows at least one break. Any other placement, including a null ad, notifies the
     * dot controllers and finishes the break.
     */
    public static void handleAdPlacement(AdBreakControlPlugin plugin, GQLTypeModelWTreeShape1S0000000 ad) {
        GraphQLInstreamPlacement placement =
                ad != null ? ad.AI0() : null;
        if (placement == GraphQLInstreamPlacement.POST_ROLL) {
            plugin.adBreakTrigger = VisibilityState2.PORTRAIT;
            AdBreakStateMachine2 sm = plugin.adBreakState;
            if (sm != null) {
                sm.stateMachine.isFinished = false;
            }

            CommercialBreakInfoTracker tracker =
                    (CommercialBreakInfoTracker) ServiceLocator.resolve(7, 33050, plugin.injector);
            long now = ((Clock4) ServiceLocator.resolve(19, 10, plugin.injector)).now();
            int maxBreaks = ((AdGatekeeper) tracker.configProvider.get()).getMaxBreaks();
            // maxBreaks of 0 or less leaves the tracker untouched, so lastInjectedVideoId and
            // pendingBreakTime keep their earlier values.
            if (maxBreaks > 0) {
                tracker.lastInjectedVideoId = null;
                tracker.pendingBreakTime = now;
            }

            VideoPlayerEventBus bus = ((RichVideoPlayerPlugin) plugin).eventBus;
            if (bus == null) {
                return;
            }
            // Unless both the legacy-injection and live-only gates are on, completion is sent as a
            // player state change with the commercial break reason. With both on, a plain
            // PlaybackCompleteEvent is sent instead.
            if (!((AdGatekeeper) ServiceLocator.resolve(0, 49426, plugin.injector)).isLegacyInjectionEnabled()
                    || !((AdGatekeeper) ServiceLocator.resolve(0, 49426, plugin.injector)).isLiveOnlyEnabled()) {
                bus.dispatchEvent(new PlayerStateChangedEvent(
                        plugin.richVideoPlayer.getVideoId(),
                        PlayerState2.PLAYBACK_COMPLETE,
                        PlayReason.BY_COMMERCIAL_BREAK));
            } else {
                plugin.richVideoPlayer.getVideoId();
                bus.dispatchEvent(new PlaybackCompleteEvent());
            }
        } else {
            plugin.notifyAdDotReached(ad);
            plugin.finishAdBreak();
        }
    }

    /**
     * Validates the ad as a post-roll, then fetches at its AHQ(253) position. Setting the trigger
     * to LANDSCAPE afterwards makes later shouldStartAdBreak calls fail, so the same post-roll is
     * not scheduled twice.
     */
    public static void handlePostRollAd(AdBreakControlPlugin plugin, GQLTypeModelWTreeShape1S0000000 ad) {
        GraphQLInstreamPlacement placement = GraphQLInstreamPlacement.POST_ROLL;
        if (plugin.shouldStartAdBreak(placement, ad, 0, 0, 0, false)) {
            plugin.adBreakState.setAdPlacement(ad);
            plugin.adBreakState.scheduleFetch(CommercialBreakTrigger.NORMAL, ad.AHQ(253));
            plugin.adBreakTrigger = VisibilityState2.LANDSCAPE;
        }
    }

    /**
     * Handles a mid-roll reaching its dot at timeMs. It shows or re-confirms the break when a dot
     * is available, otherwise tries the newsfeed cut-off path. Every exit logs to eventLogger when
     * one is given: logAdEvent when a break was shown or cut off, logAdEventWithReason with a null
     * reason otherwise.
     */
    public static void handleMidRollAd(AdBreakControlPlugin plugin,
            GQLTypeModelWTreeShape1S0000000 ad, int timeMs, AdEventLogger2 eventLogger) {
        if (((RichVideoPlayerPlugin) plugin).richVideoPlayer == null
                || plugin.adBreakState == null
                || ((RichVideoPlayerPlugin) plugin).eventBus == null) {
            if (eventLogger != null) eventLogger.logAdEventWithReason(ad, null);
            return;
        }

        HashSet readyTypes = plugin.adBreakState.mPlayerTypesInStartIndicatorState;
        // Continues only when the current player type is not already in the start indicator state,
        // the video is non-live, and shouldStartAdBreak accepts the ad. The window passed is
        // timeMs minus the retry window up to timeMs plus 0.
        if ((readyTypes == null ? true
                : !readyTypes.contains(plugin.adBreakState.playerType))
                && plugin.playbackType == AdBreakType.NONLIVE
                && plugin.shouldStartAdBreak(GraphQLInstreamPlacement.MID_ROLL, ad,
                timeMs, plugin.adBreakState.getRetryWindow(), 0, false)) {
            AdBreakStateMachine2 sm = plugin.adBreakState;
            if (sm != null) {
                int adIndex = ad.AHQ(110);
                // The dot is checked by the ad's AHQ(110) value, the same index later passed to
                // the loggers.
                if (sm.isAdDotAvailable(adIndex)) {
                    if (!plugin.adBreakState.isInAdBreak()) {
                        RichVideoPlayerParams hostParams = plugin.hostVideoParams;
                        // Below the host's visibility threshold the show event goes out without
                        // preparing the break, logging the request or scaling the video. The
                        // prepared path carries the state machine's adIdentifier.
                        if (hostParams != null
                                && ((VideoAdPolicy) ServiceLocator.resolve(15, 33034, plugin.injector))
                                .isBelowVisibilityThreshold(hostParams.visibilityRatio)) {
                            plugin.eventBus.dispatchEvent(new AdBreakShowEvent(
                                    true, timeMs, true, null, false));
                        } else {
                            plugin.adBreakState.prepareAdBreak();
                            plugin.eventBus.dispatchEvent(new AdBreakShowEvent(
                                    true, timeMs, false,
                                    plugin.adBreakState.adIdentifier, false));
                            if (!((AdGatekeeper) ServiceLocator.resolve(0, 49426, plugin.injector))
                                    .isTrackingSkipped()) {
                                VideoEventLogger videoLogger =
                                        (VideoEventLogger) ServiceLocator.resolve(12, 33096, plugin.injector);
                                JsonNode playerParams = plugin.playerParamsJson;
                                RichVideoPlayer rvp = plugin.richVideoPlayer;
                                videoLogger.logInstreamAdBreak(
                                        playerParams,
                                        rvp.getVideoId(),
                                        adIndex,
                                        rvp.getPlayerOrigin(),
                                        rvp.getPlayerType(),
                                        rvp.getCurrentPositionMs());

                                AdEventLogger adLogger =
                                        (AdEventLogger) ServiceLocator.resolve(14, 33051, plugin.injector);
                                String placementStr = ad.AI0().toString();
                                RichVideoPlayer rvp2 = plugin.richVideoPlayer;
                                adLogger.logAdRequest(
                                        adIndex, placementStr,
                                        rvp2.getPlayerOrigin(), plugin.adBreakState, rvp2.getVideoId());
                            }
                            if (((AdGatekeeper) ServiceLocator.resolve(0, 49426, plugin.injector))
                                    .isBreakVisibilityEnabled()) {
                                setVideoScale(plugin, true);
                            }
                        }
                        // Both show paths mark the plugin as interrupted and return here, so the
                        // newsfeed cut-off check below runs only when no new break was shown.
                        plugin.wasInterrupted = true;
                        for (Object subController : plugin.plugins) {
                        }
                        if (eventLogger != null) eventLogger.logAdEvent(ad);
                        return;
                    }

                    // Already in a break: the show event is dispatched only while pendingStartTime
                    // is -1, and the stamp makes later calls skip it until tryStartAdBreak resets
                    // it to -1.
                    if (plugin.adBreakState.pendingStartTime == -1L) {
                        plugin.eventBus.dispatchEvent(
                                new AdBreakShowEvent(false, timeMs, true, null, true));
                        AdBreakStateMachine2 current = plugin.adBreakState;
                        current.pendingStartTime = current.clock.now();
                    }
                }
            }
        }

        // Newsfeed cut-off path. For an inline newsfeed player that is in a break in state none on
        // a non-live video, message 13 goes to the state machine's handler once more than the
        // configured window has passed since the last fetch start. For example, a window end of 60
        // needs more than 60000 ms.
        RichVideoPlayer player = plugin.richVideoPlayer;
        boolean isNewsfeed = false;
        if (player != null
                && VideoAdPolicy.isNewsfeedInline(player.getPlayerOrigin(),
                player.getPlayerType())) {
            isNewsfeed = true;
        }
        if (isNewsfeed) {
            AdBreakStateMachine2 sm = plugin.adBreakState;
            if (sm != null
                    && sm.isInAdBreak()
                    && AdBreakState.isAdBreakNone(plugin.adBreakState.getAdBreakState())
                    && plugin.playbackType == AdBreakType.NONLIVE) {
                Clock4 clock = (Clock4) ServiceLocator.resolve(19, 10, plugin.injector);
                long now = clock.now();
                CommercialBreakInfoTracker tracker =
                        (CommercialBreakInfoTracker) ServiceLocator.resolve(7, 33050, plugin.injector);
                CommercialBreakConfig cfg =
                        (CommercialBreakConfig) ServiceLocator.resolve(4, 33038, plugin.injector);
                if (now - tracker.lastFetchStartTime > cfg.getWindowEndSeconds() * 1000
                        && plugin.shouldStartAdBreak(GraphQLInstreamPlacement.MID_ROLL, ad,
                        timeMs,
                        ((CommercialBreakConfig) ServiceLocator.resolve(4, 33038, plugin.injector)).getRetryDelayMs(),
                        0, false)
                        && plugin.adBreakState.isAdDotAvailable(ad.AHQ(110))
                        && ((CommercialBreakConfig) ServiceLocator.resolve(4, 33038, plugin.injector)).isCutOffEnabled()) {
                    plugin.adBreakState.handler.sendEmptyMessage(13);
                    if (eventLogger != null) eventLogger.logAdEvent(ad);
                    return;
                }
            }
        }

        if (eventLogger != null) eventLogger.logAdEventWithReason(ad, null);
    }

    /**
     * Schedules a fetch for an ad as the playhead reaches it. The start delta minus 50 gives a
     * window end of 300 ms, or 600 ms for VOD. force=true makes shouldStartAdBreak log any skip
     * reason it finds.
     */
    public static void handleInterruptiveAd(AdBreakControlPlugin plugin,
            GQLTypeModelWTreeShape1S0000000 ad, int timeMs, AdEventLogger2 eventLogger) {
        int delay = plugin.getAdBreakStartDelta() - 50;
        if (plugin.wasInterrupted) {
            delay += 0;
        }

        // With pos 30000 the playback window checked is 29950 to 30300, or 29950 to 30600 for VOD,
        // provided pos equals the ad's AHQ(253).
        if (plugin.shouldStartAdBreak(GraphQLInstreamPlacement.MID_ROLL, ad, timeMs, 50, delay, true)) {
            VideoPlayerEventBus bus = ((RichVideoPlayerPlugin) plugin).eventBus;
            RichVideoPlayer player = plugin.richVideoPlayer;
            // The indicator event is sent only for an inline newsfeed player that is already in a
            // break in state none, on a non-live video, where skipping is allowed. The fetch below
            // is scheduled either way.
            if (bus != null
                    && player != null
                    && VideoAdPolicy.isNewsfeedInline(player.getPlayerOrigin(),
                    player.getPlayerType())
                    && plugin.adBreakState.isInAdBreak()
                    && AdBreakState.isAdBreakNone(plugin.adBreakState.getAdBreakState())
                    && plugin.playbackType == AdBreakType.NONLIVE
                    && plugin.adBreakState.isSkipAllowed()) {
                plugin.eventBus.dispatchEvent(new AdBreakIndicatorEvent(true));
            }
            plugin.adBreakState.setAdPlacement(ad);
            plugin.adBreakState.scheduleFetch(CommercialBreakTrigger.NORMAL, timeMs);
            ad.AHQ(253);
            plugin.playbackController.getCurrentPositionMs();
            if (eventLogger != null) eventLogger.logAdEvent(ad);
        } else if (eventLogger != null) {
            String reason = null;
            if (plugin.skipReason != null) reason = plugin.skipReason.toString();
            eventLogger.logAdEventWithReason(ad, reason);
        }
    }

    /**
     * Closes the start-indicator phase for an ad whose break is playing. It needs a player with a
     * video id, an event bus, a playing state machine, and a mid-roll or non-interruptive
     * placement.
     */
    public static void tryStartAdBreak(AdBreakControlPlugin plugin,
            GQLTypeModelWTreeShape1S0000000 ad, int timeMs, boolean wait) {
        AdBreakStateMachine2 sm = plugin.adBreakState;
        if (sm == null) return;

        RichVideoPlayer player = plugin.richVideoPlayer;
        if (player == null
                || player.getVideoId() == null
                || plugin.eventBus == null
                || !sm.isPlayingAd()
                || !VideoAdPolicy.isMidRollOrNonInterruptive(ad.AI0())) {
            return;
        }

        AdBreakType breakType = plugin.playbackType;
        // Only non-live videos with the countdown enabled pass. Unless wait is set, the position
        // must also pass isWithinWindow for timeMs up to the ad's AHQ(253) plus 5000. When the
        // stale-break gate is on, timeMs minus 200 up to AHQ(253) plus 200 must fail it. For
        // example, timeMs 10000 and start 10000 give 10000 to 15000 and 9800 to 10200.
        if (breakType == AdBreakType.NONLIVE
                && (breakType != AdBreakType.NONLIVE
                || ((AdBreakUiConfig) ServiceLocator.resolve(2, 33042, plugin.injector)).isCountdownEnabled)
                && (wait || ((AdBreakPlaybackGate) ServiceLocator.resolve(13, 33040, plugin.injector))
                .isWithinWindow(plugin.playbackController, timeMs, ad.AHQ(253) + 5000))
                && (!((AdGatekeeper) ServiceLocator.resolve(0, 49426, plugin.injector))
                .isStaleBreakEnabled()
                || !((AdBreakPlaybackGate) ServiceLocator.resolve(13, 33040, plugin.injector))
                .isWithinWindow(plugin.playbackController, timeMs - 200, ad.AHQ(253) + 200))) {
            // Resetting pendingStartTime to -1 lets handleMidRollAd dispatch its show event again
            // for the next break. Clearing the player type set does the same for its ready-type
            // check.
            AdBreakStateMachine2 sm2 = plugin.adBreakState;
            sm2.pendingStartTime = -1L;
            sm2.mPlayerTypesInStartIndicatorState.clear();
            sm2.resetTime = -1L;
            sm2.isStartPending = false;

            VideoPlayerEventBus bus = plugin.eventBus;
            RichVideoPlayerParams hostParams = plugin.hostVideoParams;
            boolean belowVis = false;
            if (hostParams != null) {
                Object adPolicy =
                        ServiceLocator.resolve(15, 33034, plugin.injector);
                belowVis = ((VideoAdPolicy) adPolicy)
                        .isBelowVisibilityThreshold(hostParams.visibilityRatio);
            }
            bus.dispatchEvent(new AdBreakShowEvent(
                    false, timeMs, belowVis, null, false));
        }
    }

    /**
     * Fetches a non-live break for a mid-roll or non-interruptive ad. Every rejection that has an
     * eventLogger logs it, with a formatted reason code where one is known and null otherwise.
     */
    public static void tryStartNonLiveAd(AdBreakControlPlugin plugin,
            GQLTypeModelWTreeShape1S0000000 ad, boolean force, boolean retry,
            AdEventLogger2 eventLogger) {
        RichVideoPlayer player = plugin.richVideoPlayer;
        if (player == null
                || player.getRichVideoPlayerParams() == null
                || player.getVideoId() == null
                || plugin.playbackController == null
                || plugin.adBreakState == null) {
            if (eventLogger != null) eventLogger.logAdEventWithReason(ad, null);
            return;
        }

        GraphQLInstreamPlacement placement = ad.AI0();
        if (!VideoAdPolicy.isMidRollOrNonInterruptive(placement)) {
            if (eventLogger != null) eventLogger.logAdEventWithReason(ad, null);
            return;
        }

        AdBreakType breakType = plugin.playbackType;
        // && binds tighter than ||, so there are three rejecting cases: VOD with the live config
        // disabled, non-live with the countdown disabled, or the tracker's shouldFetchBreak
        // returning true for this video and AHQ(110).
        if (breakType == AdBreakType.VOD
                && !((AdBreakLiveConfig) ServiceLocator.resolve(1, 33041, plugin.injector)).isEnabled
                || breakType == AdBreakType.NONLIVE
                && !((AdBreakUiConfig) ServiceLocator.resolve(2, 33042, plugin.injector)).isCountdownEnabled
                || ((CommercialBreakInfoTracker) ServiceLocator.resolve(7, 33050, plugin.injector))
                .shouldFetchBreak(plugin.richVideoPlayer.getVideoId(), ad.AHQ(110))) {
            if (eventLogger != null) eventLogger.logAdEventWithReason(ad, null);
            return;
        }

        Integer rejectReason;
        // Without force, a recent break of this placement, or break time that has not yet passed
        // the gate's limit, rejects with the PORTRAIT code. force skips both checks and the
        // playback window check below.
        if (!force && (plugin.isWithinAdWindow(placement)
                || !((AdBreakPlaybackGate) ServiceLocator.resolve(13, 33040, plugin.injector))
                .hasExceededLimit(plugin.playbackType,
                        plugin.adBreakState.getAdBreakElapsed(plugin.playbackController)))) {
            if (eventLogger == null) return;
            rejectReason = VisibilityState2.PORTRAIT;
        } else {
            // The unforced window runs from AHQ(253) minus the gate's offset for this playback
            // type up to AHQ(253). For example, start 30000 and offset 8000 give 22000 to 30000.
            if (!force) {
                AdBreakPlaybackGate gate =
                        (AdBreakPlaybackGate) ServiceLocator.resolve(13, 33040, plugin.injector);
                int startMs = ad.AHQ(253);
                if (!gate.isWithinWindow(plugin.playbackController,
                        startMs - AdBreakPlaybackGate.getPlaybackPositionMs(gate, plugin.playbackType), startMs)) {
                    if (eventLogger != null) eventLogger.logAdEventWithReason(ad, null);
                    return;
                }
            }

            // Fetches only while no interruptive break is active; otherwise the ad is rejected
            // with the LANDSCAPE code.
            AdBreakState stateNow = plugin.adBreakState.getAdBreakState();
            if (stateNow == AdBreakState.AD_BREAK_NONE
                    || stateNow == AdBreakState.NON_INTERRUPTIVE_SUPPORTING_MESSAGE
                    || stateNow == AdBreakState.NON_INTERRUPTIVE_AD) {
                RichVideoPlayerParams hostParams = plugin.hostVideoParams;
                // A missing or mismatched host params object is reported but does not stop the
                // fetch.
                if (hostParams == null) {
                    ErrorReporter7 reporter =
                            (ErrorReporter7) ServiceLocator.resolve(9, 16967, plugin.injector);
                    reporter.report(
                            StringUtil2.concat("NonLiveWasLiveAdBreakControlPlugin", ".startFetchNonLiveWasLiveAdBreakIfPossible.noHost"),
                            new IllegalStateException("From VideoPlayer.params we know we can fetch ads, but mHostVideoParams is not set"));
                } else if (!TextUtils.equals(hostParams.getVideoId(),
                        plugin.richVideoPlayer.getVideoId())) {
                    ErrorReporter7 reporter =
                            (ErrorReporter7) ServiceLocator.resolve(9, 16967, plugin.injector);
                    reporter.report(
                            StringUtil2.concat("NonLiveWasLiveAdBreakControlPlugin", ".startFetchNonLiveWasLiveAdBreakIfPossible.differentVid"),
                            new IllegalStateException("mHostVideoParams/videoId != mRichVideoPlayer/videoId"));
                }

                AdBreakStateMachine2 sm = plugin.adBreakState;
                if (sm != null) {
                    // Landscape becomes LANDSCAPE_FULL for fullscreen ads and LANDSCAPE otherwise;
                    // every other orientation becomes PORTRAIT.
                    sm.orientationMode = plugin.getResources().getConfiguration().orientation
                            == Configuration.ORIENTATION_LANDSCAPE
                            ? (plugin.adBreakState.isFullscreenAd
                            ? VisibilityState2.LANDSCAPE_FULL
                            : VisibilityState2.LANDSCAPE)
                            : VisibilityState2.PORTRAIT;
                }

                plugin.adBreakState.setAdPlacement(ad);
                CommercialBreakInfoTracker tracker =
                        (CommercialBreakInfoTracker) ServiceLocator.resolve(7, 33050, plugin.injector);
                RichVideoPlayerParams vpParams = plugin.richVideoPlayer.getRichVideoPlayerParams();
                int elapsed = (int) plugin.adBreakState.getAdBreakElapsed(
                        ((RichVideoPlayerPlugin) plugin).playbackController);
                RichVideoPlayer vp = plugin.richVideoPlayer;
                boolean audible = false;
                if (vp != null) {
                    audible = vp.getVolume() > 0.0f;
                }
                // The elapsed break time is cast from long to int, and audible means the player
                // volume is above 0; both are passed to the tracker with retry and the "LEGACY"
                // tag.
                tracker.fetchInstreamAds(vpParams, ad, elapsed, audible, retry, "LEGACY");
                if (eventLogger != null) eventLogger.logAdEvent(ad);
                return;
            }

            if (eventLogger == null) return;
            rejectReason = VisibilityState2.LANDSCAPE;
        }
        // Reached only through the two rejection branches, each of which has already returned when
        // eventLogger is null.
        eventLogger.logAdEventWithReason(ad, SkipReasonFormatter.format(rejectReason));
    }

    /**
     * Scaling narrows the player view horizontally by 16 dp of the screen width and clips it to
     * its outline. For example, a width of 360 dp gives a scale of 344/360, about 0.956. Unscaling
     * restores 1.0 and turns clipping off only on API 21 and later.
     */
    public static void setVideoScale(AdBreakControlPlugin plugin, boolean scale) {
        float screenWidth = plugin.getResources().getConfiguration().screenWidthDp;
        if (scale) {
            float ratio = (screenWidth - 16.0f) / screenWidth;
            plugin.richVideoPlayer.getPlayerView().setScaleX(ratio);
            setOutlineClip(plugin, plugin.richVideoPlayer.getPlayerView(), true);
            return;
        }
        plugin.richVideoPlayer.getPlayerView().setScaleX(1.0f);
        if (Build.VERSION.SDK_INT >= 21) {
            plugin.richVideoPlayer.getPlayerView().setClipToOutline(false);
        }
    }

    /**
     * Reports whether the last break ended recently enough to block this placement. Pre-, mid- and
     * post-roll each compare the time since the tracker's lastBreakTime with their own limit in
     * seconds times 1000. For example, a 120 s mid-roll limit and a break 90 s ago give 90000 ≤
     * 120000, which is true.
     */
    private boolean isWithinAdWindow(GraphQLInstreamPlacement placement) {
        int limitMs;
        if (placement == GraphQLInstreamPlacement.PRE_ROLL) {
            AdGatekeeper cfg =
                    (AdGatekeeper) ServiceLocator.resolve(0, 49426, injector);
            int limitSec = cfg.getPreRollLimitSeconds();
            Clock4 clock =
                    (Clock4) ServiceLocator.resolve(19, 10, injector);
            long now = clock.now();
            CommercialBreakInfoTracker tracker =
                    (CommercialBreakInfoTracker) ServiceLocator.resolve(7, 33050, injector);
            long diff = now - tracker.lastBreakTime;
            int limit = limitSec * 1000;
            return diff <= limit;
        }

        if (placement == GraphQLInstreamPlacement.MID_ROLL) {
            AdGatekeeper cfg =
                    (AdGatekeeper) ServiceLocator.resolve(0, 49426, injector);
            int limitSec = cfg.getMidRollLimitSeconds();
            Clock4 clock =
                    (Clock4) ServiceLocator.resolve(19, 10, injector);
            long now = clock.now();
            CommercialBreakInfoTracker tracker =
                    (CommercialBreakInfoTracker) ServiceLocator.resolve(7, 33050, injector);
            limitMs = limitSec * 1000;
            long diff = now - tracker.lastBreakTime;
            return diff <= limitMs;
        }

        if (placement == GraphQLInstreamPlacement.POST_ROLL) {
            AdGatekeeper cfg =
                    (AdGatekeeper) ServiceLocator.resolve(0, 49426, injector);
            int limitSec = cfg.getPostRollLimitSeconds();
            Clock4 clock =
                    (Clock4) ServiceLocator.resolve(19, 10, injector);
            long now = clock.now();
            CommercialBreakInfoTracker tracker =
                    (CommercialBreakInfoTracker) ServiceLocator.resolve(7, 33050, injector);
            limitMs = limitSec * 1000;
            long diff = now - tracker.lastBreakTime;
            return diff <= limitMs;
        }

        if (placement == GraphQLInstreamPlacement.NON_INTERRUPTIVE) {
            CommercialBreakConfig cfg =
                    (CommercialBreakConfig) ServiceLocator.resolve(4, 33038, injector);
            int offset = cfg.getStartOffsetSeconds();
            CommercialBreakConfig cfg2 =
                    (CommercialBreakConfig) ServiceLocator.resolve(4, 33038, injector);
            int interval = cfg2.getPollIntervalMs();
            Clock4 clock =
                    (Clock4) ServiceLocator.resolve(19, 10, injector);
            long now = clock.now();
            CommercialBreakInfoTracker tracker =
                    (CommercialBreakInfoTracker) ServiceLocator.resolve(7, 33050, injector);
            // A non-interruptive ad must first fall within the start offset in seconds. Past that
            // offset the result is false without checking the interval.
            if (now - tracker.lastBreakTime > offset * 1000) {
                return false;
            }
            Clock4 clock2 =
                    (Clock4) ServiceLocator.resolve(19, 10, injector);
            long now2 = clock2.now();
            CommercialBreakInfoTracker tracker2 =
                    (CommercialBreakInfoTracker) ServiceLocator.resolve(7, 33050, injector);
            // The poll interval is already in milliseconds and is compared as is.
            limitMs = interval;
            long diff = now2 - tracker2.lastBreakTime;
            return diff <= limitMs;
        }

        // Any other placement, including null, never counts as within the window.
        return false;
    }

    /**
     * Decides whether an ad may start, and stores the skip reason for callers such as
     * handleInterruptiveAd. The reason is cleared on entry, so early guard failures leave it null.
     * The result is true only when no skip reason applies.
     */
    private boolean shouldStartAdBreak(GraphQLInstreamPlacement placement,
            GQLTypeModelWTreeShape1S0000000 ad, int pos, int windowStart, int windowEnd, boolean force) {
        skipReason = null;
        GraphQLInstreamPlacement adPlacement = ad.AI0();
        boolean validType = false;
        // A mid-roll request accepts whatever VideoAdPolicy treats as mid-roll or
        // non-interruptive. A post-roll request accepts post-roll or non-interruptive ads. Any
        // other requested placement is always invalid.
        if (placement == GraphQLInstreamPlacement.MID_ROLL) {
            validType = VideoAdPolicy.isMidRollOrNonInterruptive(adPlacement);
        } else {
            GraphQLInstreamPlacement postRoll = GraphQLInstreamPlacement.POST_ROLL;
            if (placement == postRoll
                    && (adPlacement == postRoll
                    || adPlacement == GraphQLInstreamPlacement.NON_INTERRUPTIVE)) {
                validType = true;
            }
        }

        RichVideoPlayer player = super.richVideoPlayer;
        // Fails when the player, video id, playback controller or state machine is missing, when
        // the ad type is invalid, or while adBreakTrigger is LANDSCAPE after a post-roll was
        // scheduled.
        if (player == null
                || player.getVideoId() == null
                || !validType
                || super.playbackController == null
                || adBreakState == null
                || adBreakTrigger == VisibilityState2.LANDSCAPE) {
            return false;
        }

        // The window check applies only to mid-rolls whose pos equals the ad's own AHQ(253).
        // onAdBreakEnded always passes that value for each break.
        if (placement == GraphQLInstreamPlacement.MID_ROLL
                && pos == ad.AHQ(253)) {
            boolean checkPlayWindow = true;
            // During an active break with ad breaks enabled, the next break is the first one, in
            // scrubber item order or else adBreaks order, that starts after this ad. adBreaks must
            // be non-null even when scrubber items are used.
            if (adBreakState.isInAdBreak()
                    && ((CommercialBreakConfig) ServiceLocator.resolve(4, 33038, injector)).isAdBreakEnabled()) {
                AdBreakTriggerChecker checker =
                        (AdBreakTriggerChecker) ServiceLocator.resolve(17, 33039, injector);
                AdBreakStateMachine2 sm = adBreakState;
                GQLTypeModelWTreeShape1S0000000 next = null;
                if (sm != null) {
                    AdBreakStateMachine sm2 = sm.stateMachine;
                    if (sm2 != null) {
                        ImmutableList breaks = adBreaks;
                        if (breaks != null) {
                            AdBreakScrubberState scrubber = sm2.adBreakInfo;
                            Iterator it = (scrubber != null ? scrubber.getItems() : breaks).iterator();
                            while (it.hasNext()) {
                                GQLTypeModelWTreeShape1S0000000 b =
                                        (GQLTypeModelWTreeShape1S0000000) it.next();
                                if (b.AHQ(253) > ad.AHQ(253)) {
                                    next = b;
                                    break;
                                }
                            }
                        }
                    }
                }

                // When the gap to the next break is exceeded, the trigger checker decides: a true
                // answer rejects the ad, and a false answer accepts it without the playback window
                // check.
                if (checker.isGapExceeded(ad, next)) {
                    AdBreakTriggerChecker trig =
                            (AdBreakTriggerChecker) ServiceLocator.resolve(17, 33039, injector);
                    RichVideoPlayer p = super.richVideoPlayer;
                    if (trig.shouldTriggerAdBreak(
                            p.getPlayerView(), p, adBreakState.breakPlacement, pos, windowStart)) {
                        return false;
                    }
                    checkPlayWindow = false;
                }
            }

            // With pos 30000, windowStart 50 and windowEnd 300, isWithinWindow receives 29950 and
            // 30300.
            if (checkPlayWindow) {
                AdBreakPlaybackGate gate =
                        (AdBreakPlaybackGate) ServiceLocator.resolve(13, 33040, injector);
                if (!gate.isWithinWindow(super.playbackController,
                        pos - windowStart, pos + windowEnd)) {
                    return false;
                }
            }
        }

        RichVideoPlayer rvp = super.richVideoPlayer;
        String videoId = rvp.getVideoId();
        PlayerOrigin playerOrigin = rvp.getPlayerOrigin();
        int adIndex = ad.AHQ(110);
        String placementStr = adPlacement.toString();
        RichVideoPlayer rvp2 = super.richVideoPlayer;
        boolean liveReplay = rvp2.getRichVideoPlayerParams() != null
                && rvp2.getRichVideoPlayerParams().videoParams != null
                && rvp2.getRichVideoPlayerParams().videoParams.isLiveReplay;

        AdBreakType type = playbackType;
        AdSkipReason reason;
        // A disabled config for this playback type gives CONTROL_GROUP. Otherwise a break elapsed
        // time of 2000 ms or less gives TIME_SPENT_INSUFFICIENT (2000 is rejected, 2001 is not),
        // and commenting gives IS_COMMENTING.
        if (type == AdBreakType.NONLIVE
                && !((AdBreakUiConfig) ServiceLocator.resolve(2, 33042, injector)).isCountdownEnabled
                || type == AdBreakType.VOD
                && !((AdBreakLiveConfig) ServiceLocator.resolve(1, 33041, injector)).isEnabled) {
            reason = AdSkipReason.CONTROL_GROUP;
        } else {
            long elapsed = adBreakState.getAdBreakElapsed(super.playbackController);
            if (elapsed <= 2000L) {
                reason = AdSkipReason.TIME_SPENT_INSUFFICIENT;
            } else if (isCommenting) {
                ((CommercialBreakInfoTracker) ServiceLocator.resolve(7, 33050, injector))
                        .resetBreakState(super.richVideoPlayer.getVideoId());
                reason = AdSkipReason.IS_COMMENTING;
            } else {
                reason = null;
            }
        }

        // force only controls logging: a found reason is logged as an AD_BREAK_SKIPPED event with
        // the player origin, AHQ(110), the placement and live-replay flag; the result does not
        // change.
        if (force && reason != null) {
            AdEventLogger logger =
                    (AdEventLogger) ServiceLocator.resolve(14, 33051, injector);
            AdBreakType loggedType = playbackType;
            AdBreakEventInfo event = new AdBreakEventInfo();
            event.isLiveReplay = liveReplay;
            event.playerOrigin = playerOrigin;
            event.adBreakIndex = adIndex;
            event.placement = placementStr;
            event.skipReason = reason;
            logger.eventLogger.logAdBreakEvent(videoId, VisibilityState2.AD_BREAK_SKIPPED, event, loggedType);
        }
        skipReason = reason;
        return reason == null;
    }

    /**
     * For a living room player, maps the instream placement by name onto the watch party enum,
     * defaulting to its unrecognized value. The result is true only when that value is in
     * mWatchPartyAdsPlacements.
     */
    private boolean isWatchPartyAdPlaying(GraphQLInstreamPlacement placement, PlayerOrigin origin) {
        if (isLivingRoomOrigin(origin) && isLivingRoomPlayer(origin)) {
            GraphQLWatchPartyAdsPlacement wpPlacement = null;
            if (placement == null) {
                wpPlacement = null;
            } else {
                wpPlacement = (GraphQLWatchPartyAdsPlacement) EnumHelper.A00(
                        placement.toString(),
                        GraphQLWatchPartyAdsPlacement.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            }
            if (wpPlacement != null) {
                return mWatchPartyAdsPlacements.contains(wpPlacement);
            }
        }
        return false;
    }

    /**
     * Needs a non-null origin and either the watch party gate or the gate for this origin's id.
     */
    private boolean isLivingRoomOrigin(PlayerOrigin origin) {
        return origin != null
                && (((AdGatekeeper) ServiceLocator.resolve(0, 49426, injector))
                .isWatchPartyEnabled()
                || ((AdGatekeeper) ServiceLocator.resolve(0, 49426, injector))
                .isPlayerOriginEnabled(origin.id));
    }

    /**
     * Matches the origin by its name, not by identity.
     */
    public static boolean isLivingRoomPlayer(PlayerOrigin origin) {
        return origin != null && "living_room".equals(origin.name);
    }

    /**
     * Ends a break. For non-live plugins with a player, it seeks back to resumeTime when the
     * position differs, unless a non-interruptive ad or the post-click state is active, logs the
     * attempt, resumes playback, re-arms the action check 1500 ms (0x5dc) out, and stamps
     * lastEndTime.
     */
    private final void finishAdBreak() {
        if (!(this instanceof LiveAdBreakPlugin)) {
            if (super.richVideoPlayer != null) {
                if (adBreakState != null
                        && super.playbackController != null
                        && super.playbackController.getCurrentPositionMs()
                        != adBreakState.resumeTime) {
                    if (adBreakState.getAdBreakState() != AdBreakState.NON_INTERRUPTIVE_AD
                            && adBreakState.stateMachine.currentState
                            != AdBreakState.POST_CLICK_TO_EXPERIENCE) {
                        super.richVideoPlayer.seekTo(adBreakState.resumeTime,
                                PlayReason.BY_COMMERCIAL_BREAK);
                    }
                    ((AdEventLogger) ServiceLocator.resolve(14, 33051, injector))
                            .logBreakAttempt(adBreakState, super.richVideoPlayer.getVideoId());
                }
                // Resuming happens even when no seek was needed, and even with no state machine;
                // only the timestamp below depends on it.
                super.richVideoPlayer.resumePlayback(PlayReason.BY_COMMERCIAL_BREAK);
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 0x5dc);
                if (adBreakState != null) {
                    adBreakState.lastEndTime = adBreakState.clock.now();
                }
            }
        } else {
            // The live subclass path logs the attempt and re-arms the check, but does not seek or
            // resume playback.
            LiveAdBreakPlugin live = (LiveAdBreakPlugin) this;
            RichVideoPlayer player = ((RichVideoPlayerPlugin) live).richVideoPlayer;
            if (player != null) {
                AdBreakStateMachine2 sm = ((AdBreakControlPlugin) live).adBreakState;
                AdEventLogger logger =
                        ((AdBreakControlPlugin) live).getAdBreakLoggingUtil();
                if (sm != null && logger != null) {
                    logger.logBreakAttempt(sm, player.getVideoId());
                }
                PlaybackGateHandler gateHandler = ((AdBreakControlPlugin) live).handler;
                gateHandler.removeMessages(1);
                gateHandler.sendEmptyMessageDelayed(1, 0x5dc);
                if (sm != null) {
                    Clock4 clock = sm.clock;
                    long now = clock.now();
                    sm.lastEndTime = now;
                }
            }
        }
    }

    /**
     * Non-live plugins may show ads when there is no state machine or it has not marked the ad as
     * checked. The live subclass needs a tracking token that is not in the tracker's pending set;
     * with no token it returns false.
     */
    private final boolean canShowAds() {
        if (!(this instanceof LiveAdBreakPlugin)) {
            AdBreakStateMachine2 sm = adBreakState;
            return sm == null || !sm.adChecked;
        }

        LiveAdBreakPlugin live = (LiveAdBreakPlugin) this;
        AdTrackingToken token = live.adTrackingToken;
        String tracking = null;
        if (token == null) tracking = null;
        else tracking = token.token;
        if (tracking != null) {
            Set pending =
                    ((AdBreakControlPlugin) live).getCommercialBreakInfoTracker().pendingVideoIds;
            return !pending.contains(tracking);
        }
        return false;
    }

    /**
     * Uses the estimated time to the next action when it is below 600 ms, with a floor of 50 ms,
     * and 300 ms otherwise. For example, 400 gives 400, 20 or a negative value gives 50, and 700
     * or Integer.MAX_VALUE gives 300.
     */
    private int getActionCheckDelayMillis() {
        int nextAction = getEstimatedNextActionTime();
        int delay = 0x12c;
        if (nextAction < 0x258) {
            delay = Math.max(nextAction, 0x32);
        }
        return delay;
    }

    /**
     * Returns 300 + 50 = 350 ms for most playback types and 600 + 50 = 650 ms for VOD.
     */
    private int getAdBreakStartDelta() {
        int delta = 0x12c;
        AdBreakType t = playbackType;
        if (t == AdBreakType.VOD) {
            delta = 0x258;
        }
        delta += 0x32;
        return delta;
    }

    /**
     * Estimates milliseconds until the next break needs work, using the first break at or after
     * the current position in list order. Integer.MAX_VALUE means nothing is pending or state is
     * missing.
     */
    private int getEstimatedNextActionTime() {
        PlaybackStatus ps = super.playbackController;
        GQLTypeModelWTreeShape1S0000000 next = null;
        if (ps != null && adBreaks != null && adBreakState != null) {
            int pos = ps.getCurrentPositionMs();
            Iterator it = adBreaks.iterator();
            while (it.hasNext()) {
                GQLTypeModelWTreeShape1S0000000 b =
                        (GQLTypeModelWTreeShape1S0000000) it.next();
                if (b.AHQ(253) >= pos) {
                    next = b;
                    break;
                }
            }

            if (next != null) {
                AdBreakStateMachine2 sm = adBreakState;
                // If no dot is available yet: while a fetch is running it waits 5000 ms; otherwise
                // it aims at the fetch point, start minus the gate offset minus position. For
                // example, start 30000, offset 8000 and position 20000 give 2000.
                if (!sm.isAdDotAvailable(next.AHQ(110))) {
                    AdFetchState fs = sm.stateTracker.mCurrentState;
                    if (fs != AdFetchState.FETCHING) {
                        AdBreakPlaybackGate gate =
                                (AdBreakPlaybackGate) ServiceLocator.resolve(13, 33040, injector);
                        int target = next.AHQ(253)
                                - AdBreakPlaybackGate.getPlaybackPositionMs(gate, playbackType)
                                - pos;
                        return target;
                    }
                    return 5000;
                }
                // A playing ad targets the break start itself; otherwise the target is the start
                // minus the retry window. Either value can be negative once passed, and
                // getActionCheckDelayMillis clamps it.
                if (sm.isPlayingAd()) {
                    return next.AHQ(253) - pos;
                }
                int retry = sm.getRetryWindow();
                return next.AHQ(253) - retry - pos;
            }
            return Integer.MAX_VALUE;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Formats the first break start as zero-padded minutes and seconds joined by ":". For example,
     * 125000 ms gives "02" and "05". Minutes are not capped, so 6000000 ms gives "100". An empty
     * or null list gives "".
     */
    private String getTimeInStringFormatOfFirstAdDot() {
        ImmutableList breaks = adBreaks;
        if (breaks != null && !breaks.isEmpty()) {
            int startMs = ((GQLTypeModelWTreeShape1S0000000) adBreaks.get(0))
                    .AHQ(253);
            String min = StringFormatUtil.formatStrLocaleSafe("%02d", Integer.valueOf(startMs / 60000));
            String sec = StringFormatUtil.formatStrLocaleSafe("%02d", Integer.valueOf((startMs % 60000) / 1000));
            return StringUtil2.join(min, ":", sec);
        }
        return "";
    }

    /**
     * Replaces the whole set; a null collection leaves it empty.
     */
    private void setWatchPartyAdsPlacements(Collection set) {
        mWatchPartyAdsPlacements.clear();
        if (set != null) {
            mWatchPartyAdsPlacements.addAll(set);
        }
    }

    /**
     * Fullscreen players keep the break running on pause. The sub-controllers are paused
     * regardless.
     */
    public final void onPause() {
        if (super.playbackController != null
                && super.playbackController.getPlayerType() != PlayerType.FULL_SCREEN_PLAYER) {
            pauseAdBreak();
        }
        Iterator it = plugins.iterator();
        while (it.hasNext()) {
            ((ScrubberDotSubController) it.next()).onPause();
        }
    }

    /**
     * Re-initializes the state machine when playback starts, unless the tracker says this player
     * type and origin do not match, or a channel player is showing an overlay ad or is in a break
     * transition.
     */
    public final void onPlay() {
        if (adBreakState == null) return;

        RichVideoPlayer player = super.richVideoPlayer;
        if (player != null) {
            CommercialBreakInfoTracker tracker =
                    (CommercialBreakInfoTracker) ServiceLocator.resolve(7, 33050, injector);
            if (!tracker.isPlayerTypeMatch(player.getPlayerType(), player.getPlayerOrigin())) {
                return;
            }
        }

        // The assignment stores the suspended flag only for inline players. A suspended break
        // dispatches an index event now and is finished by the next onAttach.
        if (super.richVideoPlayer != null
                && super.richVideoPlayer.getPlayerType() == PlayerType.INLINE_PLAYER
                && (pendingStop = adBreakState.stateMachine.isSuspended())) {
            super.eventBus.dispatchEvent(new AdBreakIndexEvent(VisibilityState2.PORTRAIT));
        }

        if (super.richVideoPlayer != null
                && super.richVideoPlayer.getPlayerType() == PlayerType.CHANNEL_PLAYER) {
            AdBreakUiConfig uiConfig =
                    (AdBreakUiConfig) ServiceLocator.resolve(2, 33042, injector);
            if (uiConfig.isTextOverlayEnabled
                    && adBreakState.isPlayingAd()) {
                return;
            }
        }
        if (super.richVideoPlayer != null
                && super.richVideoPlayer.getPlayerType() == PlayerType.CHANNEL_PLAYER) {
            AdGatekeeper cfg =
                    (AdGatekeeper) ServiceLocator.resolve(0, 49426, injector);
            if (cfg.isTransitionEnabled()
                    && adBreakState.getAdBreakState() == AdBreakState.AD_BREAK
                    && adBreakState.stateMachine.currentState
                    == AdBreakState.TRANSITION) {
                return;
            }
        }

        // Reached only when none of the channel-player early returns applied.
        adBreakState.initialize();
    }

    /**
     * Restores or resumes break state when the view is attached. Inline players take the tracker's
     * stored state machine for their video, which replaces adBreakState even when that lookup
     * returns null.
     */
    public final void onAttach() {
        if (adBreakState != null) {
            AdBreakStateMachine2 sm = adBreakState;
            sm.lastActivityTime = sm.clock.now();
        }

        FeedProps feedProps = null;
        if (feedUnit == null) {
            feedProps = null;
        } else {
            feedProps = FeedItemUtils.getFeedProps(feedUnit);
        }

        if (super.richVideoPlayer != null
                && super.richVideoPlayer.getVideoId() != null
                && super.richVideoPlayer.getPlayerType() == PlayerType.INLINE_PLAYER) {
            CommercialBreakInfoTracker tracker =
                    (CommercialBreakInfoTracker) ServiceLocator.resolve(7, 33050, injector);
            AdBreakStateMachine2 bs = tracker.getBreakState(super.richVideoPlayer.getVideoId());
            adBreakState = bs;
            // The restored machine is adopted only when an ad check is pending or the origin is
            // inline. Feed-origin players also notify a WeakHostCallback host and clear the
            // pending check, so that notification happens once.
            if (bs != null
                    && (bs.isPendingAdCheck
                    || super.richVideoPlayer.getPlayerOrigin() == PlayerOrigin.PLAYER_ORIGIN_INLINE)) {
                bs.playerType = super.richVideoPlayer.getPlayerType();
                bs.playbackListeners.addListener(playbackStateListener);
                insertedAtBreakStart = adBreakState.getAdBreakState() == AdBreakState.AD_BREAK_NONE;
                adBreakState.initialize();
                if (super.richVideoPlayer.getPlayerOrigin() == PlayerOrigin.PLAYER_ORIGIN_FEED
                        && super.environment != null
                        && super.environment instanceof WeakHostCallback
                        && feedProps != null) {
                    ((WeakHostCallback) super.environment).notifyUnit(feedProps);
                    adBreakState.isPendingAdCheck = false;
                }
            }
        }

        // Resuming is skipped for fullscreen players, matching onPause. Any finish deferred by
        // onPlay runs next, and the action check is re-armed before the sub-controllers attach.
        if (super.playbackController != null
                && super.playbackController.getPlayerType() != PlayerType.FULL_SCREEN_PLAYER) {
            resumeAdBreak();
        }
        if (pendingStop && super.richVideoPlayer != null
                && super.richVideoPlayer.getPlayerType() == PlayerType.INLINE_PLAYER) {
            finishAdBreak();
            pendingStop = false;
        }
        scheduleActionCheck();
        Iterator it = plugins.iterator();
        while (it.hasNext()) {
            ((ScrubberDotSubController) it.next()).onAttach();
        }
    }

    /**
     * Detaching always pauses, whatever the player type, unlike onPause.
     */
    public final void onDetach() {
        pauseAdBreak();
        for (Object subController : plugins) {
        }
    }

    /**
     * A break in the post-click state ends with the call-to-action reason. A non-interruptive ad
     * is finished, which also resumes playback and re-arms the check.
     */
    public final void onPlaybackComplete() {
        resumeAdBreak();
        AdBreakStateMachine2 sm = adBreakState;
        if (sm != null && sm.getAdBreakState() == AdBreakState.POST_CLICK_TO_EXPERIENCE) {
            adBreakState.endAdBreak(AdBreakEndReason.CALL_TO_ACTION_BUTTON_CLICKS);
        }
        AdBreakStateMachine2 sm2 = adBreakState;
        if (sm2 != null && sm2.getAdBreakState() == AdBreakState.NON_INTERRUPTIVE_AD) {
            finishAdBreak();
        }
        for (Object subController : plugins) {
        }
        scheduleActionCheck();
    }

    /**
     * Cleans up the sub-controllers first, then drops handler work, removes listeners from the
     * notifier and the state machine, and clears per-video fields. preRollAd, postRollAd, adBreaks
     * and playbackType are left set, and onParamsUpdated reassigns each only when its own
     * condition holds.
     */
    @Override
    public final void onReset() {
        Iterator it = plugins.iterator();
        while (it.hasNext()) {
            ((ScrubberDotSubController) it.next()).onCleanup();
        }
        feedUnit = null;

        handler.removeCallbacksAndMessages(null);
        ((CommercialBreakEventNotifier) ServiceLocator.resolve(10, 33053, injector))
                .removeListener(this);
        // The listeners must be removed before adBreakState is nulled, because the machine may be
        // shared through the tracker and outlive this plugin.
        if (adBreakState != null) {
            if (stateListener != null) {
                AdBreakStateMachine2 bs = adBreakState;
                bs.stateTracker.observers.removeListener(stateListener);
            }
            AdBreakStateMachine2 bs2 = adBreakState;
            bs2.playbackListeners.removeListener(playbackStateListener);
        }
        adBreakState = null;
        playerParamsJson = null;
        wasInterrupted = false;
        isCommenting = false;

        AttachmentInfo listener = rootViewListener;
        if (listener != null) listener.unregister(this);
        CommercialBreakListener countListener = commercialBreakListener;
        if (countListener != null) {
            VideoPlayerEventBus bus = super.eventBus;
            if (bus != null) bus.unregister(countListener);
            commercialBreakListener = null;
        }
        fallbackHandler.removeCallbacksAndMessages(null);
        mWatchPartyAdsPlacements.clear();
    }

    /**
     * Loads ad data for new params and, when any ad applies, binds the state machine, registers
     * listeners, and may start a pre-roll at once. It requires a player whose type and origin
     * match the tracker and that has a video id.
     */
    @Override
    public void onParamsUpdated(RichVideoPlayerParams params, boolean shouldAutoPlay) {
        RichVideoPlayer player = super.richVideoPlayer;
        if (player == null
                || !((CommercialBreakInfoTracker) ServiceLocator.resolve(7, 33050, injector))
                .isPlayerTypeMatch(player.getPlayerType(), player.getPlayerOrigin())
                || super.richVideoPlayer.getVideoId() == null) {
            return;
        }

        feedUnit = FeedUnitExtractor.getFeedProps(params);
        if (feedUnit != null) {
            GraphQLMedia media = FeedUnitExtractor.getMedia((GraphQLStory) feedUnit.story);
            if (media != null) {
                RichVideoPlayer p = super.richVideoPlayer;
                if (isLivingRoomPlayer(p.getPlayerOrigin())
                        && isLivingRoomOrigin(p.getPlayerOrigin())) {
                    // Living room players read their allowed placements from the params extras
                    // under "LivingRoomAdsPlacements"; a missing entry keeps the current set.
                    Collection lrAds = (Collection) params.extras.get("LivingRoomAdsPlacements");
                    if (lrAds != null) setWatchPartyAdsPlacements(lrAds);
                }

                PlayerOrigin origin = super.richVideoPlayer.getPlayerOrigin();
                boolean isLR = isLivingRoomPlayer(origin);
                // A living room player takes mid-rolls and pre-rolls only when the matching watch
                // party placement is allowed. Post-rolls also need the player-ad policy for any
                // player.
                if (!isLR || isWatchPartyAdPlaying(GraphQLInstreamPlacement.MID_ROLL, origin)) {
                    adBreaks = media.AIU();
                }
                if (!isLivingRoomPlayer(origin)
                        || isWatchPartyAdPlaying(GraphQLInstreamPlacement.PRE_ROLL, origin)) {
                    preRollAd = media.AIH();
                }

                VideoAdPolicy adPolicy =
                        (VideoAdPolicy) ServiceLocator.resolve(15, 33034, injector);
                if (adPolicy.isPlayerAdEnabled(origin, super.richVideoPlayer.getPlayerType())
                        && (!isLR || isWatchPartyAdPlaying(GraphQLInstreamPlacement.POST_ROLL, origin))) {
                    postRollAd = media.AIG();
                }

                // midRollFound stays false when no entry is mid-roll or non-interruptive. The
                // debug line is written whenever the list is non-empty.
                ImmutableList breaks = adBreaks;
                boolean midRollFound = false;
                if (breaks != null) {
                    Iterator it = breaks.iterator();
                    while (it.hasNext()) {
                        GQLTypeModelWTreeShape1S0000000 b =
                                (GQLTypeModelWTreeShape1S0000000) it.next();
                        if (VideoAdPolicy.isMidRollOrNonInterruptive(b.AI0())) {
                            midRollFound = true;
                            break;
                        }
                    }

                    if (!adBreaks.isEmpty()) {
                        ((AdDebugLogger) ServiceLocator.resolve(16, 16640, injector))
                                .log(StringUtil2.concat("Ad dot at ", getTimeInStringFormatOfFirstAdDot()));
                    }
                }

                // Without any mid-roll, pre-roll or post-roll, nothing is bound, listened to, or
                // handed to the sub-controllers.
                if (midRollFound || preRollAd != null || postRollAd != null) {
                    playbackType = VideoAdPolicy.getVideoType(params);
                    rootViewListener = new AttachmentInfo(
                            super.richVideoPlayer.getPlayerView().getRootView());
                    rootViewListener.register(this);
                    hostVideoParams = params;

                    String videoId = super.richVideoPlayer.getVideoId();
                    stateListener = new AdStateListener(this);
                    // The tracker is expected to return a state machine here, since it is used
                    // without a null check.
                    AdBreakStateMachine2 bs =
                            ((CommercialBreakInfoTracker) ServiceLocator.resolve(7, 33050, injector))
                                    .getBreakStateForParams(params);
                    adBreakState = bs;
                    bs.stateTracker.observers.addListener(stateListener);
                    AdBreakStateMachine2 current = adBreakState;
                    current.hasPostRoll = postRollAd != null;

                    // Tracking codes, origin, player type, notifier registration and time-spent
                    // tracking are set only when the config enables breaks for this playback type.
                    if ((playbackType == AdBreakType.VOD
                            && ((AdBreakLiveConfig) ServiceLocator.resolve(1, 33041, injector)).isEnabled)
                            || (playbackType == AdBreakType.NONLIVE
                            && ((AdBreakUiConfig) ServiceLocator.resolve(2, 33042, injector)).isCountdownEnabled)) {
                        playerParamsJson = params.videoParams.trackingCodes;
                        current.playerOrigin = origin;
                        current.playerType = super.richVideoPlayer.getPlayerType();
                        ((CommercialBreakEventNotifier) ServiceLocator.resolve(10, 33053, injector))
                                .addListener(this);
                        if (super.playbackController != null) {
                            super.playbackController.setShouldCalculateTotalTimeSpent(true);
                        }
                        // The count listener is registered only for a post-roll with legacy
                        // injection off; onReset unregisters it.
                        if (postRollAd != null
                                && !((AdGatekeeper) ServiceLocator.resolve(0, 49426, injector))
                                .isLegacyInjectionEnabled()) {
                            CommercialBreakListener listener = new CommercialBreakListener(this);
                            commercialBreakListener = listener;
                            VideoPlayerEventBus bus = super.eventBus;
                            if (bus != null) bus.register(listener);
                        }
                    }

                    boolean started = false;
                    // Auto-play of a non-live or VOD video re-arms the action check in 300 ms when
                    // the tracker's break type for this video is none or non-interruptive. A
                    // pre-roll may start only for non-live video outside the pre-roll window.
                    if (shouldAutoPlay) {
                        AdBreakType type = playbackType;
                        if (type == AdBreakType.NONLIVE || type == AdBreakType.VOD) {
                            AdBreakState bst =
                                    ((CommercialBreakInfoTracker) ServiceLocator.resolve(7, 33050, injector))
                                            .getBreakType(videoId);
                            if (AdBreakState.isAdBreakNone(bst)
                                    || bst == AdBreakState.NON_INTERRUPTIVE_SUPPORTING_MESSAGE
                                    || bst == AdBreakState.NON_INTERRUPTIVE_AD) {
                                handler.removeMessages(1);
                                handler.sendEmptyMessageDelayed(1, 0x12c);
                            }

                            // withinPreRoll means the last break was recent enough to block the
                            // pre-roll, as defined in isWithinAdWindow.
                            boolean withinPreRoll = isWithinAdWindow(GraphQLInstreamPlacement.PRE_ROLL);
                            if (playbackType != AdBreakType.NONLIVE || withinPreRoll) {
                                started = false;
                            } else if (adBreakState == null
                                    || super.playbackController == null
                                    || adBreakState.requestedTime != -1L
                                    || preRollAd == null
                                    || adBreakState.stateMachine.isCutOff
                                    || !((AdBreakUiConfig) ServiceLocator.resolve(2, 33042, injector)).isCountdownEnabled) {
                                started = false;
                            } else {
                                // deferred is true for a ready channel player without
                                // skip-after-resume whose state machine is not playing an ad.
                                // Returning on deferral skips everything after this point,
                                // including listener registration and sub-controller binding.
                                boolean deferred = false;
                                if (super.richVideoPlayer.getPlayerType()
                                        == PlayerType.CHANNEL_PLAYER
                                        && ((AdGatekeeper) ServiceLocator.resolve(0, 49426, injector))
                                        .isPlayerReady()
                                        && !((AdGatekeeper) ServiceLocator.resolve(0, 49426, injector))
                                        .isSkipAfterResume()) {
                                    boolean notStarted = adBreakState.isAdPlaying();
                                    if (!notStarted) deferred = true;
                                }

                                // the pre-roll waits for the player unless the host blocks it or it is bypassed
                                if (deferred
                                        && !((AdGatekeeper) ServiceLocator.resolve(0, 49426, injector))
                                        .isBlockedOnHost()) {
                                    AdBreakStateMachine2 waiting = adBreakState;
                                    if (!waiting.bypassPreRoll) {
                                        waiting.deferredStart = true;
                                        return;
                                    }
                                }

                                // A channel player is live-ready when it is the active tracked
                                // video and reporting is enabled.
                                boolean liveReady = false;
                                RichVideoPlayer rvp = super.richVideoPlayer;
                                if (rvp.getPlayerType() == PlayerType.CHANNEL_PLAYER) {
                                    ActiveVideoTracker activeVideo =
                                            (ActiveVideoTracker) ServiceLocator.resolve(18, 32769, injector);
                                    liveReady = activeVideo.isActive
                                            && TextUtils.equals(rvp.getVideoId(), activeVideo.videoId)
                                            && ((AdGatekeeper) ServiceLocator.resolve(0, 49426, injector))
                                            .isReportingEnabled();
                                }

                                // A channel player that is not active qualifies for auto-play on
                                // resume only with no time spent yet and an eligible surface. It
                                // also needs either deferral or an ad already playing without a
                                // ready player, or with skip-after-resume.
                                boolean autoPlayEligible = false;
                                if (super.richVideoPlayer.getPlayerType()
                                        == PlayerType.CHANNEL_PLAYER
                                        && !((ActiveVideoTracker) ServiceLocator.resolve(18, 32769, injector)).isActive
                                        && (deferred
                                        || (adBreakState.isAdPlaying()
                                        && (!((AdGatekeeper) ServiceLocator.resolve(0, 49426, injector))
                                        .isPlayerReady()
                                        || ((AdGatekeeper) ServiceLocator.resolve(0, 49426, injector))
                                        .isSkipAfterResume())))
                                        && super.playbackController.getTotalVideoTimeSpent() == 0L
                                        && ((VideoAdPolicy) ServiceLocator.resolve(15, 33034, injector))
                                        .isAdEligibleForSurface(
                                                super.playbackController.getPlayerOrigin())) {
                                    autoPlayEligible = ((AdGatekeeper) ServiceLocator.resolve(0, 49426, injector))
                                            .isAutoPlayOnResume();
                                }

                                // A social player in feed origin may surface the pre-roll only
                                // with an injected video and a pending mid-roll on a non-live
                                // social player whose break is not complete. Any other
                                // social-player case keeps canSurface false.
                                boolean feedNewsfeedReady = false;
                                if (super.richVideoPlayer.getPlayerType()
                                        == PlayerType.SOCIAL_PLAYER) {
                                    boolean canSurface = true;
                                    AdBreakStateMachine2 stm2 = adBreakState;
                                    if (stm2 != null && stm2.getInjectedVideoId() != null) {
                                        RichVideoPlayer rvp3 = super.richVideoPlayer;
                                        if (rvp3 != null) {
                                            if (rvp3.getPlayerOrigin() == PlayerOrigin.PLAYER_ORIGIN_FEED) {
                                                AdBreakStateMachine2 stm3 = adBreakState;
                                                if (stm3.stateMachine.isMidRollPending
                                                        && !params.videoParams.isLiveNow
                                                        && stm3.playerType == PlayerType.SOCIAL_PLAYER
                                                        && !stm3.isAdBreakComplete()
                                                        && adBreakState.getInjectedVideoId() != null) {
                                                    CommercialBreakInfoTracker tracker =
                                                            (CommercialBreakInfoTracker) ServiceLocator.resolve(7, 33050, injector);
                                                    String injectedId = adBreakState.getInjectedVideoId();
                                                    Map counts = tracker.breakTrackers;
                                                    // The injected video's shown count must exceed the
                                                    // gatekeeper minimum. For example, a minimum of 2
                                                    // accepts 3 and rejects 2; a missing entry counts as
                                                    // 0.
                                                    int count = counts.containsKey(injectedId)
                                                            ? ((Integer) counts.get(injectedId)).intValue() : 0;
                                                    canSurface = count
                                                            > ((AdGatekeeper) ServiceLocator.resolve(0, 49426, injector))
                                                            .getMinDisplayCount();
                                                } else {
                                                    canSurface = false;
                                                }
                                            }
                                        } else {
                                            canSurface = false;
                                        }
                                    } else {
                                        canSurface = false;
                                    }

                                    if (canSurface
                                            && ((VideoAdPolicy) ServiceLocator.resolve(15, 33034, injector))
                                            .isSurfaceAdEnabled(
                                                    super.playbackController.getPlayerOrigin(),
                                                    adBreakState.isAdBreakComplete())) {
                                        boolean eligible = false;
                                        AdBreakStateMachine2 stm4 = adBreakState;
                                        if (stm4 != null
                                                && stm4.getAdBreakState() == AdBreakState.AD_BREAK_NONE
                                                && feedUnit != null) {
                                            // An AHT() of 0 skips the eligibility check. An
                                            // ineligible media still passes when a non-zero
                                            // minimum is at most AHS() minus AHT(); for example,
                                            // 90 minus 30 = 60 passes a minimum of 45.
                                            boolean mediaOk;
                                            if (media.AHT() != 0) {
                                                MediaEligibilityChecker eligibility =
                                                        (MediaEligibilityChecker) ServiceLocator.resolve(20, 9203, injector);
                                                mediaOk = eligibility.isEligible(media);
                                            } else {
                                                mediaOk = true;
                                            }

                                            boolean durationOk;
                                            if (!mediaOk) {
                                                durationOk = false;
                                                if (super.richVideoPlayer != null) {
                                                    int minDuration = ((AdGatekeeper) ServiceLocator.resolve(
                                                            0, 49426, injector)).getMinMediaDurationSeconds();
                                                    if (minDuration != 0) {
                                                        int duration = media.AHS() - media.AHT();
                                                        durationOk = minDuration <= duration;
                                                    }
                                                }
                                            } else {
                                                durationOk = true;
                                            }
                                            eligible = !adBreakState.isAdBreakVisible && durationOk;
                                        }

                                        if (eligible) {
                                            boolean hostEnabled = false;
                                            FeedProps props = feedUnit;
                                            if (props != null) {
                                                GraphQLMedia storyMedia =
                                                        FeedUnitExtractor.getMedia((GraphQLStory) props.story);
                                                if (storyMedia != null) {
                                                    // Live-now videos surface the ad only for sponsored
                                                    // stories with host skip enabled; non-live videos
                                                    // need only story media.
                                                    boolean sponsoredAllowed =
                                                            FeedItemUtils.isSponsored((FeedProps) feedUnit)
                                                            && ((AdGatekeeper) ServiceLocator.resolve(
                                                            0, 49426, injector)).isHostSkipEnabled();
                                                    if (!params.videoParams.isLiveNow || sponsoredAllowed) {
                                                        hostEnabled = true;
                                                    }
                                                }
                                            }
                                            feedNewsfeedReady = hostEnabled
                                                    && ((AdGatekeeper) ServiceLocator.resolve(0, 49426, injector))
                                                    .isFeedAdsEnabled();
                                        }
                                    }
                                }

                                boolean watchPartyReady = false;
                                if (isLivingRoomPlayer(origin)) {
                                    watchPartyReady = isWatchPartyAdPlaying(
                                            GraphQLInstreamPlacement.PRE_ROLL, origin);
                                }

                                // Any one of the four readiness checks is enough to inject the
                                // pre-roll, with audible meaning a volume above 0.
                                boolean anyReady = liveReady
                                        || autoPlayEligible
                                        || feedNewsfeedReady
                                        || watchPartyReady;
                                if (!anyReady) {
                                    started = false;
                                } else {
                                    adBreakState.setAdPlacement(preRollAd);
                                    AdBreakStateMachine2 sm2 = adBreakState;
                                    GQLTypeModelWTreeShape1S0000000 adPlacement = preRollAd;
                                    boolean audible = false;
                                    if (super.richVideoPlayer != null) {
                                        audible = super.richVideoPlayer.getVolume() > 0.0f;
                                    }
                                    sm2.startInjectedAd(adPlacement, audible, "LEGACY");
                                    started = true;
                                }
                            }
                        }
                    }

                    // Channel players always clear isInlineAdPending. Social and fullscreen
                    // players clear it only when no pre-roll started, and other types leave it as
                    // it is.
                    if (started
                            || (super.richVideoPlayer.getPlayerType() != PlayerType.SOCIAL_PLAYER
                            && super.richVideoPlayer.getPlayerType() != PlayerType.FULL_SCREEN_PLAYER)) {
                        if (super.richVideoPlayer.getPlayerType() == PlayerType.CHANNEL_PLAYER) {
                            adBreakState.isInlineAdPending = false;
                        }
                    } else {
                        adBreakState.isInlineAdPending = false;
                    }

                    if (super.richVideoPlayer.getPlayerType() == PlayerType.SOCIAL_PLAYER) {
                        adBreakState.lastActivityTime = adBreakState.clock.now();
                    }

                    adBreakState.stateMachine.isMidRollPending = false;
                    adBreakState.playbackListeners.addListener(playbackStateListener);
                    // Every sub-controller gets the same snapshot of the current ad state plus the
                    // auto-play flag.
                    AdBreakSnapshot snapshot = new AdBreakSnapshot(
                            this, getContext(), super.richVideoPlayer,
                            adBreaks, hostVideoParams, adBreakState,
                            playbackType, super.eventBus);
                    Iterator it = plugins.iterator();
                    while (it.hasNext()) {
                        ((ScrubberDotSubController) it.next())
                                .bindAdBreak(snapshot, shouldAutoPlay);
                    }

                    // The host is cached by player origin through a weak reference, so the cache
                    // does not keep the host reachable.
                    PluginListener pl = super.environment;
                    if (pl != null) {
                        SproutsViewCache cache =
                                (SproutsViewCache) ServiceLocator.resolve(5, 24645, injector);
                        cache.viewsById.put(origin, new WeakReference(pl));
                    }
                }
            }
        }
    }

    /**
     * Advances a requested pre-roll. It needs a player with a video id, a controller, a state
     * machine, a pre-roll ad and a requestedTime other than -1.
     */
    public final void registerAdBreakCheck() {
        RichVideoPlayer player = super.richVideoPlayer;
        if (player == null
                || player.getVideoId() == null
                || super.playbackController == null
                || adBreakState == null) {
            return;
        }

        String videoId = player.getVideoId();
        long requested = adBreakState.requestedTime;
        if (preRollAd == null || requested == -1L) return;

        CommercialBreakInfoTracker tracker =
                (CommercialBreakInfoTracker) ServiceLocator.resolve(7, 33050, injector);
        AdFetchState fetchState = tracker.getFetchState(videoId);
        // While an ad is still possible and no break is active, a set break placement either
        // defers, as the pre-roll does in onParamsUpdated, or schedules the fetch. An unset
        // placement that is not yet visible retries through the fallback handler in 300 ms.
        if (fetchState != AdFetchState.RETURNED_NO_AD
                && !adBreakState.isInAdBreak()) {
            AdBreakStateMachine2 sm = adBreakState;
            if (sm.breakPlacement != null) {
                RichVideoPlayer playerNow = super.richVideoPlayer;
                boolean defer = false;
                if (playerNow != null
                        && sm != null
                        && playerNow.getPlayerType() == PlayerType.CHANNEL_PLAYER
                        && ((AdGatekeeper) ServiceLocator.resolve(0, 49426, injector))
                        .isPlayerReady()
                        && !((AdGatekeeper) ServiceLocator.resolve(0, 49426, injector))
                        .isSkipAfterResume()
                        && !adBreakState.isAdPlaying()) {
                    defer = true;
                }
                if (defer) {
                    AdBreakStateMachine2 waiting = adBreakState;
                    if (!waiting.bypassPreRoll) {
                        waiting.deferredCheck = true;
                        return;
                    }
                }
                applyAdBreakDuration();
                return;
            }
            if (!sm.isAdBreakVisibleNow()) {
                fallbackHandler.sendEmptyMessageDelayed(1, 300L);
                return;
            }
        }
        // Message 11 goes to the state machine when no ad was returned, a break is already active,
        // or the break is visible without a placement.
        adBreakState.handler.sendEmptyMessage(11);
    }

    /**
     * Forwards to the sub-controllers in list order.
     */
    public void notifyAdDotReached(GQLTypeModelWTreeShape1S0000000 ad) {
        Iterator it = plugins.iterator();
        while (it.hasNext()) {
            ((ScrubberDotSubController) it.next()).onAdDotReached(ad);
        }
    }

    /**
     * Runs the action check: it validates params, logs the mid-roll exposure once, tries the
     * post-roll near the end, passes each break to the start helpers, and toggles the entered
     * event. Early returns before the end skip re-posting message 1.
     */
    @Override
    public final void onAdBreakEnded() {
        RichVideoPlayer player;
        AdBreakStateMachine2 sm;

        // When ads cannot be shown, nothing is re-posted, so the check stops until something else
        // schedules it.
        if (!canShowAds()) return;

        player = super.richVideoPlayer;
        if (player != null
                && player.getRichVideoPlayerParams() != null
                && player.getPlaybackController() != null
                && player.getPlaybackController().getVideoPlayerParams() != null) {
            player = super.richVideoPlayer;
            // A mismatch between the player's params and the playback controller's is always
            // reported. It stops processing only when host reporting is enabled.
            if (!TextUtils.equals(
                    player.getRichVideoPlayerParams().getVideoId(),
                    player.getPlaybackController().getVideoPlayerParams().videoId)) {
                ErrorReporter7 reporter =
                        (ErrorReporter7) ServiceLocator.resolve(9, 16967, injector);
                reporter.report(
                        StringUtil2.concat("NonLiveWasLiveAdBreakControlPlugin", ".paramOutOfSync"),
                        new IllegalStateException(StringUtil2.concatAll(
                                "RVP.param.id=",
                                super.richVideoPlayer.getRichVideoPlayerParams().getVideoId(),
                                ", VP.param.id=",
                                super.richVideoPlayer.getPlaybackController()
                                        .getVideoPlayerParams().videoId)));
                if (((AdGatekeeper) ServiceLocator.resolve(0, 49426, injector))
                        .isHostReportEnabled()) {
                    return;
                }
            }
        }

        // When the policy says the video matches the state's last video id, the sub-controllers
        // are cleared and the local state dropped without removing its listeners.
        player = super.richVideoPlayer;
        if (player != null
                && adBreakState != null
                && ((VideoAdPolicy) ServiceLocator.resolve(15, 33034, injector))
                .isSameStoryText(player.getVideoId(),
                        adBreakState.lastVideoId)) {
            Iterator it = plugins.iterator();
            while (it.hasNext()) {
                ((ScrubberDotSubController) it.next()).clear();
            }
            adBreakState = null;
            return;
        }

        // The exposure window for the first mid-roll runs from its start minus the gate offset up
        // to its start. For example, start 30000 and offset 8000 give 22000 to 30000.
        if (playbackType == AdBreakType.NONLIVE
                && adBreaks != null
                && !adBreaks.isEmpty()
                && !midRollScheduled) {
            GQLTypeModelWTreeShape1S0000000 midRoll = null;
            Iterator it = adBreaks.iterator();
            while (it.hasNext()) {
                GQLTypeModelWTreeShape1S0000000 b =
                        (GQLTypeModelWTreeShape1S0000000) it.next();
                if (b.AI0() == GraphQLInstreamPlacement.MID_ROLL) {
                    midRoll = b;
                    break;
                }
            }

            if (midRoll != null) {
                int startTimeMs = midRoll.AHQ(253);
                AdBreakPlaybackGate gate =
                        (AdBreakPlaybackGate) ServiceLocator.resolve(13, 33040, injector);
                int offset = AdBreakPlaybackGate.getPlaybackPositionMs(gate, playbackType);
                gate = (AdBreakPlaybackGate) ServiceLocator.resolve(13, 33040, injector);
                int windowStart = startTimeMs - offset;
                int windowEnd = startTimeMs;
                if (gate.isWithinWindow(super.playbackController, windowStart, windowEnd)) {
                    ExperimentConfig3 config =
                            (ExperimentConfig3) ((AdBreakUiConfig) ServiceLocator
                                    .resolve(2, 33042, injector)).gatekeeperStore;
                    config.logExposure(281904487334806L);
                    midRollScheduled = true;
                }
            }
        }

        // Returning here also stops the action check.
        if (adBreaks == null && postRollAd == null) return;

        if (adBreakState != null && super.richVideoPlayer != null) {
            CommercialBreakInfoTracker infoTracker =
                    (CommercialBreakInfoTracker) ServiceLocator.resolve(7, 33050, injector);
            String currentVideoId = super.richVideoPlayer.getVideoId();
            // The video the tracker last injected is skipped entirely, which leaves only the
            // reschedule below.
            boolean isInjectedVideo = currentVideoId != null
                    && TextUtils.equals(currentVideoId, infoTracker.lastInjectedVideoId);
            if (!isInjectedVideo) {
                boolean postRollHandled = false;
                if (postRollAd != null) {
                    player = super.richVideoPlayer;
                    boolean withinPost = false;
                    if (player != null) {
                        AdBreakPlaybackGate gate =
                                (AdBreakPlaybackGate) ServiceLocator.resolve(13, 33040, injector);
                        // The post-roll window is from 10 s to 5 s before the end. For example, a
                        // duration of 120000 gives 110000 to 115000.
                        int windowStart = player.getVideoDurationMs() - 10000;
                        int windowEnd = super.richVideoPlayer.getVideoDurationMs() - 5000;
                        withinPost = gate.isWithinWindow(super.playbackController, windowStart, windowEnd);
                    }

                    if (withinPost) {
                        player = super.richVideoPlayer;
                        if (player != null
                                && ((VideoAdPolicy) ServiceLocator.resolve(15, 33034, injector))
                                .isPlayerAdEnabled(player.getPlayerOrigin(), player.getPlayerType())) {
                            GQLTypeModelWTreeShape1S0000000 post = postRollAd;
                            RichVideoPlayer p2 = super.richVideoPlayer;
                            if (p2 != null) {
                                AdBreakStateMachine2 sm2 = adBreakState;
                                // The fetch needs a ready post-roll, no tracker block, no recent
                                // break, and break time past the gate limit. postRollHandled is
                                // set even when these fail, which still skips the per-break loop.
                                if (sm2 != null
                                        && super.playbackController != null
                                        && p2.getVideoId() != null
                                        && (playbackType != AdBreakType.NONLIVE
                                        || ((AdBreakUiConfig) ServiceLocator.resolve(2, 33042, injector)).isCountdownEnabled)
                                        && sm2.isPostRollReady()
                                        && !((CommercialBreakInfoTracker) ServiceLocator.resolve(7, 33050, injector))
                                        .shouldFetchBreak(super.richVideoPlayer.getVideoId(),
                                                post.AHQ(110))
                                        && !isWithinAdWindow(post.AI0())
                                        && ((AdBreakPlaybackGate) ServiceLocator.resolve(13, 33040, injector))
                                        .hasExceededLimit(playbackType,
                                                adBreakState.getAdBreakElapsed(super.playbackController))) {
                                    AdEventLogger logger =
                                            (AdEventLogger) ServiceLocator.resolve(14, 33051, injector);
                                    AdBreakStateMachine2 sm3 = adBreakState;
                                    String loggedVideoId = super.richVideoPlayer.getVideoId();
                                    if (sm3 != null) {
                                        AdBreakEventInfo event = sm3.getAdBreakEventInfo();
                                        logger.eventLogger.logAdBreakEvent(loggedVideoId,
                                                VisibilityState2.AD_BREAK_ATTEMPTED, event,
                                                sm3.stateMachine.adType);
                                    }
                                    adBreakState.setAdPlacement(post);
                                    CommercialBreakInfoTracker tracker =
                                            (CommercialBreakInfoTracker) ServiceLocator.resolve(7, 33050, injector);
                                    RichVideoPlayerParams vpParams =
                                            super.richVideoPlayer.getRichVideoPlayerParams();
                                    int elapsed = (int) adBreakState.getAdBreakElapsed(super.playbackController);
                                    RichVideoPlayer p3 = super.richVideoPlayer;
                                    boolean audible = false;
                                    if (p3 != null) audible = p3.getVolume() > 0.0f;
                                    tracker.fetchInstreamAds(vpParams, post, elapsed, audible, false, "LEGACY");
                                }
                            }
                            postRollHandled = true;
                        }
                    }
                }

                // The per-break loop is skipped within the last 5 s, for example 115000 to 120000
                // on a 120000 ms video, and while the post-roll trigger is LANDSCAPE.
                if (!postRollHandled
                        && adBreaks != null
                        && adBreakTrigger != VisibilityState2.LANDSCAPE
                        && !((AdBreakPlaybackGate) ServiceLocator.resolve(13, 33040, injector))
                        .isWithinWindow(super.playbackController,
                                super.richVideoPlayer.getVideoDurationMs() - 5000,
                                super.richVideoPlayer.getVideoDurationMs())) {
                    AdBreakScrubberState scrubber = adBreakState.stateMachine.adBreakInfo;
                    Iterable breaks = scrubber != null ? scrubber.getItems() : adBreaks;
                    if (adBreakState.isPostAd() && adBreakState != null) {
                        CommercialBreakConfig cfg =
                                (CommercialBreakConfig) ServiceLocator.resolve(4, 33038, injector);
                        if (cfg.isCutOffEnabled()) {
                            adBreakState.handler.sendEmptyMessage(14);
                        } else {
                            cfg = (CommercialBreakConfig) ServiceLocator.resolve(4, 33038, injector);
                            if (cfg.isStaticCountdownEnabled()) {
                                super.eventBus.dispatchEvent(new AdBreakIndicatorEvent(false));
                            }
                        }
                    }

                    // Each break passes through all four helpers in turn at its own AHQ(253)
                    // position, with no event logger. Earlier helpers can change state that later
                    // ones read.
                    Iterator it = breaks.iterator();
                    while (it.hasNext()) {
                        GQLTypeModelWTreeShape1S0000000 b =
                                (GQLTypeModelWTreeShape1S0000000) it.next();
                        tryStartNonLiveAd(this, b, false, false, null);
                        int posMs = b.AHQ(253);
                        handleMidRollAd(this, b, posMs, null);
                        handleInterruptiveAd(this, b, posMs, null);
                        tryStartAdBreak(this, b, posMs, false);
                    }

                    if (scrubber != null) {
                        PlaybackStatus ps = super.playbackController;
                        if (ps != null) {
                            scrubber.setPosition(ps.getCurrentPositionMs());
                        }
                    }
                    sm = adBreakState;
                    if (sm != null) {
                        VideoPlayerEventBus bus = super.eventBus;
                        if (bus != null) {
                            FeedProps placement = sm.breakPlacement;
                            // adBreakVisible true means the last check saw no placement. A new
                            // placement, or its removal, dispatches the event once.
                            if (placement != null && adBreakVisible) {
                                adBreakVisible = false;
                                bus.dispatchEvent(new AdBreakEnteredEvent());
                            } else if (placement == null && !adBreakVisible) {
                                bus.dispatchEvent(new AdBreakEnteredEvent());
                                adBreakVisible = true;
                            }
                        }
                    }
                }
            }
        }

        // Reschedules the next check at the delay from getActionCheckDelayMillis, replacing any
        // pending message 1.
        int delayMs = getActionCheckDelayMillis();
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, delayMs);
    }

    public final void clearCommenting() {
        isCommenting = false;
    }

    public final void markCommenting(int id) {
        isCommenting = true;
    }

    public final void onSeekNoOp(int positionMs) {
    }

    @Override
    public final void onCountChanged(Integer count) {
        // A null count throws on unboxing. 0 ends the break with HIDE_AD, 1 to 3 update the count,
        // and other values change nothing.
        switch (count) {
            case 0: {
                AdBreakStateMachine2 sm = adBreakState;
                if (sm != null) {
                    sm.endAdBreak(AdBreakEndReason.HIDE_AD);
                }
                break;
            }
            case 1:
            case 2:
            case 3: {
                AdBreakStateMachine2 sm = adBreakState;
                if (sm != null) {
                    sm.updateAdCount(count);
                }
                break;
            }
            default:
                break;
        }

        for (Object subController : plugins) {
        }
    }

    /**
     * Both accessors resolve the service again on every call instead of caching it.
     */
    public AdEventLogger getAdBreakLoggingUtil() {
        return (AdEventLogger) ServiceLocator.resolve(14, 33051, injector);
    }

    public AdBreakStateMachine2 getAdBreakStateMachine() {
        return adBreakState;
    }

    public CommercialBreakInfoTracker getCommercialBreakInfoTracker() {
        return (CommercialBreakInfoTracker) ServiceLocator.resolve(7, 33050, injector);
    }

    @Override
    public String getLogContextTag() {
        return "NonLiveWasLiveAdBreakControlPlugin";
    }
}
