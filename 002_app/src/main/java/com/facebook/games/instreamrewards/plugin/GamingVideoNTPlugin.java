/*
 * Most collaborators come from ServiceLocator through the single componentContext snapshot.
 * isEligible and onSessionChanged both start with updateMediaState, which copies the media's
 * rewards, Facecast and ad-format flags into fields that later steps branch on. onSessionChanged
 * then binds the alert view to the CueController. When logContext is set and z is true, it also
 * starts a PollSession, configures a live cue fetcher and registers event and announce listeners,
 * all of which onReset reverses. Cue models arrive through onRewardsConfigChanged, and
 * updateLayoutParams places the alert for the current cue and orientation and schedules its hide.
 */
package com.facebook.games.instreamrewards.plugin;

import app.livingroom.AdGatekeeper;
import app.livingroom.AdBreakState;
import app.livingroom.AdBreakStateMachine2;
import app.livingroom.AlertView;
import app.livingroom.AlertViewController;
import app.livingroom.AnnounceActionListener;
import app.livingroom.CompassContextScopedService;
import app.livingroom.CommercialBreakInfoTracker;
import app.livingroom.CueController;
import app.livingroom.CueEndSubscriber;
import app.livingroom.CueFetchCallback;
import app.livingroom.CueModel;
import app.livingroom.CueSource;
import app.livingroom.CueStateResolver;
import app.livingroom.DependencyHolder;
import app.livingroom.EventBus7;
import app.livingroom.FacecastLiveCueFetcher;
import app.livingroom.FailureHandler2;
import app.livingroom.FeedUnitExtractor;
import app.livingroom.FetcherSubscription;
import app.livingroom.GamingCueSource;
import app.livingroom.GamingLayoutListener;
import app.livingroom.GamingNtEventListener;
import app.livingroom.GamingOrientationListener;
import app.livingroom.GraphQLRequest;
import app.livingroom.InstreamEligibility;
import app.livingroom.InstreamRewardsEndMutation;
import app.livingroom.InstreamRewardsStartMutation;
import app.livingroom.InstreamRewardsStateSubscriber;
import app.livingroom.LiveCueFetcher;
import app.livingroom.Logger2;
import app.livingroom.MobileConfigProvider;
import app.livingroom.PlayerOriginResolver;
import app.livingroom.PollSession;
import app.livingroom.PollStartCallback;
import app.livingroom.PollingService;
import app.livingroom.Preconditions2;
import app.livingroom.RewardsAnnounceActionListener;
import app.livingroom.RichVideoPlayer;
import app.livingroom.RichVideoPlayerParams;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ScreenWidthCalculator;
import app.livingroom.ServiceLocator;
import app.livingroom.StopRequestCallback;
import app.livingroom.StringTable;
import app.livingroom.VideoPlayerEventSubscriber;
import app.livingroom.VideoPlugin2;
import app.livingroom.ViewBindingController;
import app.livingroom.VisibilitySubscriber;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLLiveInteractiveAlertDisplayLocationType;
import com.facebook.graphql.enums.GraphQLVideoBroadcastAdFormat;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.google.common.base.Objects;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Video plugin that shows live interactive alerts for cues over the player and runs instream
 * rewards polling. onSessionChanged sets up per-video state and onReset tears it down.
 */
public class GamingVideoNTPlugin extends VideoPlugin2 {
    /**
     * Assigned only in setupViews and handed to AlertViewController in onSessionChanged. It stays
     * null if the inflated layout lacks the view.
     */
    private AlertView alertView;
    public ScopeSnapshot componentContext;
    /**
     * Read from a gatekeeper in updateMediaState. It gates cue fetcher setup in onSessionChanged
     * and counts toward isEligible.
     */
    private boolean cueFetchEnabled = false;
    /**
     * In this class isFullscreen and isPortraitMode are read only by updateLayoutParams. There
     * they pick between a bottom-aligned wrap-height alert and one that fills the space below the
     * anchor view, and they decide the landscape alert width.
     */
    public boolean isFullscreen = false;
    public boolean isPortraitMode = false;
    /**
     * Last state of this video's ad break state machine. It keeps its earlier value when the
     * tracker has no machine for the video.
     */
    public AdBreakState adBreakState;
    public final GamingNtEventListener visibilityListener;
    public String videoId;
    public ScreenWidthCalculator layoutHelper;
    public InstreamEligibility eligibilityChecker;
    public PlayerOriginResolver originResolver;
    public AnnounceActionListener rewardsEventListener;
    /**
     * Non-null from a rewards start in onSessionChanged until stopRewardsPolling clears it.
     */
    private PollSession pollSession;
    public AdGatekeeper playerController;
    /**
     * While true, getIsCommunityFeedEnabled returns false. onReset sets it back to false.
     */
    public boolean communityFeedDismissed = false;
    public RichVideoPlayerParams currentParams;
    /**
     * Created once in the constructor. It is installed as the CueController's cueSource on every
     * onSessionChanged that has an alert view.
     */
    private final CueSource layoutCallback;
    /**
     * True when the media lists the GAMING_CAROUSEL broadcast ad format. It is the first
     * requirement checked in isAdBreakEligible.
     */
    private boolean hasAdFormat = false;
    private boolean rewardsEnabled = false;
    public boolean usesFacecast = false;

    /**
     * Ends a running poll session at most once, because isStopped guards the cancellations and the
     * end mutation. A second call on a stopped session only clears the field, and a call with no
     * session does nothing. The scheduled poll and the in-flight request are each cancelled only
     * if present, before the end mutation is sent with StopRequestCallback handling its result.
     */
    public static void stopRewardsPolling(GamingVideoNTPlugin gamingVideoNTPlugin) {
        if (gamingVideoNTPlugin.pollSession != null) {
            PollSession pollSession = gamingVideoNTPlugin.pollSession;
            if (!pollSession.isStopped) {
                pollSession.isStopped = true;
                if (pollSession.scheduledPoll != null) {
                    pollSession.scheduledPoll.cancel(true);
                }
                if (pollSession.pendingRequest != null) {
                    pollSession.pendingRequest.cancel(true);
                }
                // The end mutation carries the same session id, in the same field slot, as the
                // start mutation sent in onSessionChanged.
                String str = pollSession.sessionId;
                InstreamRewardsEndMutation instreamRewardsEndMutation = new InstreamRewardsEndMutation();
                GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(182);
                gQLCallInputCInputShape1S0000000.setString(str, 269);
                instreamRewardsEndMutation.setParam("data", gQLCallInputCInputShape1S0000000);
                pollSession.pollingService.execute(GraphQLRequest.create(instreamRewardsEndMutation), new StopRequestCallback());
            }
            // Cleared even when the session was already stopped, so the next onSessionChanged begins with a
            // new session.
            gamingVideoNTPlugin.pollSession = null;
        }
    }

    // Positions the alert view for the current cue according to its display location in the given orientation mode.
    public static void updateLayoutParams(GamingVideoNTPlugin gamingVideoNTPlugin, int i) {
        // Stays null when i is neither 1 nor 2, and then nothing below is applied. i2 is the width
        // for the landscape bottom-aligned fallback; -1 is MATCH_PARENT and is kept when the
        // player is in portrait.
        RelativeLayout.LayoutParams layoutParams = null;
        int i2 = -1;
        // The guard needs a current cue, the params stored by onSessionChanged and an attached
        // player. If any is missing, the method returns without touching the view.
        CueModel cueModel = ((CueController) ServiceLocator.getInstance(10, 25203, gamingVideoNTPlugin.componentContext)).cueModel;
        if (cueModel != null && gamingVideoNTPlugin.currentParams != null && gamingVideoNTPlugin.richVideoPlayer != null) {
            // The alert model depends on the cue and on the player origin resolved from the
            // current params. A null model means this cue has nothing to show in that context.
            Object alertViewModel = CueStateResolver.createAlertModel(gamingVideoNTPlugin.originResolver.resolve(gamingVideoNTPlugin.currentParams, gamingVideoNTPlugin.richVideoPlayer.getPlayerOrigin()), cueModel);
            GraphQLLiveInteractiveAlertDisplayLocationType graphQLLiveInteractiveAlertDisplayLocationType;
            if (alertViewModel == null) {
                // Nothing to show for this cue: drop it and hide the alert view.
                CueController cueController = (CueController) ServiceLocator.getInstance(10, 25203, gamingVideoNTPlugin.componentContext);
                cueController.cueModel = null;
                AlertViewController alertController = cueController.alertController;
                if (alertController != null) {
                    AlertViewController.cancelHide(alertController);
                    AlertView alertView = (AlertView) ((ViewBindingController) alertController).view;
                    if (alertView != null) {
                        alertView.fadeOut(0L);
                    }
                }
                return;
            }
            // Mode 1 reads the cue's portrait display location and mode 2 its landscape one.
            switch (i) {
                case 1:
                    if (cueModel != null) {
                        graphQLLiveInteractiveAlertDisplayLocationType = cueModel.portraitAlertDisplayLocationType_;
                        // A missing portrait location counts as END, which falls through to the
                        // fullscreen or below-anchor layouts.
                        if (graphQLLiveInteractiveAlertDisplayLocationType == null) {
                            graphQLLiveInteractiveAlertDisplayLocationType = GraphQLLiveInteractiveAlertDisplayLocationType.END;
                        }
                        // MIDDLE takes the full width and exactly the video container's current
                        // height, aligned to the parent's top.
                        if (graphQLLiveInteractiveAlertDisplayLocationType == GraphQLLiveInteractiveAlertDisplayLocationType.MIDDLE
                                && gamingVideoNTPlugin.richVideoPlayer != null) {
                            layoutParams = new RelativeLayout.LayoutParams(-1, gamingVideoNTPlugin.richVideoPlayer.getVideoContainerBounds().height());
                            layoutParams.addRule(10, 2131304957);
                            break;
                        }
                        if (graphQLLiveInteractiveAlertDisplayLocationType == GraphQLLiveInteractiveAlertDisplayLocationType.TOP) {
                            layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                            layoutParams.addRule(10, 2131304957);
                            break;
                        }
                    }
                    // Reached for END or any location other than MIDDLE or TOP. In fullscreen
                    // portrait the alert wraps its content at the parent's bottom; otherwise it
                    // fills the space below the anchor view.
                    if (gamingVideoNTPlugin.isFullscreen && gamingVideoNTPlugin.isPortraitMode) {
                        layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                        layoutParams.addRule(12);
                        break;
                    }
                    layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                    layoutParams.addRule(3, 2131304957);
                    break;
                case 2: {
                    // Example: in landscape with a null landscape location, the location resolves
                    // to MIDDLE and skips both the END and TOP checks. The alert ends up
                    // bottom-aligned, full height, with its width from getScaledWidth.
                    boolean notPortrait = !gamingVideoNTPlugin.isPortraitMode;
                    if (cueModel != null) {
                        // The END layout applies only outside portrait mode: full height at the
                        // right edge, with the width left over by getRemainingWidth.
                        if (notPortrait) {
                            graphQLLiveInteractiveAlertDisplayLocationType = cueModel.landscapeAlertDisplayLocationType_;
                            if (graphQLLiveInteractiveAlertDisplayLocationType == null) {
                                graphQLLiveInteractiveAlertDisplayLocationType = GraphQLLiveInteractiveAlertDisplayLocationType.MIDDLE;
                            }
                            if (graphQLLiveInteractiveAlertDisplayLocationType == GraphQLLiveInteractiveAlertDisplayLocationType.END) {
                                layoutParams = new RelativeLayout.LayoutParams(gamingVideoNTPlugin.layoutHelper.getRemainingWidth(gamingVideoNTPlugin.getContext()), -1);
                                layoutParams.addRule(11);
                                break;
                            }
                        }
                        // The location is read and defaulted again because this point is reached
                        // in portrait mode and after a non-END landscape location. TOP fills the
                        // parent in both directions with no alignment rule.
                        graphQLLiveInteractiveAlertDisplayLocationType = cueModel.landscapeAlertDisplayLocationType_;
                        if (graphQLLiveInteractiveAlertDisplayLocationType == null) {
                            graphQLLiveInteractiveAlertDisplayLocationType = GraphQLLiveInteractiveAlertDisplayLocationType.MIDDLE;
                        }
                        if (graphQLLiveInteractiveAlertDisplayLocationType == GraphQLLiveInteractiveAlertDisplayLocationType.TOP) {
                            layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                            break;
                        }
                    }
                    // Fallback: scaled width when not in portrait, MATCH_PARENT width otherwise,
                    // always full height and bottom-aligned.
                    if (notPortrait) {
                        i2 = gamingVideoNTPlugin.layoutHelper.getScaledWidth(gamingVideoNTPlugin.getContext());
                    }
                    layoutParams = new RelativeLayout.LayoutParams(i2, -1);
                    layoutParams.addRule(12);
                    break;
                }
                default:
                    break;
            }
            CueController cueController = (CueController) ServiceLocator.getInstance(10, 25203, gamingVideoNTPlugin.componentContext);
            // The params apply only with a bound alert controller, a cue still set and an inflated
            // view. The pending hide is cancelled, params and model are set, and then a hide is
            // scheduled from the cue's durationMs_. As a result, each layout pass schedules the
            // hide anew.
            if (layoutParams != null) {
                AlertViewController alertController = cueController.alertController;
                if (alertController != null && cueController.cueModel != null) {
                    int durationMs = cueController.cueModel.durationMs_;
                    AlertView alertView = (AlertView) ((ViewBindingController) alertController).view;
                    if (alertView != null) {
                        AlertViewController.cancelHide(alertController);
                        alertView.setLayoutParams(layoutParams);
                        alertView.setModel(alertViewModel);
                        AlertViewController.scheduleHide(alertController, durationMs);
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the params have no media, so videoId, the flags and adBreakState keep
     * their previous values. Runs from both isEligible and onSessionChanged.
     */
    private void updateMediaState(RichVideoPlayerParams richVideoPlayerParams) {
        GraphQLMedia media = FeedUnitExtractor.getMedia(richVideoPlayerParams);
        if (media != null) {
            this.videoId = richVideoPlayerParams.getVideoId();
            this.usesFacecast = media.isFacecast();
            // Rewards count as enabled when either of two boolean fields on the media's model tree
            // is true.
            boolean z = ((BaseModelWithTree) media).getBoolean(268244236, 226) || ((BaseModelWithTree) media).getBoolean(-1923977364, 227);
            this.rewardsEnabled = z;
            // Depends only on a gatekeeper, not on the media, though it is refreshed only when
            // media is present.
            this.cueFetchEnabled = ((DependencyHolder) ServiceLocator.getInstance(3, 25205, this.componentContext)).gatekeepers.getBoolean(2306129590906591705L);
            // Must be set before the isAdBreakEligible call below, which reads hasAdFormat.
            this.hasAdFormat = media.getBroadcastAdFormats().contains(GraphQLVideoBroadcastAdFormat.GAMING_CAROUSEL);
            if (this.videoId != null && isAdBreakEligible(this)) {
                AdBreakStateMachine2 breakState = ((CommercialBreakInfoTracker) ServiceLocator.getInstance(8, 33050, this.componentContext)).getBreakState(this.videoId);
                // With no state machine for this video, adBreakState keeps the value from an
                // earlier video.
                if (breakState != null) {
                    this.adBreakState = breakState.getCurrentState();
                }
            }
        }
    }

    // Ad-break states matter only for a rewards video whose ad breaks are eligible.
    public static boolean isRewardsEligible(GamingVideoNTPlugin gamingVideoNTPlugin) {
        return gamingVideoNTPlugin.rewardsEnabled && isAdBreakEligible(gamingVideoNTPlugin);
    }

    /**
     * All three must hold: the carousel ad format, ad breaks enabled, and at least one of live or
     * VOD ad breaks enabled. Example: hasAdFormat true, ad breaks on, live off and VOD on gives
     * true. With hasAdFormat false the result is false, and playerController is never consulted.
     */
    public static boolean isAdBreakEligible(GamingVideoNTPlugin gamingVideoNTPlugin) {
        return gamingVideoNTPlugin.hasAdFormat && gamingVideoNTPlugin.playerController.isAdBreaksEnabled() && (gamingVideoNTPlugin.playerController.isLiveAdBreaksEnabled() || gamingVideoNTPlugin.playerController.isVodAdBreaksEnabled());
    }

    /**
     * onSessionChanged and onReset both go through this, so they subscribe and unsubscribe the same fetcher
     * as long as usesFacecast does not change in between.
     */
    public static FetcherSubscription getFacecastCueFetcher(GamingVideoNTPlugin gamingVideoNTPlugin) {
        // Both branches return a FetcherSubscription, so callers subscribe and unsubscribe without
        // knowing which fetcher they got.
        if (gamingVideoNTPlugin.usesFacecast) {
            return (FacecastLiveCueFetcher) ServiceLocator.getInstance(4, 24899, gamingVideoNTPlugin.componentContext);
        }
        return (LiveCueFetcher) ServiceLocator.getInstance(5, 16484, gamingVideoNTPlugin.componentContext);
    }

    public int getStubLayout() {
        return 2132214947;
    }

    public void setupViews(View view) {
        // findViewById returns null when the layout has no such view, and onSessionChanged then
        // skips all alert wiring.
        this.alertView = (AlertView) view.findViewById(2131297629);
    }

    public void setupPlugin(RichVideoPlayerParams richVideoPlayerParams) {
    }

    public int getLayoutToInflate() {
        return 2132214141;
    }

    @Override
    public String getLogContextTag() {
        return "InstreamRewardsPlugin";
    }

    /**
     * False without params or media. A dismissal hides the feed until onReset resets the flag.
     */
    private boolean getIsCommunityFeedEnabled() {
        if (this.currentParams != null) {
            GraphQLMedia media = FeedUnitExtractor.getMedia(this.currentParams);
            // Any one of three things disables the feed: no media, AIg() returning false, or a
            // dismissal since the last onReset.
            if (media == null || !media.AIg() || this.communityFeedDismissed) {
                return false;
            }
            return true;
        }
        return false;
    }

    public GamingVideoNTPlugin(Context context) {
        // Delegates with no attribute set and default style 0.
        this(context, null, 0);
    }

    /**
     * Player event subscribers are registered once for the plugin's lifetime. The event bus and
     * announce listeners are registered per load in onSessionChanged.
     */
    private GamingVideoNTPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        // Every ServiceLocator.getInstance call in this class passes componentContext, so all
        // lookups go through this one snapshot of the context's locator.
        this.componentContext = new ScopeSnapshot(11, serviceLocator);
        this.playerController = AdGatekeeper.getInstance(serviceLocator);
        this.layoutHelper = new ScreenWidthCalculator(serviceLocator);
        this.eligibilityChecker = new InstreamEligibility(serviceLocator, MobileConfigProvider.getInstance(serviceLocator));
        this.originResolver = new PlayerOriginResolver(serviceLocator);
        subscribeEvents(new VideoPlayerEventSubscriber[]{new VisibilitySubscriber(this)});
        subscribeEvents(new VideoPlayerEventSubscriber[]{new CueEndSubscriber(this)});
        subscribeEvents(new VideoPlayerEventSubscriber[]{new GamingLayoutListener(this)});
        subscribeEvents(new VideoPlayerEventSubscriber[]{new GamingOrientationListener(this)});
        subscribeEvents(new VideoPlayerEventSubscriber[]{new InstreamRewardsStateSubscriber(this)});
        // visibilityListener and layoutCallback are built once here. That way each
        // onSessionChanged and onReset works with the same instances.
        this.visibilityListener = new GamingNtEventListener(this);
        this.layoutCallback = new GamingCueSource(this);
    }

    @Override
    public final void onReset() {
        super.onReset();
        // Cancels any pending hide on the shared AlertViewController before CueController unloads
        // its view and clears the cue.
        AlertViewController.cancelHide((AlertViewController) ServiceLocator.getInstance(9, 25204, this.componentContext));
        ((CueController) ServiceLocator.getInstance(10, 25203, this.componentContext)).unloadView();
        ((CueController) ServiceLocator.getInstance(10, 25203, this.componentContext)).clearCue();
        // Must pick the same fetcher that onSessionChanged subscribed CueFetchCallback to.
        getFacecastCueFetcher(this).unsubscribe();
        // Sends the end mutation only for a session still running; otherwise it just clears
        // pollSession.
        stopRewardsPolling(this);
        ((EventBus7) ServiceLocator.getInstance(6, 9655, this.componentContext)).unregister(this.visibilityListener);
        // The action names removed here must match the ten added in onSessionChanged, or a stale listener
        // stays registered.
        AnnounceActionListener listener = this.rewardsEventListener;
        // Null when onSessionChanged skipped registration, so the removals are skipped too.
        if (listener != null) {
            ((CompassContextScopedService) ServiceLocator.getInstance(2, 9731, this.componentContext)).removeListener("dismiss_instream_reward", listener);
            ((CompassContextScopedService) ServiceLocator.getInstance(2, 9731, this.componentContext)).removeListener("dismiss_instream_alert", this.rewardsEventListener);
            ((CompassContextScopedService) ServiceLocator.getInstance(2, 9731, this.componentContext)).removeListener("share_cta_clicked", this.rewardsEventListener);
            ((CompassContextScopedService) ServiceLocator.getInstance(2, 9731, this.componentContext)).removeListener("open_tipping_dialog_clicked", this.rewardsEventListener);
            ((CompassContextScopedService) ServiceLocator.getInstance(2, 9731, this.componentContext)).removeListener("exit_player", this.rewardsEventListener);
            ((CompassContextScopedService) ServiceLocator.getInstance(2, 9731, this.componentContext)).removeListener("pause_video", this.rewardsEventListener);
            ((CompassContextScopedService) ServiceLocator.getInstance(2, 9731, this.componentContext)).removeListener("mute_video", this.rewardsEventListener);
            ((CompassContextScopedService) ServiceLocator.getInstance(2, 9731, this.componentContext)).removeListener("unmute_video", this.rewardsEventListener);
            ((CompassContextScopedService) ServiceLocator.getInstance(2, 9731, this.componentContext)).removeListener("resume_video", this.rewardsEventListener);
            ((CompassContextScopedService) ServiceLocator.getInstance(2, 9731, this.componentContext)).removeListener("share_clip", this.rewardsEventListener);
            // Clearing the field makes a repeated onReset skip the removals.
            this.rewardsEventListener = null;
        }
        // Lets getIsCommunityFeedEnabled return true again for the next video.
        this.communityFeedDismissed = false;
    }

    @Override
    public final void onSessionChanged(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        super.onSessionChanged(richVideoPlayerParams, z);
        // Kept for updateLayoutParams and getIsCommunityFeedEnabled, which read it later, outside
        // this call.
        this.currentParams = richVideoPlayerParams;
        // Refreshes rewardsEnabled, cueFetchEnabled, usesFacecast and videoId, which the polling
        // and cue-fetch branches below depend on.
        updateMediaState(richVideoPlayerParams);
        inflateView();
        // Without a view, the cue controller keeps its earlier source and alert controller.
        if (this.alertView != null) {
            ((AlertViewController) ServiceLocator.getInstance(9, 25204, this.componentContext)).setView(this.alertView);
            AlertViewController alertViewController = (AlertViewController) ServiceLocator.getInstance(9, 25204, this.componentContext);
            long showDurationMs = ((DependencyHolder) ServiceLocator.getInstance(3, 25205, this.componentContext)).gatekeepers.getLong(568056669538218L);
            // The gatekeeper value replaces the show duration only when positive; 0 or a negative
            // value leaves the controller's current showDurationMs in place. The hide duration is
            // reset to 500 ms on every load.
            if (showDurationMs > 0) {
                alertViewController.showDurationMs = showDurationMs;
            }
            alertViewController.hideDurationMs = 500L;
            CueController cueController = (CueController) ServiceLocator.getInstance(10, 25203, this.componentContext);
            AlertViewController alertController = (AlertViewController) ServiceLocator.getInstance(9, 25204, this.componentContext);
            // Source, controller and visibility flag are all set before refresh. Refresh then runs
            // against this plugin's cue source with the alert marked as not visible.
            cueController.cueSource = this.layoutCallback;
            cueController.alertController = alertController;
            cueController.isAlertVisible = false;
            CueController.refresh(cueController);
        }
        // Polling, cue fetching and listener registration run only when both logContext and z are
        // true. onReset undoes them without checking either.
        if (super.logContext != null && z) {
            // Uses rewardsEnabled as just refreshed by updateMediaState. The new session takes its
            // video id from these params.
            if (this.rewardsEnabled) {
                PollSession pollSession = new PollSession((PollingService) ServiceLocator.getInstance(0, 16668, this.componentContext), new FailureHandler2(this), richVideoPlayerParams.getVideoId(), (ScheduledExecutorService) ServiceLocator.getInstance(1, 33964, this.componentContext), (DependencyHolder) ServiceLocator.getInstance(3, 25205, this.componentContext));
                // Stored before the start check, so stopRewardsPolling can end this session even
                // when the start takes the failure path.
                this.pollSession = pollSession;
                // isStopping acts as the once-only start guard here. When it is already true, the
                // error is logged and passed to the failure handler with false, and no start
                // mutation is sent.
                if (pollSession.isStopping) {
                    Throwable th = new Throwable("Already started instream rewards polling");
                    Logger2.error(PollSession.TAG, StringTable.getString(117), th);
                    pollSession.failureHandler.handleFailure(th, false);
                } else {
                    // Set before sending, so a second start on this session takes the failure
                    // path. The mutation carries sessionId in the same field slot as the end
                    // mutation.
                    pollSession.isStopping = true;
                    String str = pollSession.sessionId;
                    InstreamRewardsStartMutation instreamRewardsStartMutation = new InstreamRewardsStartMutation();
                    GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(183);
                    gQLCallInputCInputShape1S0000000.setString(str, 269);
                    instreamRewardsStartMutation.setParam("data", gQLCallInputCInputShape1S0000000);
                    // Kept as pendingRequest so stopRewardsPolling can cancel it while in flight.
                    // PollStartCallback receives the outcome.
                    pollSession.pendingRequest = pollSession.pollingService.execute(GraphQLRequest.create(instreamRewardsStartMutation), new PollStartCallback(pollSession));
                }
            }
            if (this.cueFetchEnabled) {
                RichVideoPlayer richVideoPlayer = super.richVideoPlayer;
                // Cue fetching needs an attached player, because eligibility is computed from its
                // resolved origin.
                Preconditions2.checkNotNull(richVideoPlayer);
                boolean isEligible = this.eligibilityChecker.isEligible(this.originResolver.resolve(richVideoPlayerParams, richVideoPlayer.getPlayerOrigin()));
                if (this.usesFacecast) {
                    FacecastLiveCueFetcher facecastLiveCueFetcher = (FacecastLiveCueFetcher) ServiceLocator.getInstance(4, 24899, this.componentContext);
                    String str = this.videoId;
                    // Objects.equal treats two nulls as equal, so the Facecast fetcher is marked
                    // for rebind only when its video id or eligibility differs. Example: with the
                    // same id and eligibility going from true to false, both fields are updated
                    // and rebindPending is set.
                    if (!(Objects.equal(str, facecastLiveCueFetcher.videoId) && isEligible == facecastLiveCueFetcher.isEligible)) {
                        facecastLiveCueFetcher.videoId = str;
                        facecastLiveCueFetcher.isEligible = isEligible;
                        facecastLiveCueFetcher.rebindPending = true;
                    }
                } else {
                    ((LiveCueFetcher) ServiceLocator.getInstance(5, 16484, this.componentContext)).configure(this.videoId, isEligible, "LIVE_VIDEO_PLAYER");
                }
                // A new CueFetchCallback is subscribed on each load; the matching unsubscribe is
                // in onReset.
                getFacecastCueFetcher(this).subscribe(new CueFetchCallback(this));
            }
            ((EventBus7) ServiceLocator.getInstance(6, 9655, this.componentContext)).register(this.visibilityListener);
            // Kept in a field so onReset can remove the same instance.
            this.rewardsEventListener = new RewardsAnnounceActionListener(this);
            ((CompassContextScopedService) ServiceLocator.getInstance(2, 9731, this.componentContext)).addListener("dismiss_instream_reward", this.rewardsEventListener);
            ((CompassContextScopedService) ServiceLocator.getInstance(2, 9731, this.componentContext)).addListener("dismiss_instream_alert", this.rewardsEventListener);
            ((CompassContextScopedService) ServiceLocator.getInstance(2, 9731, this.componentContext)).addListener("share_cta_clicked", this.rewardsEventListener);
            ((CompassContextScopedService) ServiceLocator.getInstance(2, 9731, this.componentContext)).addListener("open_tipping_dialog_clicked", this.rewardsEventListener);
            ((CompassContextScopedService) ServiceLocator.getInstance(2, 9731, this.componentContext)).addListener("exit_player", this.rewardsEventListener);
            ((CompassContextScopedService) ServiceLocator.getInstance(2, 9731, this.componentContext)).addListener("pause_video", this.rewardsEventListener);
            ((CompassContextScopedService) ServiceLocator.getInstance(2, 9731, this.componentContext)).addListener("mute_video", this.rewardsEventListener);
            ((CompassContextScopedService) ServiceLocator.getInstance(2, 9731, this.componentContext)).addListener("unmute_video", this.rewardsEventListener);
            ((CompassContextScopedService) ServiceLocator.getInstance(2, 9731, this.componentContext)).addListener("resume_video", this.rewardsEventListener);
            ((CompassContextScopedService) ServiceLocator.getInstance(2, 9731, this.componentContext)).addListener("share_clip", this.rewardsEventListener);
        }
    }

    @Override
    public final boolean isEligible(RichVideoPlayerParams richVideoPlayerParams) {
        // Refreshes the media-derived fields as a side effect. It returns true when rewards
        // polling or cue fetching is enabled. When the params have no media, the values left from
        // an earlier call decide the result.
        updateMediaState(richVideoPlayerParams);
        return this.rewardsEnabled || this.cueFetchEnabled;
    }

    public final void onRewardsConfigChanged(CueModel cueModel) {
        // The cue is dropped while the community feed is on for the current media; otherwise
        // CueController receives it.
        if (!getIsCommunityFeedEnabled()) {
            ((CueController) ServiceLocator.getInstance(10, 25203, this.componentContext)).setCueModel(cueModel);
        }
    }
}
