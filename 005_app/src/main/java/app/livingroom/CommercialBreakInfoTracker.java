/*
 * Keeps ad-break state for each host video and starts the network fetches that fill it. A lazily
 * built singleton holds a map from video id to a live or VOD tracker, created on first use and
 * registered in an ad registry; most lookups read from that map and return a default when no
 * tracker exists. A stack of player surface types records which surface is on top, and every push
 * or pop notifies weakly held break controllers. startBreakFetch is the central path: it settles
 * the injection-tool cases, refuses to fetch without host params or while already fetching, marks
 * the state FETCHING, builds one of two GraphQL query shapes and attaches a callback on an
 * injected executor.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape1S0000000_1;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Singleton
public final class CommercialBreakInfoTracker implements CallerContextable {
    /**
     * Written once under the class lock in getInstance; volatile so the unlocked first check sees
     * a fully built object.
     */
    private static volatile CommercialBreakInfoTracker instance;
    public static final String __redex_internal_original_name = "com.facebook.video.commercialbreak.CommercialBreakInfoTracker";
    /**
     * Video id to PlayerStateProvider, filled by getOrCreateBreakTracker; a null id can also end
     * up as a key here.
     */
    public final Map breakTrackers;
    public final Map breakStatesByKey;
    public final Set pendingVideoIds;
    /**
     * Backed by a WeakHashMap, so a controller only stays in the set while something else still
     * references it.
     */
    public final Set<AdBreakController> changeListeners;
    /** How many ads were fetched for each host video, by video id. */
    public final Map adCountsByVideoId = new HashMap();
    /** The channel feed's ad break state of each video played, by its params, and the player they play in. */
    public final java.util.Map<RichVideoPlayerParams, AdBreakSession> sessions = new java.util.HashMap<>();
    /**
     * Set by setPlayerType and cleared to null by reset.
     */
    public PlayerType playerType;
    public boolean inChannelFeed;
    public long lastFetchStartTime;
    public long lastBreakTime;
    public long lastIndicatorTime;
    public boolean hasPendingBreak;
    public String sessionId;
    /**
     * -1 means unset; shouldFetchBreak applies its throttle window only once this holds a clock
     * reading.
     */
    public long lastAppForegroundTime;
    /**
     * Set by markBreakHostVideo when a host video arrives inside the break event window.
     */
    public String lastInjectedVideoId;
    /**
     * -1 means no break is pending; markBreakHostVideo clears it back to -1 once a host video is
     * matched to it.
     */
    public long pendingBreakTime;
    /**
     * Scope handed to every ServiceLocator lookup below that resolves per-user services.
     */
    public ScopeSnapshot userContextProvider;
    /**
     * Passed to each new LivePlayerStateProvider; the next one goes to each VOD tracker.
     */
    private final APAProviderShape0S0000000 liveFetchProvider;
    private final APAProviderShape0S0000000 vodFetchProvider;
    public final Provider configProvider;
    private final Provider executorProvider;
    private final Provider eventLoggerProvider;
    private final Provider injectionToolConfigProvider;
    public final Provider trackerRegistryProvider;
    public final Provider surfaceLogProvider;
    private final Provider breakSettingsProvider;
    /**
     * Bottom-to-top history of player surfaces; the top decides which surface a break currently
     * belongs to.
     */
    private final Stack playerSurfaceStack;

    /**
     * Private; getInstance builds the single instance from the application-level injector.
     */
    private CommercialBreakInfoTracker(InjectorContext lp) {
        this.breakTrackers = new HashMap();
        this.breakStatesByKey = new HashMap();
        this.pendingVideoIds = new HashSet();
        this.changeListeners = Collections.newSetFromMap(new WeakHashMap());
        // -1 and null in these fields mean the value has not been set yet.
        this.lastFetchStartTime = -1L;
        this.lastBreakTime = -1L;
        this.lastIndicatorTime = -1L;
        this.hasPendingBreak = false;
        this.sessionId = null;
        this.lastAppForegroundTime = -1L;
        this.lastInjectedVideoId = null;
        this.pendingBreakTime = -1L;
        this.userContextProvider = new ScopeSnapshot(14, lp);
        liveFetchProvider = new APAProviderShape0S0000000(lp, 2175);
        vodFetchProvider = new APAProviderShape0S0000000(lp, 2176);
        this.configProvider = ProviderFactory2.get(49426, lp);
        this.executorProvider = ProviderFactory2.get(33968, lp);
        this.eventLoggerProvider = ProviderLookup.get(33052, lp);
        this.injectionToolConfigProvider = ProviderLookup.get(33060, lp);
        this.trackerRegistryProvider = ProviderLookup.get(32841, lp);
        this.surfaceLogProvider = ProviderLookup.get(33033, lp);
        this.breakSettingsProvider = ProviderLookup.get(33054, lp);
        this.playerSurfaceStack = new Stack();
        // Seeding the bottom entry makes getTopPlayerSurfaceType report INLINE_PLAYER before any
        // surface is pushed.
        this.playerSurfaceStack.add(PlayerType.INLINE_PLAYER);
    }

    /**
     * Returns the cached tracker for the params' video id, or builds one of the live or VOD kind
     * that VideoAdPolicy assigns to these params. A new tracker's state machine is also put into
     * the AdRegistry under the same id, so other code can reach it by id.
     */
    private final PlayerStateProvider getOrCreateBreakTracker(RichVideoPlayerParams hostParams) {
        String videoId = hostParams.getVideoId();
        PlayerStateProvider tracker = (PlayerStateProvider) this.breakTrackers.get(videoId);
        if (tracker != null) {
            AdBreakStateMachine2 state = tracker.getPlayerState();
            // Identity comparison: params that are equal but a different object still replace the
            // stored host params.
            if (state.getHostParams() != hostParams) {
                state.setHostParams(hostParams);
            }
        } else {
            if (VideoAdPolicy.getVideoType(hostParams) == AdBreakType.LIVE) {
                tracker = new LivePlayerStateProvider(this.liveFetchProvider, hostParams);
            } else {
                tracker = new VodPlayerStateProvider(this.vodFetchProvider, hostParams);
            }
            // Cached before the null check, so a null id gets a tracker in the map but no registry
            // entry.
            this.breakTrackers.put(videoId, tracker);
            if (videoId != null) {
                AdRegistry registry = (AdRegistry) this.trackerRegistryProvider.get();
                AdBreakStateMachine adStateMachine = tracker.getPlayerState().adStateMachine;
                registry.adStates.put(videoId, adStateMachine);
                return tracker;
            }
        }
        return tracker;
    }

    /**
     * Double-checked lazy init: the unlocked check skips the lock once built, and the locked
     * section only builds when ScopeGuard.enter returns a guard.
     */
    public static final CommercialBreakInfoTracker getInstance(InjectorContext lp) {
        if (instance == null) {
            synchronized (CommercialBreakInfoTracker.class) {
                ScopeGuard forClass = ScopeGuard.enter(instance, lp);
                // With no guard, nothing is built here and whatever the field holds is returned.
                if (forClass != null) {
                    try {
                        instance = new CommercialBreakInfoTracker(lp.getApplicationInjector());
                    } finally {
                        // Closed in finally so the scope is left even when the constructor throws.
                        forClass.close();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Reads the story id from the "GraphQLStoryProps" extra. It prefers storyObject when that is a
     * GraphQLStory, falls back to the story field, and returns null when the extra or both fields
     * are absent.
     */
    private static String getStoryId(RichVideoPlayerParams hostParams) {
        FeedProps feedProps = (FeedProps) hostParams.extras.get("GraphQLStoryProps");
        if (feedProps != null) {
            Object storyObj = feedProps.storyObject;
            if (!(storyObj instanceof GraphQLStory)) {
                storyObj = feedProps.story;
                if (storyObj == null) {
                    return null;
                }
            }
            return ((GraphQLStory) storyObj).getId();
        }
        return null;
    }

    /**
     * Applies the injection tool's params as the current ad state without any network call, then
     * resets fetch state to NONE at the current ad break index so the break is not treated as
     * still fetching.
     */
    public static void startInjectedAd(CommercialBreakInfoTracker trackerProvider, AdBreakStateMachine2 state, String placement) {
        state.updateAdState(((InjectionToolConfig) trackerProvider.injectionToolConfigProvider.get()).injectedParams, null, null);
        state.updateFetchState(state.adStateMachine.adBreakIndex, AdFetchState.NONE);
        ((AdDebugLogger) ServiceLocator.get(10, 16640, trackerProvider.userContextProvider))
                .log(StringUtil2.join("Ad video from injection tool | ", placement));
    }

    /**
     * Builds one analytics event whose name depends on isFetchSuccessful and sends it through the
     * logger's client.
     */
    public static void logVideoFetchResult(CommercialBreakInfoTracker tracker, String videoId, boolean isFetchSuccessful, AdBreakType adType, boolean isEmpty, int adBreakIndex, String instreamPlacement, String clientToken, long queryTimeMs, boolean isCarouselAd) {
        CommercialBreakAnalyticsLogger logger = (CommercialBreakAnalyticsLogger) tracker.eventLoggerProvider.get();
        String eventName = isFetchSuccessful ? "commercial_break_video_fetch_success" : "commercial_break_video_fetch_failure";
        AnalyticsEvent event = new AnalyticsEvent(eventName);
        event.put("pigeon_reserved_keyword_module", "commercial_break");
        event.put("host_video_id", videoId);
        event.put("instream_video_ad_type", adType);
        // is_sponsored is sent as false whatever the arguments are.
        event.put("is_sponsored", false);
        event.put("is_empty", isEmpty);
        event.put("ad_break_index", adBreakIndex);
        event.put("instream_placement", instreamPlacement);
        event.put("commercial_break_ad_client_token", clientToken);
        // -1 marks an unknown query time and is sent as null; 350 is sent as 350.
        event.put("client_side_ads_query_consumed_time_in_ms", queryTimeMs == -1L ? null : Long.valueOf(queryTimeMs));
        // The carousel flag is only added for a successful fetch that returned ads.
        if (isFetchSuccessful && !isEmpty) {
            event.put("is_instream_carousel_ad", isCarouselAd);
        }
        logger.analyticsClient.logEvent(event);
    }

    /**
     * True when the tool has a non-empty injected video id, is enabled, and either opt-in is not
     * required or the placement string is "NON_INTERRUPTIVE". For example, with opt-in required,
     * "MID_ROLL" gives false and "NON_INTERRUPTIVE" gives true.
     */
    private boolean isInjectionToolActive(String adCode) {
        return !((InjectionToolConfig) this.injectionToolConfigProvider.get()).injectedVideoId.equals("") && ((InjectionToolConfig) this.injectionToolConfigProvider.get()).isEnabled && (!((OptInConfig) this.breakSettingsProvider.get()).isOptInRequired || adCode.equals("NON_INTERRUPTIVE"));
    }

    /**
     * Creates the session on first request and returns the same one afterwards; lookup goes
     * through the params' equals and hashCode. Synchronized together with reset so a clear cannot
     * interleave with a create.
     */
    public final synchronized AdBreakSession getState(RichVideoPlayerParams params) {
        AdBreakSession session = sessions.get(params);
        if (session == null) {
            session = new AdBreakSession(params);
            sessions.put(params, session);
        }
        return session;
    }

    /**
     * Drops every session, so the next getState for any params starts a fresh AdBreakSession.
     */
    public final synchronized void reset() {
        sessions.clear();
        playerType = null;
    }

    public final void setPlayerType(PlayerType playerType) {
        this.playerType = playerType;
    }

    /**
     * Reads only; a video with no tracker gives null and none is created.
     */
    public final FeedProps getHostStoryProps(String videoId) {
        PlayerStateProvider adStateMachine = (PlayerStateProvider) breakTrackers.get(videoId);
        if (adStateMachine == null) {
            return null;
        }
        return adStateMachine.getPlayerState().hostStoryProps;
    }

    /**
     * Same lookup as getHostStoryProps but returns the ad's story props.
     */
    public final FeedProps getAdStoryProps(String videoId) {
        PlayerStateProvider breakController = (PlayerStateProvider) breakTrackers.get(videoId);
        if (breakController == null) {
            return null;
        }
        return breakController.getPlayerState().adStoryProps;
    }

    /**
     * Falls back to INLINE_PLAYER if popping has emptied the stack.
     */
    public final PlayerType getTopPlayerSurfaceType() {
        if (playerSurfaceStack.isEmpty()) {
            return PlayerType.INLINE_PLAYER;
        }
        return (PlayerType) playerSurfaceStack.peek();
    }

    /**
     * Wraps params built from only the given id and goes through getOrCreateBreakTracker. Because
     * these params are always a new object, an existing tracker found for them has its host params
     * replaced by it.
     */
    public final PlayerStateProvider getOrCreateTrackerForVideo(String videoId) {
        VideoPlayerParamsBuilder multiPlayerConfig = new VideoPlayerParamsBuilder();
        multiPlayerConfig.playerOrigin = videoId;
        VideoPlayerParams params = multiPlayerConfig.buildParams();
        CoverPlayerConfigBuilder loggingParams = new CoverPlayerConfigBuilder();
        loggingParams.videoParams = params;
        return this.getOrCreateBreakTracker(loggingParams.build());
    }

    /**
     * Unlike getBreakState, this creates a tracker when none exists, so the result is not null.
     */
    public final AdBreakStateMachine2 getBreakStateForParams(RichVideoPlayerParams params) {
        return this.getOrCreateBreakTracker(params).getPlayerState();
    }

    /**
     * Returns null when no tracker exists for the id; no tracker is created.
     */
    public final AdBreakStateMachine2 getBreakState(String videoId) {
        PlayerStateProvider state = null;
        if (breakTrackers.containsKey(videoId)) {
            state = (PlayerStateProvider) breakTrackers.get(videoId);
        }
        if (state == null) {
            return null;
        }
        return state.getPlayerState();
    }

    /**
     * A video without a tracker reports AD_BREAK_NONE.
     */
    public final AdBreakState getBreakType(String videoId) {
        PlayerStateProvider breakTracker = (PlayerStateProvider) breakTrackers.get(videoId);
        if (breakTracker == null) {
            return AdBreakState.AD_BREAK_NONE;
        }
        return breakTracker.getPlayerState().getAdBreakType();
    }


    /**
     * A video without a tracker reports NONE, so callers see it as not fetching.
     */
    public final AdFetchState getFetchState(String videoId) {
        PlayerStateProvider breakTracker = (PlayerStateProvider) breakTrackers.get(videoId);
        if (breakTracker == null) {
            return AdFetchState.NONE;
        }
        return breakTracker.getPlayerState().fetchStateMachine.mCurrentState;
    }

    /**
     * Removes the top surface and tells every registered controller via onPlaybackStart. On an
     * empty stack it only logs a warning and notifies no one.
     */
    public final void popPlayerSurfaceType() {
        if (!this.playerSurfaceStack.isEmpty()) {
            this.playerSurfaceStack.pop();
            if (!this.playerSurfaceStack.isEmpty()) {
                this.playerSurfaceStack.peek();
            }
            // Iterates over a copy, so a controller that changes the set, or an entry cleared by
            // the weak map, cannot break the loop.
            ArrayList onPlayStartCandidates = new ArrayList(this.changeListeners);
            Iterator trackerScopes = onPlayStartCandidates.iterator();
            while (trackerScopes.hasNext()) {
                ((AdBreakController) trackerScopes.next()).onPlaybackStart();
            }
            return;
        }
        AppLog.warn("CommercialBreakInfoTracker", "TopPlayerSurfaceTypeStack is empty but we still want to pop the stack, this should not happen");
    }

    /**
     * Makes playerType the top surface and notifies every controller present at copy time, as
     * popPlayerSurfaceType does.
     */
    public final void pushPlayerSurfaceType(PlayerType playerType) {
        if (!this.playerSurfaceStack.isEmpty()) {
            this.playerSurfaceStack.peek();
        }
        this.playerSurfaceStack.push(playerType);
        ArrayList onPlayStartCandidates = new ArrayList(this.changeListeners);
        Iterator trackerScopes = onPlayStartCandidates.iterator();
        while (trackerScopes.hasNext()) {
            ((AdBreakController) trackerScopes.next()).onPlaybackStart();
        }
    }

    /**
     * Entry for a host video's ad fetch: gets or creates its tracker, then fetches only when the
     * placement model has an instream placement and the host params carry a video id. A null video
     * id still leaves a tracker behind.
     */
    public final void fetchInstreamAds(RichVideoPlayerParams hostParams, GQLTypeModelWTreeShape1S0000000 placement, int adBreakCount, boolean isSponsoredAd, boolean useLegacyQuery, String adBreakPlayerType) {
        AdBreakType videoAdType = VideoAdPolicy.getVideoType(hostParams);
        PlayerStateProvider breakTracker = getOrCreateBreakTracker(hostParams);
        GraphQLInstreamPlacement instreamPlacement = placement.AI0();
        if (instreamPlacement != null) {
            CommercialBreakFetchHelper fetchHelper = (CommercialBreakFetchHelper) ServiceLocator.get(9, 33049, this.userContextProvider);
            // Funnel start and start point are logged only when the gatekeeper enables funnel
            // logging.
            if (((AdGatekeeper) ServiceLocator.get(1, 49426, fetchHelper.injectorContext)).shouldLogFunnel()) {
                ((FunnelLogger) ServiceLocator.get(0, 49375, fetchHelper.injectorContext)).logStart(AnalyticsEvent5.AD_BREAK_FETCH);
                ((FunnelLogger) ServiceLocator.get(0, 49375, fetchHelper.injectorContext)).logPoint(AnalyticsEvent5.AD_BREAK_FETCH, "AD_BREAK_FETCH_START");
            }
            // Eligibility logging depends on the tracker's player origin and does not stop the
            // fetch.
            if (((BreakEligibilityChecker) ServiceLocator.get(13, 33030, this.userContextProvider)).isEligible(breakTracker.getPlayerState().getPlayerOrigin())) {
                ((FunnelLogger) ServiceLocator.get(12, 49375, this.userContextProvider)).logStart(AnalyticsEvent5.ELIGIBLE_AD_BREAK);
            }
            if (hostParams.getVideoId() != null) {
                // No fetch listener is passed on this path; the call count comes from the
                // placement model.
                startBreakFetch(this, hostParams.getVideoId(), breakTracker, videoAdType, placement.getIntField(110), instreamPlacement.toString(), (AdFetchListener) null, adBreakCount, isSponsoredAd, useLegacyQuery, adBreakPlayerType);
            }
        }
    }

    /**
     * Clears live timestamps, ad state and fetch state for a known video; the tracker itself stays
     * in the map. Unknown ids are ignored.
     */
    public final void resetBreakState(String videoId) {
        PlayerStateProvider breakTracker = (PlayerStateProvider) breakTrackers.get(videoId);
        if (breakTracker != null) {
            AdBreakStateMachine2 state = breakTracker.getPlayerState();
            state.liveVideoStartTime = -1L;
            state.liveVideoTimestamp = -1L;
            state.updateAdState(null, null, null);
            state.updateFetchState(null, AdFetchState.NONE);
        }
    }

    /**
     * Starts one ad-break fetch for a tracker. The injection-tool cases come first, then the
     * guards, then the state change to FETCHING, the query build and the callback that receives
     * the result.
     */
    public static void startBreakFetch(CommercialBreakInfoTracker infoTracker, String streamingId, PlayerStateProvider breakTracker, AdBreakType videoAdType, int adCallCount, String placementIndex, AdFetchListener sponsorData, int adBreakCount, boolean isSponsoredAd, boolean useLegacyQuery, String adBreakPlayerType) {
        FetchTask listenableFuture;
        AdBreakStateMachine2 state = breakTracker.getPlayerState();
        // 1 when the injection tool holds a non-empty video id, else 0; the whole injection block
        // below is skipped at 0.
        int placement = (!((InjectionToolConfig) infoTracker.injectionToolConfigProvider.get()).injectedVideoId.equals("")) ? 1 : 0 ;
        if (placement != 0) {
            // When the tool is active for this placement, only a log line is written here and the
            // fetch continues to the injection query at the branch further down.
            if (infoTracker.isInjectionToolActive(placementIndex)) {
                ((AdDebugLogger) ServiceLocator.get(10, 16640, infoTracker.userContextProvider))
                        .log("Non interruptive Ad video from injection tool");
            } else if ((!((OptInConfig) infoTracker.breakSettingsProvider.get()).isOptInRequired) || !((InjectionToolConfig) infoTracker.injectionToolConfigProvider.get()).isEnabled) {
                // Without deferred injection the injected ad is applied at once; otherwise it is
                // parked on the config as a PendingInjectedAd. Either way no fetch is made.
                if (!((OptInConfig) infoTracker.breakSettingsProvider.get()).isDeferredInjection) {
                    startInjectedAd(infoTracker, state, placementIndex);
                    return;
                } else {
                    ((InjectionToolConfig) infoTracker.injectionToolConfigProvider.get()).pendingInjection = new PendingInjectedAd(infoTracker, state, placementIndex, sponsorData, adCallCount);
                    return;
                }
            }
        }

        RichVideoPlayerParams hostParams = state.getHostParams();
        // Checked before any state change, so a params-less tracker is reported but left as it
        // was.
        if (hostParams == null) {
            ((ErrorReporter) ServiceLocator.get(11, 16967, infoTracker.userContextProvider)).softReport("CommercialBreakInfoTracker", new IllegalStateException("Fetching ad w/o host video params"));
            return;
        }

        AdFetchStateMachine2 fetchSM2 = state.fetchStateMachine;
        // Keeps a second fetch from overlapping one in flight; the running fetch is left
        // untouched.
        if (fetchSM2.mCurrentState == AdFetchState.FETCHING) {
            ((ErrorReporter) ServiceLocator.get(11, 16967, infoTracker.userContextProvider)).softReport("CommercialBreakInfoTracker", new IllegalStateException("Fetch adbreak when already fetching"));
            return;

        }

        // FETCHING is set before the query is built; shouldFetchBreak and this method's own guard
        // read it. fetchStartTime feeds the 10 s window in shouldFetchBreak.
        state.updateFetchState(adCallCount, AdFetchState.FETCHING);

        long currentTime2 = ((Clock4) ServiceLocator.get(6, 10, infoTracker.userContextProvider)).now();
        state.fetchStartTime = currentTime2;

        PlayerType fetchStateProvider = state.playerType;
        // An empty name is sent when the state has no player type.
        String placementName = "";
        if (fetchStateProvider != null) {
            placementName = fetchStateProvider.value;
        }

        PlayerType fetchState = state.playerType;

        // -1 when unknown, 0 when audio is on, 1 otherwise
        int i = -1;
        // Any player type other than the two social ones also stays at -1, as does a null type.
        if (fetchState != null) {
            if (fetchState == PlayerType.SOCIAL_PLAYER || fetchState == PlayerType.SOCIAL_PLAYER_SECONDARY) {
                i = 0 ;
                if (!state.isAudioEnabled()) {
                    i = 1;
                }
            } else {
                i = -1;
            }
        }
        // Read once here and handed to the fetch callback; in the non-injection path it may also
        // clear pending ads first.
        AdGatekeeper sponsorData1 = (AdGatekeeper) infoTracker.configProvider.get();
        // The active injection tool gets a fixed query shape with no host video variables, fetched
        // with the same cache policy as normal fetches.
        if (infoTracker.isInjectionToolActive(placementIndex)) {

            CommercialBreakFetcher dataProvider = (CommercialBreakFetcher) ServiceLocator.get(0, 33056, infoTracker.userContextProvider);
            GQSQStringShape1S0000000_1 fetchFunction = new GQSQStringShape1S0000000_1(75);
            GraphQLRequest request = GraphQLRequest.create(fetchFunction);
            request.setCachePolicy(CachePolicy4.AD_FETCH);
            listenableFuture = dataProvider.taskFetcher.fetch(request);

        } else {
            if (sponsorData1.shouldClearPendingAds()) {
                sponsorData1.clearPendingAds();
            }
            BreakLatencyTracker breakLatencyTracker = (BreakLatencyTracker) ServiceLocator.get(1, 33036, infoTracker.userContextProvider);
            long time = 0L;
            // Each duration stays 0 when latency tracking is off; values are in milliseconds.
            if (breakLatencyTracker.config.isTrackingEnabled()) {
                time = breakLatencyTracker.getDuration("video");
            }
            BreakLatencyTracker nonInterruptiveTracker = (BreakLatencyTracker) ServiceLocator.get(1, 33036, infoTracker.userContextProvider);
            long nonInterruptiveTime = 0L;
            if (nonInterruptiveTracker.config.isTrackingEnabled()) {
                nonInterruptiveTime = nonInterruptiveTracker.getDuration("non-interruptive");
            }
            BreakLatencyTracker indicatorTracker = (BreakLatencyTracker) ServiceLocator.get(1, 33036, infoTracker.userContextProvider);
            // -1 when no indicator was recorded; otherwise milliseconds since it, from the
            // tracker's own clock.
            long timeSinceLastIndicator = indicatorTracker.lastIndicatorTime == 0L ? -1L : indicatorTracker.clock.now() - indicatorTracker.lastIndicatorTime;

            CommercialBreakFetcher fetcher;
            GQSQStringShape1S0000000_1 gqsqStringShape1S0000000_1;
            // Both shapes share the core variables: host id, scale, ad type, call count, origin,
            // story id, session ids, placement and break counts. The non-legacy shape adds player
            // type, foreground and indicator timings, the sound flag, trigger source, live
            // timestamp and, behind a gatekeeper, image ads input.
            if (useLegacyQuery) {
                fetcher = (CommercialBreakFetcher) ServiceLocator.get(0, 33056, infoTracker.userContextProvider);
                String pName = videoAdType.getInstreamVideoAdType();
                PlayerOrigin playerOrigin = state.getPlayerOrigin();
                Integer placementCode = state.placementCode;
                gqsqStringShape1S0000000_1 = new GQSQStringShape1S0000000_1(77);
                gqsqStringShape1S0000000_1.putBooleanFlag(fetcher.flags.isEnabled(), 8);
                gqsqStringShape1S0000000_1.putStringVariable(hostParams.getVideoId(), 24);
                gqsqStringShape1S0000000_1.putImageScaleParam((float) hostParams.scale, 2);
                gqsqStringShape1S0000000_1.putStringVariable(pName, 28);
                gqsqStringShape1S0000000_1.putSizeParam(adCallCount, 9);
                gqsqStringShape1S0000000_1.putStringVariable(ConstantStrings.$const$string(43), 14);
                gqsqStringShape1S0000000_1.putStringVariable(playerOrigin.origin, 36);
                gqsqStringShape1S0000000_1.putBooleanFlag(hostParams.videoParams.isSponsoredVideo(), 5);
                gqsqStringShape1S0000000_1.putStringVariable(getStoryId(hostParams), 51);
                gqsqStringShape1S0000000_1.putStringVariable(playerOrigin.subOrigin, 38);
                gqsqStringShape1S0000000_1.putStringVariable(fetcher.sessionProvider.getSessionId().toString(), 23);
                gqsqStringShape1S0000000_1.putStringVariable(placementName, 35);
                gqsqStringShape1S0000000_1.putStringVariable(placementIndex, 27);
                gqsqStringShape1S0000000_1.putSizeParam(i, 20);
                gqsqStringShape1S0000000_1.putWatchTimeParam((long) adBreakCount, 0);
                // TimeUnit conversion truncates, so 2999 ms becomes 2 s.
                gqsqStringShape1S0000000_1.putWatchTimeParam(TimeUnit.SECONDS.convert(nonInterruptiveTime, TimeUnit.MILLISECONDS), 1);
                gqsqStringShape1S0000000_1.putWatchTimeParam(TimeUnit.SECONDS.convert(time, TimeUnit.MILLISECONDS), 2);
                gqsqStringShape1S0000000_1.putStringVariable(infoTracker.sessionId, 30);
                // A placement name is sent only for a code that is neither null nor UNSET.
                if (!(placementCode == null || placementCode == VisibilityState2.UNSET)) {
                    gqsqStringShape1S0000000_1.putStringVariable(getPlacementName(placementCode), 26);
                }
            } else {
                fetcher = (CommercialBreakFetcher) ServiceLocator.get(0, 33056, infoTracker.userContextProvider);
                String pName = videoAdType.getInstreamVideoAdType();
                PlayerOrigin playerOrigin = state.getPlayerOrigin();
                Integer triggerSource = state.triggerSource;
                Integer placementCode = state.placementCode;
                long liveVideoTimestamp = state.liveVideoTimestamp;
                long lastAppForegroundTimeSec;
                // -1 when no foreground time is known; otherwise whole seconds since it, for
                // example (125000 - 5000) / 1000 = 120.
                if (fetcher.lastForegroundTime == null) {
                    lastAppForegroundTimeSec = -1;
                } else {
                    lastAppForegroundTimeSec = (fetcher.clock.now() - fetcher.lastForegroundTime.longValue()) / 1000;
                }
                gqsqStringShape1S0000000_1 = new GQSQStringShape1S0000000_1(73);
                gqsqStringShape1S0000000_1.putBooleanFlag(fetcher.flags.isEnabled(), 8);
                gqsqStringShape1S0000000_1.putStringVariable(hostParams.getVideoId(), 24);
                gqsqStringShape1S0000000_1.putImageScaleParam((float) hostParams.scale, 2);
                gqsqStringShape1S0000000_1.putStringVariable(pName, 28);
                gqsqStringShape1S0000000_1.putSizeParam(adCallCount, 9);
                gqsqStringShape1S0000000_1.putStringVariable(ConstantStrings.$const$string(43), 14);
                gqsqStringShape1S0000000_1.putStringVariable(playerOrigin.origin, 36);
                gqsqStringShape1S0000000_1.putBooleanFlag(hostParams.videoParams.isSponsoredVideo(), 5);
                gqsqStringShape1S0000000_1.putStringVariable(getStoryId(hostParams), 51);
                gqsqStringShape1S0000000_1.putStringVariable(playerOrigin.subOrigin, 38);
                gqsqStringShape1S0000000_1.putString("adbreak_player_type", adBreakPlayerType);
                gqsqStringShape1S0000000_1.putStringVariable(fetcher.sessionProvider.getSessionId().toString(), 23);
                gqsqStringShape1S0000000_1.putStringVariable(placementName, 35);
                gqsqStringShape1S0000000_1.putStringVariable(placementIndex, 27);
                gqsqStringShape1S0000000_1.putSizeParam(i, 20);
                gqsqStringShape1S0000000_1.putWatchTimeParam((long) adBreakCount, 0);
                gqsqStringShape1S0000000_1.putWatchTimeParam(TimeUnit.SECONDS.convert(nonInterruptiveTime, TimeUnit.MILLISECONDS), 1);
                gqsqStringShape1S0000000_1.putLong("time_since_app_foreground_in_sec", lastAppForegroundTimeSec);
                gqsqStringShape1S0000000_1.putWatchTimeParam(TimeUnit.SECONDS.convert(time, TimeUnit.MILLISECONDS), 2);
                // The is_host_video_sound_on variable carries the isSponsoredAd argument.
                gqsqStringShape1S0000000_1.putBoolean("is_host_video_sound_on", isSponsoredAd);
                gqsqStringShape1S0000000_1.putStringVariable(infoTracker.sessionId, 30);
                // The -1 marker is passed through unchanged instead of being converted.
                gqsqStringShape1S0000000_1.putLong("time_since_last_indicator_in_sec", timeSinceLastIndicator == -1L ? -1L : TimeUnit.SECONDS.convert(timeSinceLastIndicator, TimeUnit.MILLISECONDS));
                if (((GatekeeperStore) ServiceLocator.get(0, 41425, fetcher.scope)).check(281904478159668L, ConfigDefaults.DEFAULT)) {
                    gqsqStringShape1S0000000_1.putInputObjectParam(fetcher.buildImageAdsInput(), 1);
                    gqsqStringShape1S0000000_1.putString(ConstantStrings.$const$string(186), "INSTREAM_IMAGE_ADS_SURFACE");
                }
                // Codes 1 to 3 map to named trigger sources; any other non-UNSET code is sent as
                // the unrecognized label.
                if (triggerSource != VisibilityState2.UNSET) {
                    String st;
                    switch (triggerSource) {
                        case 1:
                            st = "USER_INITIATED";
                            break;
                        case 2:
                            st = "AUTO_SQUEEZEBACK";
                            break;
                        case 3:
                            st = "UNIFIED_SCHEDULER";
                            break;
                        default:
                            st = "UNSET_OR_UNRECOGNIZED_ENUM_VALUE";
                            break;
                    }
                    gqsqStringShape1S0000000_1.putString("ad_trigger_source", st);
                }
                if (!(placementCode == null || placementCode == VisibilityState2.UNSET)) {
                    gqsqStringShape1S0000000_1.putStringVariable(getPlacementName(placementCode), 26);
                }
                // The live timestamp is sent only for the LIVE ad type and only after it has been
                // set away from -1.
                if (pName.equals("LIVE") && liveVideoTimestamp != -1) {
                    gqsqStringShape1S0000000_1.putLong("client_live_video_timestamp", liveVideoTimestamp);
                }
            }
            // The built query is logged before the request is created and sent.
            fetcher.logQuery(gqsqStringShape1S0000000_1);
            GraphQLRequest request = GraphQLRequest.create(gqsqStringShape1S0000000_1);
            request.setCachePolicy(CachePolicy4.AD_FETCH);
            listenableFuture = fetcher.taskFetcher.fetch(request);
            ((AdDebugLogger) ServiceLocator.get(10, 16640, infoTracker.userContextProvider))
                    .log("Kicking off video ad fetch");
        }

        // A second clock reading, taken once the request is issued, goes to the callback with the
        // state, call count, video id, type, listener and gatekeeper.
        long l = ((Clock4) ServiceLocator.get(6, 10, infoTracker.userContextProvider)).now();
        BreakFetchCallback fetchCallback = new BreakFetchCallback(infoTracker, listenableFuture, state, adCallCount, streamingId, videoAdType, l, sponsorData, sponsorData1);
        // The callback runs on the injected executor rather than on the thread that started the
        // fetch.
        FutureCallbacks.addCallback(listenableFuture, fetchCallback, (Executor) infoTracker.executorProvider.get());
    }

    /**
     * Codes 1 and 2 map to stored names, 3 to LANDSCAPE_SPLITSCREEN and any other code to the
     * unrecognized label.
     */
    private static String getPlacementName(Integer placement) {
        switch (placement) {
            case 1:
                return StringConstants2.$const$string(36);
            case 2:
                return StringConstants2.$const$string(35);
            case 3:
                return "LANDSCAPE_SPLITSCREEN";
            default:
                return "UNSET_OR_UNRECOGNIZED_ENUM_VALUE";
        }
    }


    /**
     * Matches a host video to a pending break when the configured window is positive and a break
     * time is set. With pending 1000 and window 500, timestamp 1400 differs by 400 and matches,
     * while 1600 does not; an earlier timestamp gives a negative difference and also matches.
     */
    public final void markBreakHostVideo(String streamingId, long timestamp) {
        if ((((AdGatekeeper) this.configProvider.get()).getBreakEventWindowMs()) > 0 && (this.pendingBreakTime != -1)) {
            if (timestamp - this.pendingBreakTime <= ((AdGatekeeper) this.configProvider.get()).getBreakEventWindowMs()) {
                this.pendingBreakTime = -1;
                this.lastInjectedVideoId = streamingId;
            }
        }
    }

    /**
     * Fixed mid-roll fetch: LIVE type, "MID_ROLL" placement, zero breaks, not sponsored and the
     * non-legacy query shape with "LEGACY" as player type.
     */
    public final void fetchMidRollBreak(String streamingId, PlayerStateProvider trackerProvider, int adCallCount, AdFetchListener sponsorData) {
        startBreakFetch(this, streamingId, trackerProvider, AdBreakType.LIVE, adCallCount, "MID_ROLL", sponsorData, 0, false, false, "LEGACY");
    }

    /**
     * A null props object gives false; otherwise the decision uses the story's media id.
     */
    public final boolean isCommercialBreakStory(FeedProps feedProps) {
        if (feedProps == null) {
            return false;
        }
        return this.isInterruptiveBreak(VideoAdPolicy.getMediaId((GraphQLStory) feedProps.story));
    }

    /**
     * True only when a tracker already exists for the story's media id and its break type is
     * NON_INTERRUPTIVE_AD; no tracker is created.
     */
    public final boolean isNonInterruptiveStory(FeedProps feedProps) {
        if (feedProps != null) {
            String videoId = VideoAdPolicy.getMediaId((GraphQLStory) feedProps.story);
            if (videoId != null) {
                AdBreakStateMachine2 breakState = this.getBreakState(videoId);
                return breakState != null && breakState.getAdBreakType() == AdBreakState.NON_INTERRUPTIVE_AD;
            }
        }
        return false;
    }

    /**
     * With surface resolution on, the type is first resolved against the origin; either way it
     * must equal the current top surface.
     */
    public final boolean isPlayerTypeMatch(PlayerType playerType, PlayerOrigin playerOrigin) {
        PlayerType resolvedPlayerType;
        if (((AdGatekeeper) this.configProvider.get()).isSurfaceResolutionEnabled()) {
            resolvedPlayerType = PlayerSurfaceResolver.resolvePlayerSurface(playerType, playerOrigin);
        } else {
            resolvedPlayerType = playerType;
        }
        return resolvedPlayerType == this.getTopPlayerSurfaceType();
    }

    /**
     * Same comparison as isPlayerTypeMatch, with type and origin taken from the playback status.
     */
    public final boolean isPlayerTypeMatchFor(PlaybackStatus playbackStatus) {
        PlayerType resolvedPlayerType;
        if (((AdGatekeeper) this.configProvider.get()).isSurfaceResolutionEnabled()) {
            resolvedPlayerType = PlayerSurfaceResolver.resolvePlayerSurface(playbackStatus.getPlayerType(), playbackStatus.getPlayerOrigin());
        } else {
            resolvedPlayerType = playbackStatus.getPlayerType();
        }
        return resolvedPlayerType == this.getTopPlayerSurfaceType();
    }

    /**
     * True only for a video with ad story props whose break type is none of AD_BREAK, TRANSITION,
     * POST_HIDE_AD or NON_INTERRUPTIVE_AD. For example, ad props plus AD_BREAK_NONE give true,
     * while a video with no tracker gives false.
     */
    public final boolean isInterruptiveBreak(String videoId) {
        FeedProps adProps;
        if (videoId != null) {
            adProps = this.getAdStoryProps(videoId);
        }
        else {
            return false;
        }
        if (adProps != null) {
            AdBreakStateMachine2 fetchSM = this.getBreakState(videoId);
            if (fetchSM != null) {
                AdBreakState type = fetchSM.getAdBreakType();
                if (type != AdBreakState.AD_BREAK && type != AdBreakState.TRANSITION && type != AdBreakState.POST_HIDE_AD && type != AdBreakState.NON_INTERRUPTIVE_AD) {
                    return true;
                }
            }
        }
        return false;
    }

    // True while a fetch is running, throttled, or was started less than 10 s ago
    public final boolean shouldFetchBreak(String streamingId, int placement) {
        if ((getFetchState(streamingId) == AdFetchState.FETCHING)) {
            return true;
        }
        if ((((AdGatekeeper) this.configProvider.get()).isFetchThrottled())) {
            // Only applies once a foreground time was recorded: with a 3000 ms throttle, 2000 ms
            // after foreground gives true.
            if ((this.lastAppForegroundTime != -1) && ((Clock4) ServiceLocator.get(6, 10, this.userContextProvider)).now() - this.lastAppForegroundTime < ((AdGatekeeper) this.configProvider.get()).getFetchThrottleMs()) {
                return true;
            }
        }
        AdBreakStateMachine2 breakState = getBreakState(streamingId);
        if (breakState != null) {
            // Also true when a break is already available at this placement, unless its trigger
            // source is EXCLUDED_TRIGGER.
            if (breakState.isBreakAvailableAt(placement)) {
                if (breakState.triggerSource != VisibilityState2.EXCLUDED_TRIGGER) {
                    return true;
                }
            }
            long startTime = -1;
            PlayerStateProvider breakTracker = (PlayerStateProvider) this.breakTrackers.get(streamingId);
            if (breakTracker != null) {
                startTime = breakTracker.getPlayerState().fetchStartTime;
            }
            if (startTime != -1) {
                // The 10000 ms window counts from fetchStartTime: a start at 50000 with now at
                // 58000 gives true.
                if ((((Clock4) ServiceLocator.get(6, 10, this.userContextProvider)).now() - startTime) < 10000L) {
                    return true;
                }
            }
        }
        return false;
    }
}
