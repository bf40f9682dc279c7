/*
 * Runs live-video ad breaks for one rich video player: when new params arrive for a live
 * broadcast, it starts ad and story fetches, attaches to the shared break state machine for the
 * video, and decides which kinds of break may run. Legacy breaks, non-interruptive breaks and
 * mid-roll auto squeezeback are each enabled only under their own player-type, origin and
 * gatekeeper checks. Scheduling happens either through one unified scheduler task or through lists
 * of timed inline and full-screen trigger tasks placed on the player timeline. Lifecycle callbacks
 * pause, resume and track the state machine, and onReset undoes every registration and scheduled
 * task so the plugin can be reused for another video.
 */
package com.facebook.video.commercialbreak.plugins;

import app.livingroom.AdBreakCountListener;
import app.livingroom.AdBreakCountdownTrigger;
import app.livingroom.AdBreakEndReason;
import app.livingroom.AdBreakEventSubscriber;
import app.livingroom.AdBreakLoggingHelper;
import app.livingroom.AdBreakMode;
import app.livingroom.AdBreakState;
import app.livingroom.AdBreakStateMachine2;
import app.livingroom.AdBreakSubscriber;
import app.livingroom.AdBreakType;
import app.livingroom.AdFetchState;
import app.livingroom.AdGatekeeper;
import app.livingroom.AdSessionCoordinator;
import app.livingroom.AdSessionHolder;
import app.livingroom.AdSkipReason;
import app.livingroom.AdStoryFetcher;
import app.livingroom.AutoSqueezebackListener;
import app.livingroom.AutoSqueezebackSubscription;
import app.livingroom.BreakTriggerHandler;
import app.livingroom.Clock2;
import app.livingroom.CommercialBreakEventNotifier;
import app.livingroom.CommercialBreakInfoTracker;
import app.livingroom.DelayedPlayerTask;
import app.livingroom.EventBus7;
import app.livingroom.FeedProps;
import app.livingroom.FeedUnitExtractor;
import app.livingroom.FullScreenTrigger;
import app.livingroom.GraphQLSubscriptionRequest;
import app.livingroom.ScopeSnapshot;
import app.livingroom.LiveAdBreakAlphaSubscriber;
import app.livingroom.LiveAdBreakControlEventSubscriber;
import app.livingroom.LiveAdBreakListener;
import app.livingroom.LiveAdCacheCallback;
import app.livingroom.AdFetchListener;
import app.livingroom.LiveAdBreakPluginSubscriber;
import app.livingroom.LiveAdBreakPollingHandler;
import app.livingroom.NonInterruptiveAdHandler;
import app.livingroom.NonInterruptiveFetchTask;
import app.livingroom.OptInConfig;
import app.livingroom.PlayerOrigin;
import app.livingroom.PlayerOriginResolver;
import app.livingroom.PlayerSurface;
import app.livingroom.PlayerType;
import app.livingroom.RichVideoPlayer;
import app.livingroom.RichVideoPlayerParams;
import app.livingroom.RichVideoPlayerPlugin;
import app.livingroom.ScheduledPlayerTask;
import app.livingroom.ServiceLocator;
import app.livingroom.SubscriptionException;
import app.livingroom.SubscriptionHandle;
import app.livingroom.ToastPresenter;
import app.livingroom.ToastRunnable;
import app.livingroom.UnifiedScheduler;
import app.livingroom.VideoAdErrorCallback;
import app.livingroom.VideoAdLoadCallback;
import app.livingroom.VideoAdLoader;
import app.livingroom.VideoAdLruCache;
import app.livingroom.VideoAdPolicy;
import app.livingroom.VisibilityState2;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;

import com.facebook.graphql.calls.MergedCallInput;
import com.facebook.graphql.enums.GraphQLVideoBroadcastAdFormat;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Player plugin that also receives ad-break count changes through onCountChanged and maps them
 * onto the current state machine.
 */
public class LiveAdBreakControlPlugin extends RichVideoPlayerPlugin implements AdBreakCountListener {
    /**
     * Scope used for every ServiceLocator lookup in this class; it is built once in the
     * constructor.
     */
    public ScopeSnapshot injector;
    /**
     * Story props taken from the last live params; onReset clears them.
     */
    public FeedProps adStory;

    /**
     * Full-screen trigger tasks now on the player timeline; scheduleBreaks creates this list and
     * clearTriggers removes its tasks.
     */
    private List fullScreenTriggers;
    /**
     * Inline fetch tasks now on the player timeline; it is null when nothing is scheduled, and
     * scheduleInlineTrigger then adds nothing.
     */
    private List inlineTriggers;
    /**
     * Unified scheduler task; while it is non-null, startUnifiedScheduler does not add a second
     * one.
     */
    public ScheduledPlayerTask schedulerListener;
    /**
     * Auto-squeezeback countdown task; it is nulled whenever it is removed so that
     * startBreakListener can add a new one.
     */
    public ScheduledPlayerTask breakListener;
    /**
     * Handle of the auto-squeezeback GraphQL subscription; it stays null until a subscribe call
     * succeeds.
     */
    public SubscriptionHandle pushPlayerSnapshot;
    /**
     * Break state machine shared through the tracker for the current params; it is null until a
     * qualifying live update arrives and again after reset.
     */
    public AdBreakStateMachine2 adBreak;
    public OptInConfig adConfig;
    /**
     * Commercial-break info read from the media; checkForAd does nothing while it is null.
     */
    private GQLTypeModelWTreeShape1S0000000 adModel;
    /**
     * Params from the last accepted live update; they supply tracking codes to start and stop
     * tracking.
     */
    public RichVideoPlayerParams videoState;
    public boolean enabled = false;

    /**
     * Fetch callback that the session coordinator holds only weakly, keyed by video id.
     */
    public final LiveAdCacheCallback cacheCallback = new LiveAdCacheCallback(this);

    private final LiveAdBreakListener adBreakListener = new LiveAdBreakListener(this);

    private final LiveAdBreakPluginSubscriber eventListener =
            new LiveAdBreakPluginSubscriber(this);

    private final LiveAdBreakAlphaSubscriber broadcastListener =
            new LiveAdBreakAlphaSubscriber(this);

    /**
     * Message handler used by checkForAd to post a delayed retry.
     */
    private final BreakTriggerHandler handler;

    /**
     * Returns true for an inline player. For a full-screen player it returns true only if the
     * gatekeeper allows portrait full-screen ads or full-screen non-interruptive ads. Any other
     * player type, or a missing player, gives false.
     */
    public static boolean canShowAds(LiveAdBreakControlPlugin liveAdBreakControlPlugin) {
        boolean z = false;
        if (liveAdBreakControlPlugin.richVideoPlayer != null) {
            if (liveAdBreakControlPlugin.richVideoPlayer.getPlayerType() != PlayerType.INLINE_PLAYER) {
                if (liveAdBreakControlPlugin.richVideoPlayer.getPlayerType() != PlayerType.FULL_SCREEN_PLAYER) {
                    return z;
                }
                // The ternary reads as "neither flag set": when portrait full-screen ads are not
                // allowed, the result is the negation of the non-interruptive flag; otherwise it
                // is false and the method goes on to return true.
                if (!((AdGatekeeper) ServiceLocator.resolve(0, 49426, liveAdBreakControlPlugin.injector)).allowsPortraitFullScreenAds() ? !((AdGatekeeper) ServiceLocator.resolve(0, 49426, liveAdBreakControlPlugin.injector)).allowsFullScreenNonInterruptiveAds() : false) {
                    return z;
                }
            }
            z = true;
        }
        return z;
    }

    /**
     * Starts tracking only when the state machine is in some break state. If the params or their
     * player params are missing, it passes null tracking codes.
     */
    private void applyTrackingCodesOnBind() {
        if (this.adBreak != null) {
            if (!AdBreakState.isAdBreakNone(this.adBreak.breakInfo.getState())) {
                this.adBreak.startTracking(this.videoState != null && this.videoState.videoPlayerParams != null ? this.videoState.videoPlayerParams.trackingCodes : null);
            }
        }
    }

    /**
     * Removes each inline and full-screen trigger task from the player and drops the lists, so the
     * next scheduleBreaks starts from empty lists. Without a player nothing is removed and the
     * lists are kept.
     */
    private void clearTriggers() {
        if (this.richVideoPlayer != null) {
            if (this.inlineTriggers != null) {
                for (DelayedPlayerTask task : (List<DelayedPlayerTask>) this.inlineTriggers) {
                    this.richVideoPlayer.removeScheduledTask(task);
                }
                this.inlineTriggers = null;
                if (this.fullScreenTriggers != null) {
                    for (DelayedPlayerTask task2 : (List<DelayedPlayerTask>) this.fullScreenTriggers) {
                        this.richVideoPlayer.removeScheduledTask(task2);
                    }
                    this.fullScreenTriggers = null;
                }
            }
        }
    }

    /**
     * Mirror of applyTrackingCodesOnBind: it stops tracking with the same tracking codes, and only
     * while the state machine is not in the none state.
     */
    private void applyTrackingCodesOnUnbindOrUnload() {
        if (this.adBreak != null) {
            if (!AdBreakState.isAdBreakNone(this.adBreak.breakInfo.getState())) {
                this.adBreak.stopTracking(this.videoState != null && this.videoState.videoPlayerParams != null ? this.videoState.videoPlayerParams.trackingCodes : null);
            }
        }
    }

    /**
     * Decides whether a scheduled break can start now. It needs a player with a video id, a
     * playback controller, a state machine, break info and a scheduled break time other than -1.
     * If the tracker says the fetch returned no ad, or the fetch has timed out with no pending ad,
     * the state machine gets message 11. A pending ad starts a normal break at once. Otherwise
     * message 1 is re-posted to this plugin's handler after 300 ms.
     */
    public static void checkForAd(LiveAdBreakControlPlugin liveAdBreakControlPlugin) {
        RichVideoPlayer richVideoPlayer = liveAdBreakControlPlugin.richVideoPlayer;
        if (richVideoPlayer != null && richVideoPlayer.getVideoId() != null && liveAdBreakControlPlugin.playbackController != null) {
            if (liveAdBreakControlPlugin.adBreak != null) {
                String videoId = richVideoPlayer.getVideoId();
                long j = liveAdBreakControlPlugin.adBreak.scheduledBreakTime;
                if (liveAdBreakControlPlugin.adModel == null || j == -1) {
                    return;
                }
                if (((CommercialBreakInfoTracker) ServiceLocator.resolve(3, 33050, liveAdBreakControlPlugin.injector)).getFetchState(videoId) != AdFetchState.RETURNED_NO_AD) {
                    if (liveAdBreakControlPlugin.adBreak.pendingAd != null) {
                        // A fetched ad is waiting, so the break starts in NORMAL mode with 0 as
                        // the second argument and no further check is made.
                        liveAdBreakControlPlugin.adBreak.startAdBreak(AdBreakMode.NORMAL, 0);
                        return;
                    }
                    if (!liveAdBreakControlPlugin.adBreak.hasFetchTimedOut()) {
                        // The ad may still arrive, so instead of ending now the plugin polls again
                        // after 300 ms.
                        liveAdBreakControlPlugin.handler.sendEmptyMessageDelayed(1, 300);
                        return;
                    }
                }
                // Reached either when the fetch state is RETURNED_NO_AD or when the fetch timed
                // out with no pending ad.
                liveAdBreakControlPlugin.adBreak.messageHandler.sendEmptyMessage(11);
            }
        }
    }

    @Override
    public String getLogContextTag() {
        return "LiveCommercialBreakPlugin";
    }

    public LiveAdBreakControlPlugin(Context context) {
        this(context, null, 0);
    }

    /**
     * Shows the message as a toast only when the resolved Boolean flag is true. The toast is
     * posted to the presenter's main handler, so callers on any thread do not touch the UI
     * directly.
     */
    public static void logDebug(LiveAdBreakControlPlugin liveAdBreakControlPlugin, String str) {
        ScopeSnapshot injector = liveAdBreakControlPlugin.injector;
        if ((Boolean) ServiceLocator.resolve(13, 9070, injector)) {
            ToastPresenter toastPresenter = (ToastPresenter) ServiceLocator.resolve(14, 33124, injector);
            toastPresenter.mainHandler.post(new ToastRunnable(toastPresenter, true, str));
        }
    }

    @Override
    public final void onReset() {
        // Tears down in this order: story, listeners, triggers, the auto-squeezeback subscription,
        // the state machine and then the scheduler. The squeezeback step needs adBreak, so it must
        // run before adBreak is nulled.
        this.adStory = null;
        ((CommercialBreakEventNotifier) ServiceLocator.resolve(5, 33053, this.injector)).removeListener(this);
        ((EventBus7) ServiceLocator.resolve(8, 9655, this.injector)).unregister(this.eventListener);
        ((EventBus7) ServiceLocator.resolve(8, 9655, this.injector)).unregister(this.broadcastListener);
        clearTriggers();
        // Squeezeback teardown only runs when a subscription exists. It also clears the
        // squeezeback visibility state and statuses on the shared state machine, so the next
        // subscriber starts from NONE.
        if (this.pushPlayerSnapshot != null && this.adBreak != null) {
            if (this.richVideoPlayer != null && this.breakListener != null) {
                this.richVideoPlayer.removeScheduledTask(this.breakListener);
                this.breakListener = null;
            }
            this.adBreak.autoSqueezebackState = VisibilityState2.NONE;
            this.adBreak.autoSqueezebackStatuses.clear();
            ((GraphQLSubscriptionConnector) ServiceLocator.resolve(11, 33618, this.injector)).unsubscribe(this.pushPlayerSnapshot);
            this.pushPlayerSnapshot = null;
            logDebug(this, "Unsubscribed to Auto Squeezeback");
        }
        this.adBreak = null;
        // Removing the scheduler task and nulling the field lets startUnifiedScheduler add a fresh
        // one after the next params update.
        if (this.richVideoPlayer != null && this.schedulerListener != null) {
            this.richVideoPlayer.removeScheduledTask(this.schedulerListener);
            this.schedulerListener = null;
            logDebug(this, "Removed Unified Scheduler");
        }
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        // Only live-now params for a player that already has a video id are handled; anything else
        // leaves the plugin's state as it was.
        if (this.richVideoPlayer != null && this.richVideoPlayer.getVideoId() != null && richVideoPlayerParams.videoPlayerParams.isLiveNow) {
            this.adStory = FeedUnitExtractor.extractStoryProps(richVideoPlayerParams);
            if (this.adStory != null && this.adStory.model != null) {
                GraphQLMedia media = FeedUnitExtractor.getMedia((GraphQLStory) this.adStory.model);
                // The media must carry the boolean at that field before any fetching or
                // registration happens.
                if (media != null && media.getBoolean(828329363, 56)) {
                    PlayerOrigin playerOrigin;
                    boolean z2 = false;
                    // Broadcasts whose live status and source the resolver excludes get no ad
                    // setup at all.
                    if (media != null && PlayerOriginResolver.isExcluded(media.getLiveStatus(), media.getBroadcastSource())) {
                        z2 = true;
                    }
                    if (!z2) {
                        boolean z3;
                        this.videoState = richVideoPlayerParams;
                        if (this.playbackController == null) {
                            playerOrigin = PlayerOrigin.DEFAULT;
                        } else {
                            playerOrigin = this.playbackController.getPlayerOrigin();
                        }
                        AdSessionCoordinator adSessionCoordinator = (AdSessionCoordinator) ServiceLocator.resolve(2, 33055, this.injector);
                        String videoId = this.richVideoPlayer.getVideoId();
                        AdFetchListener adBreakConfig = this.cacheCallback;
                        // z2 is reused here to hold the sponsored flag that is passed to the load
                        // and error callbacks.
                        z2 = richVideoPlayerParams.videoPlayerParams.isSponsored;
                        GraphQLStory graphQLStory = (GraphQLStory) this.adStory.model;
                        VideoAdLruCache videoAdLruCache = (VideoAdLruCache) ServiceLocator.resolve(1, 33061, adSessionCoordinator.injector);
                        AdSessionHolder adSessionHolder = adSessionCoordinator.sessionHolder;
                        // The cache lock makes get-or-create atomic: callers for the same video id
                        // share one loader, and a fetch is issued on it for every update.
                        synchronized (videoAdLruCache) {
                            VideoAdLoader videoAdLoader = (VideoAdLoader) videoAdLruCache.get(videoId);
                            if (videoAdLoader == null) {
                                videoAdLoader = new VideoAdLoader(videoAdLruCache.loader, videoId);
                                videoAdLruCache.put(videoId, videoAdLoader);
                            }
                            videoAdLoader.fetcher.fetch(videoAdLoader.request, new VideoAdLoadCallback(videoAdLoader, z2, adSessionHolder), new VideoAdErrorCallback(videoAdLoader, z2));
                        }
                        ((AdStoryFetcher) adSessionCoordinator.storyFetcherProvider.get()).fetch(graphQLStory, adSessionCoordinator.storyCallback);
                        // The callback is stored in a WeakReference, so the coordinator's map does
                        // not keep this plugin's callback alive.
                        adSessionCoordinator.pluginCallbacks.put(videoId, new WeakReference(adBreakConfig));
                        // The tracker returns the state machine for these params. This plugin
                        // registers its listener on it and stamps it with the current origin and
                        // player type.
                        this.adBreak = ((CommercialBreakInfoTracker) ServiceLocator.resolve(3, 33050, this.injector)).getBreakStateForParams(richVideoPlayerParams);
                        this.adBreak.listeners.addListener(this.adBreakListener);
                        this.adBreak.playerOrigin = playerOrigin;
                        // If the state machine was last used with another player type, the
                        // countdown task on this player is dropped. Its field is nulled, so
                        // startBreakListener may add a new one later.
                        if (this.adBreak.playerType != this.richVideoPlayer.getPlayerType()) {
                            if (!(this.richVideoPlayer == null || this.breakListener == null)) {
                                this.richVideoPlayer.removeScheduledTask(this.breakListener);
                                this.breakListener = null;
                            }
                        }
                        this.adBreak.playerType = this.richVideoPlayer.getPlayerType();
                        ((CommercialBreakEventNotifier) ServiceLocator.resolve(5, 33053, this.injector)).addListener(this);
                        ((EventBus7) ServiceLocator.resolve(8, 9655, this.injector)).register(this.eventListener);
                        ((EventBus7) ServiceLocator.resolve(8, 9655, this.injector)).register(this.broadcastListener);
                        this.adModel = media.getCommercialBreakInfo();
                        // Legacy breaks stay enabled only for allowed full-screen origins outside a cooldown.
                        legacyCheck:
                        if (this.adModel != null) {
                            RichVideoPlayer richVideoPlayer = this.richVideoPlayer;
                            if (richVideoPlayer.getPlayerType() == PlayerType.FULL_SCREEN_PLAYER) {
                                VideoAdPolicy videoAdPolicy = (VideoAdPolicy) ServiceLocator.resolve(1, 33034, this.injector);
                                PlayerOrigin playerOrigin2 = richVideoPlayer.getPlayerOrigin();
                                boolean allowed = false;
                                // An origin is allowed when one of four gated cases holds. These
                                // are the games video hub reached from either notification
                                // sub-surface, the permalink reached from "notifications", the
                                // GAMES_FEED origin, and a games-tab origin. Each case also needs
                                // its own gatekeeper flag, and a null origin, surface or
                                // sub-surface makes it disallowed.
                                if (playerOrigin2 != null) {
                                    if (playerOrigin2.surface != null) {
                                        String str = playerOrigin2.subSurface;
                                        if (str != null) {
                                            boolean z4;
                                            boolean equals;
                                            boolean z5;
                                            boolean gamesTab;
                                            boolean fromNotification = str.equals("notifications") || str.equals("games_video_hub_redirect_notification");
                                            if (!playerOrigin2.surface.equals(PlayerSurface.GAMES_VIDEO_HUB.toString()) || !fromNotification) {
                                                z4 = false;
                                            } else if (((AdGatekeeper) ServiceLocator.resolve(5, 49426, videoAdPolicy.injector)).enableForGamesHubNotifications()) {
                                                z4 = true;
                                            } else {
                                                z4 = false;
                                            }
                                            if (!(playerOrigin2.surface.equals(PlayerSurface.PERMALINK.toString()) && playerOrigin2.subSurface.equals("notifications"))) {
                                                equals = false;
                                            } else if (((AdGatekeeper) ServiceLocator.resolve(5, 49426, videoAdPolicy.injector)).enableForPermalinkNotifications()) {
                                                equals = true;
                                            } else {
                                                equals = false;
                                            }
                                            z5 = playerOrigin2 == PlayerOrigin.GAMES_FEED ? ((AdGatekeeper) ServiceLocator.resolve(5, 49426, videoAdPolicy.injector)).enableForGamesFeed() : false;
                                            if (VideoAdPolicy.isGamesTab(playerOrigin2)) {
                                                gamesTab = ((AdGatekeeper) ServiceLocator.resolve(5, 49426, videoAdPolicy.injector)).enableForGamesTab();
                                            } else {
                                                gamesTab = false;
                                            }
                                            if (z4 || equals || z5 || gamesTab) {
                                                allowed = true;
                                            }
                                        }
                                    }
                                }
                                if (allowed) {
                                    AdBreakStateMachine2 adBreakStateMachine2 = this.adBreak;
                                    // With a break already scheduled, a new legacy break is
                                    // allowed only when no break is active and the cooldown end
                                    // time is at or before now. For example, a cooldown end of
                                    // 5000 with a clock at 4000 disables legacy breaks.
                                    if (adBreakStateMachine2.scheduledBreakTime != -1) {
                                        boolean z6;
                                        if (adBreakStateMachine2.hasActiveBreak) {
                                            z6 = false;
                                        } else {
                                            z6 = adBreakStateMachine2.cooldownEndTime <= adBreakStateMachine2.clock.now();
                                        }
                                        if (!z6) {
                                            this.adBreak.legacyBreaksEnabled = false;
                                            break legacyCheck;
                                        }
                                    }
                                    // With no scheduled break, or once the cooldown has passed,
                                    // the gatekeeper decides whether the broadcast model is set
                                    // and a LEGACY break is scheduled.
                                    if (((AdGatekeeper) ServiceLocator.resolve(0, 49426, this.injector)).enableLegacyBreaks()) {
                                        this.adBreak.setBroadcastModel(this.adModel);
                                        this.adBreak.scheduleBreak(this.adModel, false, "LEGACY");
                                    } else {
                                        this.adBreak.legacyBreaksEnabled = false;
                                    }
                                } else {
                                    this.adBreak.legacyBreaksEnabled = false;
                                }
                            } else {
                                this.adBreak.legacyBreaksEnabled = false;
                            }
                        } else {
                            this.adBreak.legacyBreaksEnabled = false;
                        }
                        ImmutableList adFormats = media.getBroadcastAdFormats();
                        // Non-interruptive ads need the broadcast to list that format, canShowAds
                        // to pass and the gatekeeper flag to be set.
                        if (adFormats.contains(GraphQLVideoBroadcastAdFormat.NON_INTERRUPTIVE) && canShowAds(this)) {
                            z3 = ((AdGatekeeper) ServiceLocator.resolve(0, 49426, this.injector)).enableNonInterruptiveAds();
                        } else {
                            z3 = false;
                        }
                        // i2 acts as a 0/1 flag: it stays 1 only when the broadcast lists mid-roll
                        // squeezeback and the opt-in config enables it.
                        int i2 = 1;
                        if (!(adFormats.contains(GraphQLVideoBroadcastAdFormat.MID_ROLL_SQUEEZEBACK) && this.adConfig.midRollSqueezebackEnabled)) {
                            i2 = 0;
                        }
                        if (z3 || i2 != 0) {
                            // The unified scheduler replaces both paths below and returns at once,
                            // so in that mode no trigger lists are built and no squeezeback
                            // subscription is made here.
                            if (this.adConfig.useUnifiedScheduler) {
                                startUnifiedScheduler(this);
                                return;
                            }
                            if (z3) {
                                scheduleBreaks(this);
                            }
                            if (i2 != 0) {
                                GQLTypeModelWTreeShape1S0000000 squeezebackInfo = media.getAutoSqueezebackInfo();
                                if (!(this.richVideoPlayer == null || this.richVideoPlayer.getVideoId() == null || this.adBreak == null || this.playbackController == null)) {
                                    // Seeds the status list once, with the status paired with the
                                    // integer from that field. Later updates leave the list alone
                                    // while it is non-empty.
                                    if (!(squeezebackInfo == null || !this.adBreak.autoSqueezebackStatuses.isEmpty())) {
                                        this.adBreak.autoSqueezebackStatuses.add(new Pair(squeezebackInfo.getAutoSqueezeBackStatus(), Integer.valueOf(squeezebackInfo.AHQ(254))));
                                    }
                                    // The countdown starts only for a full-screen player whose
                                    // current state lets the state machine auto-squeezeback, and
                                    // only if no countdown already exists.
                                    if (this.richVideoPlayer.getPlayerType() == PlayerType.FULL_SCREEN_PLAYER && this.adBreak.canAutoSqueezeback(this.playbackController.getPlayerState()) && this.breakListener == null) {
                                        logDebug(this, "Auto Squeezeback subscription toggle ON");
                                        startBreakListener(this);
                                    }
                                    // A subscription keyed by video id is opened only once. If
                                    // subscribing throws, the handle stays null and the next
                                    // qualifying update tries again.
                                    if (this.pushPlayerSnapshot == null) {
                                        MergedCallInput callInput = new MergedCallInput(13);
                                        callInput.setString(this.richVideoPlayer.getVideoId(), 7);
                                        GraphQLSubscriptionRequest autoSqueezebackSubscription = new AutoSqueezebackSubscription();
                                        autoSqueezebackSubscription.putCallInput("data", callInput);
                                        try {
                                            this.pushPlayerSnapshot = ((GraphQLSubscriptionConnector) ServiceLocator.resolve(11, 33618, this.injector)).subscribe(autoSqueezebackSubscription, new AutoSqueezebackListener(this));
                                            logDebug(this, "Subscribed to Auto Squeezeback");
                                        } catch (SubscriptionException e) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onPluginAttach() {
        // For players that are not full screen, records the pause time on the state machine and
        // stops tracking. Stop-watching is logged for every player type, even when adBreak is
        // null.
        if (!(this.playbackController == null || this.adBreak == null)) {
            if (this.playbackController.getPlayerType() != PlayerType.FULL_SCREEN_PLAYER) {
                this.adBreak.pausedAt = ((Clock2) ServiceLocator.resolve(7, 10, this.injector)).now();
                applyTrackingCodesOnUnbindOrUnload();
            }
        }
        ((AdBreakLoggingHelper) ServiceLocator.resolve(10, 33037, this.injector)).logStopWatching(getContext(), this.richVideoPlayer, AdBreakType.LIVE, this.adBreak);
    }

    @Override
    public final void onPluginLoad() {
        // Loading is passed on only when a state machine exists.
        if (this.adBreak != null) {
            this.adBreak.onPluginLoaded();
        }
    }

    @Override
    public final void onPluginBind() {
        // For players that are not full screen, clears the pause marker to -1 and restarts
        // tracking. The resume time is then stamped from the state machine's own clock for every
        // player type.
        if (!(this.playbackController == null || this.adBreak == null)) {
            if (this.playbackController.getPlayerType() != PlayerType.FULL_SCREEN_PLAYER) {
                this.adBreak.pausedAt = -1;
                applyTrackingCodesOnBind();
            }
        }
        if (this.adBreak != null) {
            this.adBreak.resumedAt = this.adBreak.clock.now();
        }
    }

    @Override
    public final void onPluginUnbind() {
        applyTrackingCodesOnUnbindOrUnload();
    }

    @Override
    public final void onPluginUnload() {
        applyTrackingCodesOnUnbindOrUnload();
    }

    /**
     * Builds the lookup scope and opt-in config first, because the subscribers and the handler
     * created afterwards are handed this plugin. All five event subscribers are registered in a
     * single call.
     */
    private LiveAdBreakControlPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.injector = new ScopeSnapshot(16, serviceLocator);
        this.adConfig = OptInConfig.getInstance(serviceLocator);
        subscribeEvents(new AdBreakEventSubscriber(this), new AdBreakSubscriber(this), new LiveAdBreakPollingHandler(this), new LiveAdBreakControlEventSubscriber(this), new NonInterruptiveAdHandler(this));
        this.handler = new BreakTriggerHandler(this);
    }

    /**
     * Adds a non-interruptive fetch task at the given position, truncated to int. It does nothing
     * unless scheduleBreaks has created the inline list.
     */
    private void scheduleInlineTrigger(double d) {
        if (!(this.richVideoPlayer == null || this.inlineTriggers == null)) {
            NonInterruptiveFetchTask nonInterruptiveFetchTask = new NonInterruptiveFetchTask(this, (int) d, false);
            this.inlineTriggers.add(nonInterruptiveFetchTask);
            this.richVideoPlayer.addScheduledTask(nonInterruptiveFetchTask);
        }
    }

    /**
     * Rebuilds the trigger lists from scratch. The session start is set on first use, and trigger
     * positions are measured relative to it. Inline players get a single fetch trigger at the
     * gatekeeper's delay. Landscape full-screen players get an inline trigger every interval, each
     * with a full-screen trigger the show offset later.
     */
    public static void scheduleBreaks(LiveAdBreakControlPlugin liveAdBreakControlPlugin) {
        if (liveAdBreakControlPlugin.richVideoPlayer != null && liveAdBreakControlPlugin.adBreak != null) {
            liveAdBreakControlPlugin.clearTriggers();
            AdBreakStateMachine2 adBreakStateMachine2 = liveAdBreakControlPlugin.adBreak;
            long now = ((Clock2) ServiceLocator.resolve(7, 10, liveAdBreakControlPlugin.injector)).now();
            if (adBreakStateMachine2.sessionStartTime == -1) {
                adBreakStateMachine2.sessionStartTime = now;
            }
            liveAdBreakControlPlugin.inlineTriggers = new ArrayList();
            liveAdBreakControlPlugin.fullScreenTriggers = new ArrayList();
            if (liveAdBreakControlPlugin.richVideoPlayer.getPlayerType() == PlayerType.INLINE_PLAYER) {
                liveAdBreakControlPlugin.scheduleInlineTrigger((int) ((AdGatekeeper) ServiceLocator.resolve(0, 49426, liveAdBreakControlPlugin.injector)).inlineFetchDelay());
            }
            if (liveAdBreakControlPlugin.richVideoPlayer.getPlayerType() == PlayerType.FULL_SCREEN_PLAYER && isLandscape(liveAdBreakControlPlugin)) {
                // If no break has happened yet, the first slot comes from firstBreakDelay.
                // Otherwise a show trigger goes at offset plus the elapsed time, and the next slot
                // is one interval past it. For example, with the session started at 0, a last
                // break at 600000, an offset of 10000 and an interval of 900000, there is a
                // full-screen trigger at 610000 and the loop starts at 1500000.
                long lastBreakTime = liveAdBreakControlPlugin.adBreak.lastBreakTime;
                int i;
                if (lastBreakTime == -1) {
                    i = (int) ((AdGatekeeper) ServiceLocator.resolve(0, 49426, liveAdBreakControlPlugin.injector)).firstBreakDelay();
                } else {
                    double elapsed = lastBreakTime - liveAdBreakControlPlugin.adBreak.sessionStartTime;
                    liveAdBreakControlPlugin.scheduleFullScreenTrigger((int) (((AdGatekeeper) ServiceLocator.resolve(0, 49426, liveAdBreakControlPlugin.injector)).breakShowOffset() + elapsed));
                    double sinceStart = lastBreakTime - liveAdBreakControlPlugin.adBreak.sessionStartTime;
                    i = (int) (((AdGatekeeper) ServiceLocator.resolve(0, 49426, liveAdBreakControlPlugin.injector)).breakInterval() + sinceStart);
                }
                // Breaks are laid out over the first four hours (14400000 ms) of the broadcast.
                for (; i < 14400000; i = (int) ((AdGatekeeper) ServiceLocator.resolve(0, 49426, liveAdBreakControlPlugin.injector)).breakInterval() + i) {
                    // Each slot gets a fetch trigger at i and a show trigger at i plus the show
                    // offset. For example, i = 1500000 gives 1500000 and 1510000.
                    liveAdBreakControlPlugin.scheduleInlineTrigger(i);
                    liveAdBreakControlPlugin.scheduleFullScreenTrigger((int) ((AdGatekeeper) ServiceLocator.resolve(0, 49426, liveAdBreakControlPlugin.injector)).breakShowOffset() + i);
                }
            }
        }
    }

    /**
     * Full-screen counterpart of scheduleInlineTrigger; it needs the list that scheduleBreaks
     * creates.
     */
    private void scheduleFullScreenTrigger(double d) {
        if (!(this.richVideoPlayer == null || this.fullScreenTriggers == null)) {
            FullScreenTrigger fullScreenTrigger = new FullScreenTrigger(this, (int) d, false);
            this.fullScreenTriggers.add(fullScreenTrigger);
            this.richVideoPlayer.addScheduledTask(fullScreenTrigger);
        }
    }

    /**
     * The countdown length is the configured auto-squeezeback delay minus the time already spent
     * watching. For example, 60000 − 45000 gives 15000. It does nothing when a countdown already
     * exists or when the player or controller is missing.
     */
    public static void startBreakListener(LiveAdBreakControlPlugin liveAdBreakControlPlugin) {
        if (!(liveAdBreakControlPlugin.playbackController == null || liveAdBreakControlPlugin.richVideoPlayer == null || liveAdBreakControlPlugin.breakListener != null)) {
            liveAdBreakControlPlugin.breakListener = new AdBreakCountdownTrigger(liveAdBreakControlPlugin, (int) (liveAdBreakControlPlugin.adConfig.autoSqueezebackDelayMs - liveAdBreakControlPlugin.playbackController.getTotalVideoTimeSpent()));
            liveAdBreakControlPlugin.richVideoPlayer.addScheduledTask(liveAdBreakControlPlugin.breakListener);
        }
    }

    /**
     * Counts as landscape for orientation 2 (landscape), and also for orientation 1 (portrait)
     * when portrait full-screen ads are allowed. Any other value gives false.
     */
    public static boolean isLandscape(LiveAdBreakControlPlugin liveAdBreakControlPlugin) {
        return (liveAdBreakControlPlugin.getResources().getConfiguration().orientation == 1 && ((AdGatekeeper) ServiceLocator.resolve(0, 49426, liveAdBreakControlPlugin.injector)).allowsPortraitFullScreenAds()) ? true : liveAdBreakControlPlugin.getResources().getConfiguration().orientation == 2;
    }

    /**
     * Orientation 2 maps to LANDSCAPE, or to LANDSCAPE_ALTERNATE when the state machine asks for
     * it. Every other orientation value, undefined included, maps to PORTRAIT.
     */
    public static void updateOrientation(LiveAdBreakControlPlugin liveAdBreakControlPlugin) {
        if (liveAdBreakControlPlugin.adBreak != null) {
            liveAdBreakControlPlugin.adBreak.orientationState = liveAdBreakControlPlugin.getResources().getConfiguration().orientation == 2
                    ? liveAdBreakControlPlugin.adBreak.useAlternateLandscape ? VisibilityState2.LANDSCAPE_ALTERNATE : VisibilityState2.LANDSCAPE
                    : VisibilityState2.PORTRAIT;
        }
    }

    /**
     * Adds at most one unified scheduler task per player. onReset removes it and clears the field,
     * which allows it to be added again.
     */
    public static void startUnifiedScheduler(LiveAdBreakControlPlugin liveAdBreakControlPlugin) {
        if (!(liveAdBreakControlPlugin.richVideoPlayer == null || liveAdBreakControlPlugin.schedulerListener != null)) {
            logDebug(liveAdBreakControlPlugin, "Initiated Unified Scheduler");
            liveAdBreakControlPlugin.schedulerListener = new UnifiedScheduler(liveAdBreakControlPlugin);
            liveAdBreakControlPlugin.richVideoPlayer.addScheduledTask(liveAdBreakControlPlugin.schedulerListener);
        }
    }

    /**
     * A count of 0 ends the current break when the config lets hiding the ad end it, and skips the
     * break otherwise. Counts 1 and 2 are passed on to the state machine. Any other count is
     * ignored, and so is every count when no state machine is attached.
     */
    @Override
    public final void onCountChanged(Integer num) {
        if (this.adBreak != null) {
            switch (num.intValue()) {
                case 0:
                    if (this.adBreak.isInAdBreak() && this.adConfig.hideAdEndsBreak) {
                        this.adBreak.endBreak(AdBreakEndReason.HIDE_AD);
                        return;
                    } else {
                        this.adBreak.skipBreak(0, AdSkipReason.HIDE_AD);
                        return;
                    }
                case 1:
                case 2:
                    this.adBreak.updateCount(num);
                    return;
                default:
                    return;
            }
        }
    }
}
