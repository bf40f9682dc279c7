/*
 * Plays an ad break in a nested RichVideoPlayer laid over a host player, and tells the host when
 * to hold its own playback. Params arrive through the lifecycle: onPrepare, onParamsUpdated and
 * updateParams record the story, break type and aspect ratio through applyPlaybackParams, while
 * applyParams and onParamsUpdated fetch the break's state machine from the tracker. When the views
 * are set up, setupViews builds the nested player's plugins from that state machine and the host
 * player type, so both should be in place before inflation. showAdBreak then lays out and shows
 * the views, and bindAdStory loads the ad story, sets sound and start position and may start it.
 * While the ad plays, onCountdownTick tracks viewability and ends long breaks, and clearAdBreak
 * undoes everything on reset or detach.
 */
package com.facebook.video.commercialbreak.plugins;

import app.livingroom.AdBreakAutoPlayPlugin;
import app.livingroom.AdBreakCallToActionCountdownPlugin;
import app.livingroom.AdBreakCallToActionPlugin;
import app.livingroom.AdBreakComponentHolder;
import app.livingroom.AdBreakContextStoryOverlayPlugin;
import app.livingroom.AdGatekeeper;
import app.livingroom.AdBreakCountdownPlugin;
import app.livingroom.AdBreakCountdownPlugin2;
import app.livingroom.AdBreakEligibility;
import app.livingroom.AdBreakEndReason;
import app.livingroom.AdBreakFullscreenFlagHandler;
import app.livingroom.AdBreakHeaderPlugin;
import app.livingroom.AdBreakOverlayPlugin;
import app.livingroom.AdBreakState;
import app.livingroom.AdBreakPlaybackGate;
import app.livingroom.AdBreakPlayerPlayerListenerHolder;
import app.livingroom.AdBreakPluginStateHandler;
import app.livingroom.AdBreakPostHideAdCountDownPlugin;
import app.livingroom.AdBreakScaleUtil;
import app.livingroom.AdBreakSoundTogglePlugin;
import app.livingroom.AdBreakState2;
import app.livingroom.AdBreakStateEventSubscriber;
import app.livingroom.AdBreakStateMachine2;
import app.livingroom.AdBreakTrailingPlugin;
import app.livingroom.AdBreakType;
import app.livingroom.AdBreakVerboseMarker;
import app.livingroom.AttachmentPredicates;
import app.livingroom.CommentsEligibility;
import app.livingroom.CommercialBreakInfoTracker;
import com.facebook.litho.Component;
import app.livingroom.TrackingCodesComponent;
import com.facebook.litho.ComponentContext;
import app.livingroom.CountdownTickListener;
import app.livingroom.CoverPlayerConfigBuilder;
import app.livingroom.DensityUtil2;
import app.livingroom.DraweeImageView;
import app.livingroom.DraweeView;
import app.livingroom.ErrorReporter7;
import app.livingroom.FeedItemUtils;
import app.livingroom.FeedProps;
import app.livingroom.FeedUnitExtractor;
import app.livingroom.GatekeeperStore2;
import app.livingroom.ImageRequest2;
import app.livingroom.ImageRequestBuilder2;
import app.livingroom.ImageRequestBuilder3;
import app.livingroom.InlineAdBreakMutePlugin;
import app.livingroom.LiveAdBreakFullscreenControlsPlugin;
import app.livingroom.MainThreadExecutor2;
import app.livingroom.NonLiveAdBreakChannelControlsPlugin;
import app.livingroom.NonLiveAdBreakFullscreenControlsPlugin;
import app.livingroom.NonLiveAdBreakListener;
import app.livingroom.NonLiveAdBreakSocialControlsPlugin;
import app.livingroom.NonLiveFullscreenAdBreakPlugin;
import app.livingroom.OptInConfig;
import app.livingroom.PlayReason;
import app.livingroom.PlayableAdOverlayPlugin;
import app.livingroom.PlayableAdsOverlayComponent;
import app.livingroom.PlaybackController3;
import app.livingroom.PlaybackEligibilityChecker;
import app.livingroom.PlaybackStatus;
import app.livingroom.PlayerOrigin;
import app.livingroom.PlayerType;
import app.livingroom.PluginListener;
import app.livingroom.PluginSetBuilder;
import app.livingroom.ResizeSpec;
import app.livingroom.RichVideoPlayer;
import app.livingroom.RichVideoPlayer;
import app.livingroom.RichVideoPlayerParams;
import app.livingroom.RichVideoPlayerPlugin;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ScreenMetrics3;
import app.livingroom.ScreenMetricsHolder;
import app.livingroom.SdkRoundRectOutline;
import app.livingroom.ServiceLocator;
import app.livingroom.SquareFrameLayout;
import app.livingroom.StoryBackgroundHelper;
import app.livingroom.StringUtil2;
import app.livingroom.TrackingCodesProvider;
import app.livingroom.VideoAdPolicy;
import app.livingroom.VideoEventLogger;
import app.livingroom.VideoPlayer2;
import app.livingroom.VideoPlayerEventBus;
import app.livingroom.VideoPlayerParamsBuilder2;
import app.livingroom.VideoPlugin2;
import app.livingroom.VideoPluginCallbacks;
import app.livingroom.ViewVisibilityTracker;
import app.livingroom.ViewportConfig;
import app.livingroom.VisibilityState2;
import app.livingroom.VodAdBreakListener;
import app.livingroom.WeakCallbackHandler;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.feed.video.inline.sound.InlineVideoSoundSettings;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.AssistedProviderShape;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.LithoView;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.plugins.LoadingSpinnerPlugin;
import com.facebook.video.plugins.VideoPlugin;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.HashSet;

/**
 * Plugin on a host player that plays ad breaks in its own nested RichVideoPlayer. It chooses that
 * player's plugins by break type and player type, and blocks host playback during a break.
 */
public class AdBreakPlayerPlugin extends VideoPlugin2 implements VideoPluginCallbacks, CountdownTickListener, CallerContextable {
    /**
     * Tags the thumbnail image request and the nested player's params built in bindAdStory with
     * this class.
     */
    private static final CallerContext CALLER_CONTEXT = CallerContext.A05(AdBreakPlayerPlugin.class);
    /**
     * Subscriber on the nested player, created anew in each setupViews.
     */
    public AdBreakPlayerPlayerListenerHolder mPlayerListener;
    /**
     * Set in setupViews only for VOD breaks; for other types it keeps whatever it held before.
     */
    public VodAdBreakListener mVodListener;
    /**
     * Taken from the params in applyPlaybackParams. updateParams rebinds when the new ratio
     * differs from it by more than 0.001, and showAdBreak forces a square overlay for live and VOD
     * breaks when it is 1.0 or less.
     */
    public double storyAspectRatio;
    /**
     * Root view of the ad break, found in setupViews; ensureInflated treats a non-null value as
     * inflated. showAdBreak makes it visible and clearAdBreak hides it.
     */
    public View adBreakContainer;
    /**
     * Story props extracted from the host params. bindAdStory passes them to the nested player as
     * an extra, updateVolume reads the story loudness from them, and updateParams compares them
     * with new params without a null check.
     */
    public FeedProps mAdStoryProps;
    /**
     * Its on-screen position decides, in onCountdownTick, whether the ad counts as on screen.
     */
    public LithoView bottomLithoView;
    /**
     * Its on-screen position decides, in onCountdownTick, whether the ad counts as viewed.
     */
    public LithoView topLithoView;
    /**
     * Break state from the tracker, replaced on each applyParams and onParamsUpdated and nulled by
     * clearAdBreak. Most methods check it for null before use; getAdditionalPlugins reads the
     * break type from it rather than from adBreakType.
     */
    public AdBreakStateMachine2 adBreakState;
    /**
     * Derived from params by VideoAdPolicy.getVideoType. It selects the listeners in setupViews
     * and the layout branches in showAdBreak, and gates the live-only cases of
     * shouldBlockPlayback.
     */
    public AdBreakType adBreakType;
    /**
     * Created by getAdditionalPlugins for the LIVE and VOD branches, and for the non-live branch
     * unless this is the living room subclass. In the non-live branch it is only added to the
     * plugin list by the fallback in addPlaybackPlugins.
     */
    public AdBreakCountdownPlugin countdownPlugin;
    /**
     * The nested player that plays the ad, as opposed to the inherited richVideoPlayer, which is
     * the host. It is null until setupViews runs, so every public entry point checks it.
     */
    public RichVideoPlayer mRichVideoPlayer;
    /**
     * A fresh bus is made in each setupViews and handed only to the nested player.
     */
    public VideoPlayerEventBus eventBus;
    /**
     * Cleared by onPluginAttach and set by onPluginBind. When it is false, bindAdStory starts
     * playback only if the break is not in POST_HIDE_AD.
     */
    public boolean mIsInForeground;
    /**
     * When true, the landscape shrink of a live break in showAdBreak is skipped.
     */
    public boolean mIsLayoutFixed;
    /**
     * Needed, together with a live break and landscape orientation, for showAdBreak to shrink the
     * container into a corner.
     */
    public boolean mIsLandscapeModeLocked;
    /**
     * When true, bindAdStory still loads, mutes and seeks the ad but never calls playOrResume.
     */
    public boolean mSuppressAutoPlay;
    private TextView mTitleTextView;
    private DraweeImageView mVideoThumbnailView;
    /**
     * Taken from the params' extra data under "AutoplayStateManager". In onPluginBind, null counts
     * as eligible to play.
     */
    private PlaybackEligibilityChecker mAutoPlayStateManager;
    private LithoView mAdOverlayLithoView;
    private SquareFrameLayout mVideoOverlayViewContainer;
    /**
     * Handler built with this plugin. onCountdownTick posts message 1 on it every 42 ms while the
     * ad plays, and clearAdBreak and initAdBreakState drop every pending message so a tick meant
     * for an old break cannot run against new state.
     */
    public final WeakCallbackHandler mBlockPlayback = new WeakCallbackHandler(this);
    /**
     * Scope passed to every ServiceLocator lookup in this class; built once in the constructor.
     */
    public ScopeSnapshot injector;
    /**
     * Makes the VideoPlayerParamsBuilder2 in bindAdStory that turns the ad story's attachment and
     * media into video params.
     */
    public APAProviderShape0S0000000 videoParamsProvider;
    /** Set while the host player's full-screen flag is; the landscape corner shrink is then skipped. */
    public boolean fullscreenFlag;
    /** The ad was paused because the squeezeback hid it; only such a pause is resumed. */
    public boolean pausedByCommercialBreak;
    public boolean squeezebackVisible;
    /** The params the plugin was last prepared or rebound with. */
    private RichVideoPlayerParams currentParams;
    /** The countdown of a non-live break shown over the seek bar, or null. */
    public AdBreakCountdownPlugin2 seekBarPlugin;

    /**
     * Returns the plugin to having no ad break. It hides the container, pauses
     * and resets the ad player, forgets story, type and state, and drops pending ticks. Views are
     * null-checked, so this also works before inflation.
     */
    private void clearAdBreak() {
        View container = this.adBreakContainer;
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        RichVideoPlayer richVideoPlayer = this.mRichVideoPlayer;
        if (richVideoPlayer != null) {
            richVideoPlayer.pause(PlayReason.BY_PLAYER);
            this.mRichVideoPlayer.resetPlayer();
        }
        this.mAdStoryProps = null;
        this.adBreakType = null;
        this.adBreakState = null;
        this.mBlockPlayback.removeCallbacksAndMessages(null);
    }

    /**
     * Called from applyParams and onParamsUpdated. It swaps in the state machine the tracker holds
     * for these params and drops pending ticks, so a tick scheduled under the previous state
     * machine does not fire against the new one.
     */
    private void initAdBreakState(RichVideoPlayerParams playerParams) {
        this.adBreakState = ((CommercialBreakInfoTracker) ServiceLocator.getService(2, 33050, this.injector)).getBreakStateForParams(playerParams);
        this.mBlockPlayback.removeCallbacksAndMessages(null);
    }

    /**
     * Only params that are non-null, carry a video id and pass AdBreakEligibility update the
     * fields. Any other params leave the previous story, type, aspect ratio and autoplay manager
     * in place rather than clearing them.
     */
    private void applyPlaybackParams(RichVideoPlayerParams richVideoPlayerParams) {
        if (richVideoPlayerParams != null && richVideoPlayerParams.getVideoId() != null && AdBreakEligibility.isEligible(richVideoPlayerParams)) {
            this.mAutoPlayStateManager = (PlaybackEligibilityChecker) richVideoPlayerParams.extraData.get("AutoplayStateManager");
            this.mAdStoryProps = FeedUnitExtractor.extractStoryProps(richVideoPlayerParams);
            this.adBreakType = VideoAdPolicy.getVideoType(richVideoPlayerParams);
            this.storyAspectRatio = richVideoPlayerParams.aspectRatio;
        }
    }

    /**
     * Keeps the living room subclass from creating or adding its own countdown plugin in the
     * non-live branches.
     */
    private final boolean isNotLivingRoomPlayer() {
        return !(this instanceof LivingRoomAdBreakPlayerPlugin);
    }

    /**
     * Builds the nested player's plugin list: VideoPlugin and LoadingSpinnerPlugin first,
     * AdBreakTrailingPlugin last, and in between the plugins for the break type and host player
     * type. The type comes from the state machine, so NONE (no state machine or no type) reaches
     * the default branch and gets only the base plugins. A null player type (no host controller)
     * matches no player check.
     */
    private ImmutableList getAdditionalPlugins() {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(new VideoPlugin(getContext()));
        builder.add(new LoadingSpinnerPlugin(getContext()));
        AdBreakType adBreakType = AdBreakType.NONE;
        AdBreakStateMachine2 stateMachine = this.adBreakState;
        if (stateMachine != null && stateMachine.stateMachine.adType != null) {
            adBreakType = this.adBreakState.stateMachine.adType;
        }
        PlaybackStatus status = this.playbackController;
        PlayerType playerType = null;
        if (status != null) {
            playerType = status.getPlayerType();
        }
        // Cases are the ordinals of the ad break type.
        switch (adBreakType.ordinal()) {
            // This branch tags its countdown as LIVE. Only full-screen and inline hosts get the
            // context story overlay, and the call-to-action overlay only when the gatekeeper
            // enables it; the post-hide countdown is added for every player type.
            case 1: {
                builder.add(new AdBreakHeaderPlugin(getContext(), null, 0));
                AdBreakCountdownPlugin liveCountdown = new AdBreakCountdownPlugin(getContext(), null, 0);
                this.countdownPlugin = liveCountdown;
                liveCountdown.adBreakType = AdBreakType.LIVE;
                builder.add(liveCountdown);
                if (playerType == PlayerType.FULL_SCREEN_PLAYER || playerType == PlayerType.INLINE_PLAYER) {
                    builder.add(new AdBreakContextStoryOverlayPlugin(getContext(), null, 0));
                    AdGatekeeper adBreakConfig = (AdGatekeeper) ServiceLocator.getService(12, 49426, this.injector);
                    if (adBreakConfig != null && adBreakConfig.isCtaOverlayEnabled()) {
                        builder.add(new AdBreakCallToActionPlugin(getContext(), null, 0));
                    }
                }
                builder.add(new AdBreakPostHideAdCountDownPlugin(getContext(), null, 0));
                break;
            }
            // This branch tags its countdown as VOD and adds the full-screen controls only on a
            // full-screen host.
            case 2: {
                builder.add(new AdBreakHeaderPlugin(getContext(), null, 0));
                AdBreakCountdownPlugin vodCountdown = new AdBreakCountdownPlugin(getContext(), null, 0);
                this.countdownPlugin = vodCountdown;
                vodCountdown.adBreakType = AdBreakType.VOD;
                builder.add(vodCountdown);
                if (playerType == PlayerType.FULL_SCREEN_PLAYER) {
                    builder.add(new LiveAdBreakFullscreenControlsPlugin(getContext()));
                }
                break;
            }
            // This branch tags its countdown as NONLIVE. Its plugin set depends on the host player
            // type: channel, watch (when enabled), inline, social or full-screen; any other type,
            // or null, ends with only the base plugins.
            case 3: {
                if (isNotLivingRoomPlayer()) {
                    (this.countdownPlugin = new AdBreakCountdownPlugin(getContext(), null, 0)).adBreakType = AdBreakType.NONLIVE;
                }
                AdBreakComponentHolder componentHolder = (AdBreakComponentHolder) ServiceLocator.getService(11, 33025, this.injector);
                // adBreakState is non-null here, because a type other than NONE can only have come
                // from it.
                FeedProps adStory = this.adBreakState.adStory;
                // True when the experiment is on and the ad's first attachment passes
                // CommentsEligibility. The playable overlay then stands in for the player's own
                // controls, so each controls or mute plugin below is left out. For example, with
                // the experiment off it stays false and the controls are always added.
                boolean showsPlayableOverlay = false;
                if (adStory != null) {
                    if (((AdBreakState2) ServiceLocator.getService(0, 33033, componentHolder.injectionScope)).isExperimentEnabled()) {
                        showsPlayableOverlay = CommentsEligibility.isEligible(AttachmentPredicates.getFirstAttachment((GraphQLStory) adStory.model));
                    }
                }
                // Channel players get the story overlay only when preroll is not enabled for the
                // host origin and type, and never get the sound toggle.
                if (playerType == PlayerType.CHANNEL_PLAYER) {
                    if (!showsPlayableOverlay) {
                        builder.add(new NonLiveAdBreakChannelControlsPlugin(getContext()));
                    }
                    PlaybackStatus channelStatus = this.playbackController;
                    if (channelStatus != null && !((VideoAdPolicy) ServiceLocator.getService(14, 33034, this.injector)).isPrerollEnabled(channelStatus.getPlayerOrigin(), playerType)) {
                        builder.add(((VideoAdPolicy) ServiceLocator.getService(14, 33034, this.injector)).isAutoPlayReady() ? new AdBreakOverlayPlugin(getContext(), null, 0) : new AdBreakContextStoryOverlayPlugin(getContext(), null, 0));
                    }
                    addPlaybackPlugins(builder);
                    break;
                }
                // Watch players take this branch only when the gatekeeper allows it. Unlike the
                // channel branch, their overlay is added whatever the preroll setting.
                if (playerType == PlayerType.WATCH && ((AdGatekeeper) ServiceLocator.getService(12, 49426, this.injector)).isWatchAdBreakEnabled()) {
                    if (!showsPlayableOverlay) {
                        builder.add(new NonLiveAdBreakChannelControlsPlugin(getContext()));
                    }
                    builder.add(((VideoAdPolicy) ServiceLocator.getService(14, 33034, this.injector)).isAutoPlayReady() ? new AdBreakOverlayPlugin(getContext(), null, 0) : new AdBreakContextStoryOverlayPlugin(getContext(), null, 0));
                    addPlaybackPlugins(builder);
                    break;
                }
                // Inline players add the mute plugin and, without preroll, an overlay. They then
                // fall through to the sound toggle below only when sound settings v2 is enabled.
                if (playerType == PlayerType.INLINE_PLAYER) {
                    if (!showsPlayableOverlay) {
                        builder.add(new InlineAdBreakMutePlugin(getContext(), null, 0));
                    }
                    PlaybackStatus inlineStatus = this.playbackController;
                    if (inlineStatus != null && !((VideoAdPolicy) ServiceLocator.getService(14, 33034, this.injector)).isPrerollEnabled(inlineStatus.getPlayerOrigin(), playerType)) {
                        builder.add(((VideoAdPolicy) ServiceLocator.getService(14, 33034, this.injector)).isAutoPlayReady() ? new AdBreakOverlayPlugin(getContext(), null, 0) : new AdBreakContextStoryOverlayPlugin(getContext(), null, 0));
                    }
                    addPlaybackPlugins(builder);
                    if (!((AdGatekeeper) ServiceLocator.getService(12, 49426, this.injector)).isSoundSettingsV2Enabled()) {
                        break;
                    }
                } else {
                    // Social and full-screen players share the overlay and playback plugins; a
                    // host of any other type leaves the switch here.
                    if (playerType == PlayerType.SOCIAL_PLAYER) {
                        if (!showsPlayableOverlay) {
                            builder.add(new NonLiveAdBreakSocialControlsPlugin(getContext(), null));
                        }
                    } else {
                        if (playerType != PlayerType.FULL_SCREEN_PLAYER) {
                            break;
                        }
                        if (!showsPlayableOverlay) {
                            builder.add(new NonLiveAdBreakFullscreenControlsPlugin(getContext()));
                        }
                    }
                    // The overlay is AdBreakOverlayPlugin when autoplay is ready, otherwise the
                    // context story overlay.
                    builder.add(((VideoAdPolicy) ServiceLocator.getService(14, 33034, this.injector)).isAutoPlayReady() ? new AdBreakOverlayPlugin(getContext(), null, 0) : new AdBreakContextStoryOverlayPlugin(getContext(), null, 0));
                    addPlaybackPlugins(builder);
                    // The sound toggle needs sound settings v2 and no visible profile badge for
                    // the ad story.
                    if (!((AdGatekeeper) ServiceLocator.getService(12, 49426, this.injector)).isSoundSettingsV2Enabled() || ((VideoAdPolicy) ServiceLocator.getService(14, 33034, this.injector)).isProfileBadgeVisible(this.adBreakState.adStory)) {
                        break;
                    }
                }
                // Reached only from the inline branch with sound settings v2, or from the social
                // and full-screen branch with v2 and no profile badge.
                builder.add(new AdBreakSoundTogglePlugin(getContext(), null, 0));
                break;
            }
            default:
                break;
        }
        // When the Boolean looked up here is true, a verbose marker joins the list for any break
        // type, even NONE.
        if ((Boolean) ServiceLocator.getService(7, 33082, this.injector)) {
            builder.add(new AdBreakVerboseMarker(getContext(), null, 0));
        }
        builder.add(new AdBreakTrailingPlugin(getContext()));
        return builder.build();
    }

    /**
     * Adds the playable overlay under its experiment. Then, only when there is a host controller,
     * it adds exactly one of three sets followed by the post-hide countdown: with preroll a
     * call-to-action; with autoplay ready an autoplay plugin and a call-to-action; otherwise a
     * header, a call-to-action countdown and, outside the living room subclass, the countdown made
     * earlier.
     */
    private void addPlaybackPlugins(ImmutableList.Builder builder) {
        if (((AdBreakState2) ServiceLocator.getService(16, 33033, this.injector)).isExperimentEnabled()) {
            builder.add(new PlayableAdOverlayPlugin(getContext(), null, 0));
        }
        PlaybackStatus status = this.playbackController;
        if (status != null) {
            if (((VideoAdPolicy) ServiceLocator.getService(14, 33034, this.injector)).isPrerollEnabled(status.getPlayerOrigin(), this.playbackController.getPlayerType())) {
                builder.add(new AdBreakCallToActionPlugin(getContext(), null, 0));
            } else if (((VideoAdPolicy) ServiceLocator.getService(14, 33034, this.injector)).isAutoPlayReady()) {
                builder.add(new AdBreakAutoPlayPlugin(getContext(), null, 0));
                builder.add(new AdBreakCallToActionPlugin(getContext(), null, 0));
            } else {
                builder.add(new AdBreakHeaderPlugin(getContext(), null, 0));
                builder.add(new AdBreakCallToActionCountdownPlugin(getContext(), null, 0));
                if (isNotLivingRoomPlayer()) {
                    builder.add(this.countdownPlugin);
                }
            }
            builder.add(new AdBreakPostHideAdCountDownPlugin(getContext(), null, 0));
        }
    }

    /**
     * Marks the plugin as in the background. A nested player that is playing is paused, unless the
     * host is full-screen or social, where the ad keeps going.
     */
    @Override
    public final void onPluginAttach() {
        this.mIsInForeground = false;
        RichVideoPlayer richVideoPlayer = this.mRichVideoPlayer;
        if (richVideoPlayer != null && richVideoPlayer.getPlayerType() != PlayerType.FULL_SCREEN_PLAYER
                && richVideoPlayer.getPlayerType() != PlayerType.SOCIAL_PLAYER
                && richVideoPlayer.getPlayerState() != null && richVideoPlayer.getPlayerState().isPlaying()) {
            richVideoPlayer.pause(PlayReason.BY_AUTOPLAY);
        }
    }

    /**
     * Marks the plugin as in the foreground and restarts the ad for hosts other than full-screen
     * and social. The autoplay manager must allow it (null counts as yes), the nested player must
     * not already be prepared, and the state machine must report an active break. ensureInflated
     * sits last in the condition, so inflation happens only when the rest holds.
     */
    @Override
    public final void onPluginBind() {
        this.mIsInForeground = true;
        RichVideoPlayer richVideoPlayer = this.mRichVideoPlayer;
        if (richVideoPlayer != null && richVideoPlayer.getPlayerType() != PlayerType.FULL_SCREEN_PLAYER
                && richVideoPlayer.getPlayerType() != PlayerType.SOCIAL_PLAYER) {
            PlaybackEligibilityChecker autoPlayStateManager = this.mAutoPlayStateManager;
            if ((autoPlayStateManager == null || autoPlayStateManager.isEligibleWithoutBlockers()) && !this.mRichVideoPlayer.isPrepared()) {
                AdBreakStateMachine2 stateMachine = this.adBreakState;
                if (stateMachine != null && stateMachine.stateMachine.isInAdBreak() && ensureInflated()) {
                    RichVideoPlayer player = this.mRichVideoPlayer;
                    PlayReason reason = PlayReason.BY_AUTOPLAY;
                    player.setOriginalPlayReason(reason);
                    this.mRichVideoPlayer.playOrResume(reason);
                }
            }
        }
    }

    /**
     * Resets the plugin to having no ad break.
     */
    @Override
    public final void onReset() {
        clearAdBreak();
    }

    /**
     * The base detach runs first, then the break state is cleared.
     */
    @Override
    public final void detach() {
        super.detach();
        clearAdBreak();
    }

    @Override
    public final void releasePlugin() {
    }

    /**
     * Only the state machine is refreshed here; story, type and aspect ratio come from onPrepare
     * and the other params callbacks.
     */
    @Override
    public final void applyParams(RichVideoPlayerParams playerParams) {
        initAdBreakState(playerParams);
    }

    /**
     * The params are kept so updateParams can compare new ones against them.
     */
    @Override
    public final void onPrepare(RichVideoPlayerParams playerParams) {
        this.currentParams = playerParams;
        applyPlaybackParams(playerParams);
    }

    /**
     * Story fields are refreshed before the state machine is looked up again for the new params.
     */
    @Override
    public final void onParamsUpdated(RichVideoPlayerParams playerParams, boolean isLoop) {
        super.onParamsUpdated(playerParams, isLoop);
        applyPlaybackParams(playerParams);
        initAdBreakState(playerParams);
    }

    /**
     * Rebinds when the video id differs (null-safe), the break type differs, the aspect ratio
     * moves by more than 0.001, or the story props differ. For example, 1.7778 against 1.7770
     * differs by 0.0008 and does not rebind on its own. It expects onPrepare to have set
     * currentParams and mAdStoryProps first, and it does not refresh the state machine.
     */
    @Override
    public final void updateParams(VideoPlayer2 videoPlayer, RichVideoPlayerParams richVideoPlayerParams, VideoPlayerEventBus playerEventBus) {
        boolean bindStory;
        if (!Objects.equal(richVideoPlayerParams.getVideoId(), this.currentParams.getVideoId()) || !VideoAdPolicy.getVideoType(richVideoPlayerParams).equals(this.adBreakType) || Math.abs(this.storyAspectRatio - richVideoPlayerParams.aspectRatio) > 0.001d || !this.mAdStoryProps.equals(FeedUnitExtractor.extractStoryProps(richVideoPlayerParams))) {
            bindStory = true;
        } else {
            bindStory = false;
        }
        if (bindStory) {
            this.currentParams = richVideoPlayerParams;
            applyPlaybackParams(richVideoPlayerParams);
        }
    }

    /**
     * Answers whether the host should hold its playback. It needs a state machine and a host
     * player with a video id, and then blocks during any in-break state, during POST_HIDE_AD, and
     * during TRANSITION for live breaks only.
     */
    public final boolean shouldBlockPlayback(RichVideoPlayerParams richVideoPlayerParams) {
        AdBreakStateMachine2 stateMachine = this.adBreakState;
        if (stateMachine != null) {
            RichVideoPlayer player = this.richVideoPlayer;
            if (player != null && player.getVideoId() != null && ((this.adBreakType == AdBreakType.LIVE && stateMachine.stateMachine.currentState == AdBreakState.TRANSITION) || this.adBreakState.stateMachine.isInAdBreak() || this.adBreakState.stateMachine.currentState == AdBreakState.POST_HIDE_AD)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clips the container to a rounded outline with a 20 dp radius. View outlines exist only from
     * API 21, so older devices keep square corners.
     */
    public static void applyRoundedCorners(AdBreakPlayerPlugin adBreakPlayerPlugin) {
        if (Build.VERSION.SDK_INT >= 21) {
            int dpToPx = DensityUtil2.dpToPx(20.0f);
            adBreakPlayerPlugin.adBreakContainer.setClipToOutline(true);
            adBreakPlayerPlugin.adBreakContainer.setOutlineProvider(new SdkRoundRectOutline(dpToPx));
        }
    }

    /**
     * The non-live full-screen subclass takes a short path: inflate, show the container and bind
     * the story, with no state checks. Every other instance needs story props and a state machine,
     * and acts only in an active break or POST_HIDE_AD; a NONLIVE break also needs the tracker to
     * accept the host controller's player type.
     */
    public final void showAdBreak(FeedProps feedProps) {
        if (this instanceof NonLiveFullscreenAdBreakPlugin) {
            NonLiveFullscreenAdBreakPlugin nonLiveFullscreenAdBreakPlugin = (NonLiveFullscreenAdBreakPlugin) this;
            if (nonLiveFullscreenAdBreakPlugin.ensureInflated()) {
                ((AdBreakPlayerPlugin) nonLiveFullscreenAdBreakPlugin).adBreakContainer.setVisibility(View.VISIBLE);
                if (((AdBreakPlayerPlugin) nonLiveFullscreenAdBreakPlugin).mRichVideoPlayer != null && feedProps != null) {
                    ((AdBreakPlayerPlugin) nonLiveFullscreenAdBreakPlugin).bindAdStory(feedProps);
                    return;
                }
            }
            return;
        }
        if (feedProps == null || this.adBreakState == null) {
            return;
        }
        PlaybackStatus status = this.playbackController;
        PlayerType playerType = null;
        if (status != null) {
            playerType = status.getPlayerType();
        }
        if (this.adBreakState.stateMachine.isInAdBreak() || this.adBreakState.stateMachine.currentState == AdBreakState.POST_HIDE_AD) {
            if (this.adBreakType == AdBreakType.NONLIVE) {
                VideoPlayer2 videoPlayer = this.playbackController;
                if (videoPlayer == null || !((CommercialBreakInfoTracker) ServiceLocator.getService(2, 33050, this.injector)).isPlayerTypeMatchFor(videoPlayer)) {
                    return;
                }
            }
            ((QuickPerformanceLogger) ServiceLocator.getService(17, 41587, this.injector)).markerStart(1900603);
            // mounted comes from the base class; when inflation does not mount the views, nothing
            // is shown, but the marker is still ended.
            if (!this.mounted) {
                ensureInflated();
                ((QuickPerformanceLogger) ServiceLocator.getService(17, 41587, this.injector)).markerPoint(1900603, "view_inflated");
            }
            if (this.mounted) {
                if (playerType != null) {
                    // The overlay container spans the width (MATCH_PARENT) and wraps its content
                    // height; only its gravity and square mode change per player type.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                    // Cases are the ordinals of the player type.
                    switch (playerType.ordinal()) {
                        // This player type gets a non-square overlay pinned to the top with its
                        // title aligned left.
                        case 2: {
                            this.mVideoOverlayViewContainer.mForceSquare = false;
                            layoutParams.gravity = 48;
                            TextView titleTextView = this.mTitleTextView;
                            if (titleTextView != null) {
                                titleTextView.setGravity(3);
                            }
                            break;
                        }
                        // For a live break in locked landscape, and unless the layout is fixed,
                        // the container shrinks about its top-left corner by the computed scale
                        // and moves 12 dp right and down, with rounded corners. After that, only
                        // live and VOD breaks change the overlay.
                        case 3:
                        case 7: {
                            if (this.adBreakType == AdBreakType.LIVE && this.mIsLandscapeModeLocked && getResources().getConfiguration().orientation == 2 && !this.mIsLayoutFixed) {
                                int dpToPx = DensityUtil2.dpToPx(12.0f);
                                float scale = AdBreakScaleUtil.computeScale(getContext(), ((OptInConfig) ServiceLocator.getService(1, 33054, this.injector)).ratio);
                                this.adBreakContainer.setPivotX(0.0f);
                                this.adBreakContainer.setPivotY(0.0f);
                                this.adBreakContainer.setScaleY(scale);
                                this.adBreakContainer.setScaleX(scale);
                                View container = this.adBreakContainer;
                                float translation = dpToPx;
                                container.setTranslationX(translation);
                                this.adBreakContainer.setTranslationY(translation);
                                applyRoundedCorners(this);
                            }
                            AdBreakType type = this.adBreakType;
                            if (type != AdBreakType.LIVE && type != AdBreakType.VOD) {
                                break;
                            }
                            // A wide story, for example ratio 1.78, keeps a non-square overlay,
                            // while a ratio of 0.56 or exactly 1.0 forces it square.
                            if (this.storyAspectRatio > 1.0d) {
                                this.mVideoOverlayViewContainer.mForceSquare = false;
                            } else {
                                this.mVideoOverlayViewContainer.mForceSquare = true;
                            }
                            layoutParams.gravity = 48;
                            TextView titleTextView = this.mTitleTextView;
                            if (titleTextView != null) {
                                titleTextView.setGravity(17);
                            }
                            break;
                        }
                        // This player type gets a non-square overlay centered in its parent.
                        case 5:
                            this.mVideoOverlayViewContainer.mForceSquare = false;
                            layoutParams.gravity = 17;
                            break;
                        default:
                            break;
                    }
                    // Layout params are applied only when the host player type is known.
                    this.mVideoOverlayViewContainer.setLayoutParams(layoutParams);
                }
                this.adBreakContainer.setVisibility(View.VISIBLE);
                // The state machine gets a weak reference to the nested player before the story is
                // bound into it.
                RichVideoPlayer richVideoPlayer2 = this.mRichVideoPlayer;
                if (richVideoPlayer2 != null) {
                    AdBreakStateMachine2 adBreakStateMachine2 = this.adBreakState;
                    if (richVideoPlayer2 == null) {
                        adBreakStateMachine2.playerRef = null;
                    } else {
                        adBreakStateMachine2.playerRef = new WeakReference<>(richVideoPlayer2);
                    }
                    bindAdStory(feedProps);
                }
            }
            ((QuickPerformanceLogger) ServiceLocator.getService(17, 41587, this.injector)).markerEnd(1900603, (short) 2);
        }
    }

    /**
     * Copies the measured size of a view inside pluginContainer onto the ad container. If that
     * view has not been measured yet, both sizes come out as 0.
     */
    public static void matchContainerSize(AdBreakPlayerPlugin adBreakPlayerPlugin) {
        View findViewById = ((RichVideoPlayerPlugin) adBreakPlayerPlugin).pluginContainer.findViewById(2131304957);
        ViewGroup.LayoutParams layoutParams = adBreakPlayerPlugin.adBreakContainer.getLayoutParams();
        layoutParams.height = findViewById.getMeasuredHeight();
        layoutParams.width = findViewById.getMeasuredWidth();
        adBreakPlayerPlugin.adBreakContainer.setLayoutParams(layoutParams);
    }

    /**
     * Loads an ad story into the nested player. A null story or a story without media makes it
     * return with no effect. With a state machine it sets the thumbnail, the optional playable
     * overlay, the params, sound and start position, may start playback, and logs the result;
     * without one it only reports an error.
     */
    private final void bindAdStory(FeedProps feedProps) {
        boolean muted = true;
        if (feedProps == null) {
            return;
        }
        GraphQLMedia media = FeedUnitExtractor.getMedia((GraphQLStory) feedProps.model);
        if (media == null) {
            return;
        }
        if (this.adBreakState != null) {
            // A story with a solid background uses that drawable, and only stories without one
            // load their preview image. setBackground exists from API 16; older devices use the
            // deprecated setter.
            if (((StoryBackgroundHelper) ServiceLocator.getService(13, 33135, this.injector)).hasSolidBackground((GraphQLStory) feedProps.model)) {
                Drawable solidBackground = StoryBackgroundHelper.getSolidBackground((GraphQLStory) feedProps.model);
                if (Build.VERSION.SDK_INT >= 16) {
                    this.mVideoThumbnailView.setBackground(solidBackground);
                } else {
                    this.mVideoThumbnailView.setBackgroundDrawable(solidBackground);
                }
            } else {
                Uri parse = Uri.parse(media.getPreviewImage().getUri());
                ResizeSpec resizeOptions = new ResizeSpec(2, 20);
                ImageRequestBuilder3 imageRequestBuilder3 = ImageRequestBuilder3.of(parse);
                imageRequestBuilder3.resizeOptions = resizeOptions;
                ImageRequest2 build = imageRequestBuilder3.build();
                DraweeView draweeView = this.mVideoThumbnailView;
                ImageRequestBuilder2 imageRequestBuilder2 = (ImageRequestBuilder2) ServiceLocator.getService(8, 41633, this.injector);
                imageRequestBuilder2.setCallerContext(CALLER_CONTEXT);
                imageRequestBuilder2.setImageRequest(build);
                draweeView.setController(imageRequestBuilder2.buildController());
            }
            // The playable overlay is built only under its experiment, for an eligible first
            // attachment, when the overlay view exists and the host player has a video id. The
            // component's adId is the host player's video id.
            if (((AdBreakState2) ServiceLocator.getService(16, 33033, this.injector)).isExperimentEnabled() && CommentsEligibility.isEligible(AttachmentPredicates.getFirstAttachment((GraphQLStory) feedProps.model)) && this.mAdOverlayLithoView != null) {
                GraphQLStoryAttachment firstAttachment = AttachmentPredicates.getFirstAttachment((GraphQLStory) feedProps.model);
                FeedProps withAttachment;
                if (firstAttachment == null) {
                    withAttachment = null;
                } else {
                    withAttachment = feedProps.withAttachment(firstAttachment);
                }
                if (withAttachment != null) {
                    RichVideoPlayer hostPlayer = this.richVideoPlayer;
                    if (hostPlayer != null && hostPlayer.getVideoId() != null) {
                        ComponentContext componentContext = new ComponentContext(getContext());
                        ComponentBuilderCBuilderShape3_0S0300000 create = TrackingCodesComponent.create(componentContext);
                        PlayableAdsOverlayComponent playableAdsOverlayComponent = new PlayableAdsOverlayComponent(componentContext.scopedContext);
                        Component parentComponent = componentContext.parentComponent;
                        if (parentComponent != null) {
                            playableAdsOverlayComponent.ownerGlobalKey = parentComponent.globalKey;
                        }
                        playableAdsOverlayComponent.feedProps = withAttachment;
                        playableAdsOverlayComponent.adId = this.richVideoPlayer.getVideoId();
                        create.A1l(playableAdsOverlayComponent);
                        create.A1p(((TrackingCodesProvider) ServiceLocator.getService(20, 9688, this.injector)).getTrackingCodes(withAttachment));
                        ((TrackingCodesComponent) create.A02).shouldPropagateLoggingTag = true;
                        Component build2 = create.A1d();
                        this.mAdOverlayLithoView.setComponent(build2);
                    }
                }
            }
            // The builder is made for the story's attachment, with neither audio nor autoplay.
            VideoPlayerParams build3 = ((VideoPlayerParamsBuilder2) this.videoParamsProvider.A3I(FeedItemUtils.getAttachmentProps(feedProps), media)).buildPlayerParams(false, false);
            // The state machine keeps the same video params that the nested player is given.
            this.adBreakState.videoParams = build3;
            int width = media.getWidth();
            int height = media.getHeight();
            // The width-to-height ratio of the media, or 16:9 when either side is zero or
            // negative. For example, 1080 by 1920 gives 0.5625, and a height of 0 gives 1.7778.
            double d = height > 0 && width > 0 ? 1.0d * width / height : 1.7777777777777777d;
            CoverPlayerConfigBuilder coverPlayerConfigBuilder = new CoverPlayerConfigBuilder();
            // The host story and the ad story travel to the nested player as two separate extras.
            coverPlayerConfigBuilder.putExtra("GraphQLStoryProps", this.mAdStoryProps);
            coverPlayerConfigBuilder.putExtra("GraphQLStoryPropsAdBreak", feedProps);
            coverPlayerConfigBuilder.videoParams = build3;
            coverPlayerConfigBuilder.aspectRatio = d;
            coverPlayerConfigBuilder.callerContext = CALLER_CONTEXT;
            RichVideoPlayerParams richVideoPlayerParams = coverPlayerConfigBuilder.build();
            RichVideoPlayer hostPlayer = this.richVideoPlayer;
            // The origin comes from the host player, or UNKNOWN without one; it is used for sound
            // settings and logging.
            PlayerOrigin playerOrigin = hostPlayer != null ? hostPlayer.getPlayerOrigin() : PlayerOrigin.UNKNOWN;
            PlaybackStatus status = this.playbackController;
            PlayerType playerType = status != null ? status.getPlayerType() : null;
            // The nested player is reset before it takes the new params, the plugin environment,
            // the play reason and the player type.
            this.mRichVideoPlayer.resetPlayer();
            PluginListener environment = this.pluginListener;
            if (environment != null) {
                this.mRichVideoPlayer.setPluginEnvironment(environment);
            }
            this.mRichVideoPlayer.setParams(richVideoPlayerParams);
            this.mRichVideoPlayer.setOriginalPlayReason(PlayReason.BY_AUTOPLAY);
            this.mRichVideoPlayer.setVideoPluginAlignment(0);
            RichVideoPlayer richVideoPlayer = this.mRichVideoPlayer;
            richVideoPlayer.setIsInstreamVideoAdPlayer(true);
            richVideoPlayer.setPlayerType(playerType);
            // The nested controller learns the host's video id when both exist.
            PlaybackController3 playbackController3 = (PlaybackController3) this.mRichVideoPlayer.playbackController;
            if (playbackController3 != null) {
                RichVideoPlayer videoHost = this.richVideoPlayer;
                if (videoHost != null && videoHost.getVideoId() != null) {
                    playbackController3.hostVideoId = videoHost.getVideoId();
                }
            }
            // Muting starts true. Inline hosts are unmuted under v2 sound settings unless the
            // sound state is PARTIAL or HIDDEN, and otherwise when InlineVideoSoundSettings allows
            // sound. updateVolume receives the mute flag and returns at once when muted.
            if (playerType == PlayerType.INLINE_PLAYER) {
                if (((AdGatekeeper) ServiceLocator.getService(12, 49426, this.injector)).isSoundSettingsV2Enabled()) {
                    Integer soundState = this.adBreakState.soundState;
                    if (soundState != VisibilityState2.PARTIAL && soundState != VisibilityState2.HIDDEN) {
                        muted = false;
                    }
                } else if (((InlineVideoSoundSettings) ServiceLocator.getService(6, 32979, this.injector)).shouldPlayWithSound(playerOrigin, richVideoPlayerParams)) {
                    muted = false;
                }
                updateVolume(muted);
            } else if (playerType == PlayerType.FULL_SCREEN_PLAYER || playerType == PlayerType.CHANNEL_PLAYER || playerType == PlayerType.SOCIAL_PLAYER) {
                if (!((AdGatekeeper) ServiceLocator.getService(12, 49426, this.injector)).isSoundSettingsV2Enabled() || this.adBreakState.soundState != VisibilityState2.HIDDEN) {
                    muted = false;
                }
                updateVolume(false);
            }
            this.mRichVideoPlayer.setMute(muted, PlayReason.BY_AUTOPLAY);
            // A negative start position is clamped to 0 before seeking; for example, -500 becomes
            // 0.
            int max = (int) Math.max(this.adBreakState.startPositionMs, 0L);
            RichVideoPlayer seekingPlayer = this.mRichVideoPlayer;
            PlayReason reason = PlayReason.BY_AUTOPLAY;
            seekingPlayer.seekTo(max, reason);
            // Full-screen and social hosts always start unless autoplay is suppressed. Other hosts
            // may also need the host view to be visible. Once that holds, a foreground plugin
            // starts, while a background one starts only outside POST_HIDE_AD; for example, an
            // inline ad whose host view is off screen is loaded and seeked but not started.
            boolean shouldPlay = false;
            if (!this.mSuppressAutoPlay) {
                if (playerType != PlayerType.FULL_SCREEN_PLAYER && playerType != PlayerType.SOCIAL_PLAYER) {
                    // Inline players, and channel players with autoplay enabled, only start when their view is visible.
                    boolean needsVisibility = playerType == PlayerType.INLINE_PLAYER
                            || (playerType == PlayerType.CHANNEL_PLAYER && ((AdGatekeeper) ServiceLocator.getService(12, 49426, this.injector)).isSocialPlayerAutoplayEnabled());
                    RichVideoPlayer viewHost = this.richVideoPlayer;
                    View playerView;
                    if (viewHost == null) {
                        playerView = null;
                    } else {
                        playerView = viewHost.getPlayerView();
                    }
                    boolean visible = false;
                    if (playerView != null) {
                        ScopeSnapshot scope = this.injector;
                        Integer visibility = ((ViewVisibilityTracker) ServiceLocator.getService(3, 33026, scope))
                                .computeVisibility(playerView, ((ViewportConfig) ServiceLocator.getService(19, 24743, scope)).isStrictBounds());
                        if (visibility == VisibilityState2.VISIBLE) {
                            visible = true;
                        }
                    }
                    if (visible || !needsVisibility) {
                        if (!this.mIsInForeground) {
                            AdBreakStateMachine2 stateMachine = this.adBreakState;
                            if (stateMachine != null && stateMachine.stateMachine.currentState != AdBreakState.POST_HIDE_AD) {
                                shouldPlay = true;
                            }
                        } else {
                            shouldPlay = true;
                        }
                    }
                } else {
                    shouldPlay = true;
                }
            }
            if (shouldPlay) {
                this.mRichVideoPlayer.playOrResume(reason);
            }
            // The muted or unmuted event is logged whether or not playOrResume was called, with
            // the clamped start position and the host origin.
            VideoEventLogger videoEventLogger = (VideoEventLogger) ServiceLocator.getService(4, 33096, this.injector);
            ArrayNode trackingCodes = build3.trackingCodes;
            String reasonValue = reason.value;
            String videoId = build3.videoId;
            if (muted) {
                videoEventLogger.logMutedVideoPlayed(trackingCodes, playerType, reasonValue, max, videoId, playerOrigin, build3);
                return;
            }
            videoEventLogger.logUnmutedVideoPlayed(trackingCodes, playerType, reasonValue, max, videoId, playerOrigin, build3);
            return;
        }
        // Reached when there is no state machine; the error names the host player type when a
        // controller exists.
        PlaybackStatus errorStatus = this.playbackController;
        String playerType2 = errorStatus != null ? errorStatus.getPlayerType().toString() : "";
        ((ErrorReporter7) ServiceLocator.getService(9, 16967, this.injector)).report("AdBreakPlayerPlugin.playAdBreak", StringUtil2.format("Playing ad break state machine is null for player ", playerType2));
    }

    /**
     * Null until the nested player exists.
     */
    public RectF getAdjustedVideoSize() {
        RichVideoPlayer richVideoPlayer2 = this.mRichVideoPlayer;
        if (richVideoPlayer2 == null) {
            return null;
        }
        return richVideoPlayer2.getAdjustedVideoSize();
    }

    /**
     * Pauses with the reporting flow reason are ignored.
     */
    public final void pause(PlayReason reason) {
        RichVideoPlayer richVideoPlayer = this.mRichVideoPlayer;
        if (richVideoPlayer != null && reason != PlayReason.BY_REPORTING_FLOW) {
            richVideoPlayer.pause(reason);
        }
    }

    /**
     * The original play reason is set to autoplay before resuming with the caller's reason.
     */
    public final void play(PlayReason reason, int position) {
        RichVideoPlayer richVideoPlayer = this.mRichVideoPlayer;
        if (richVideoPlayer != null) {
            richVideoPlayer.setOriginalPlayReason(PlayReason.BY_AUTOPLAY);
            this.mRichVideoPlayer.playOrResume(reason);
        }
    }

    /**
     * True when the host is full-screen and the state machine reports an active break.
     */
    public final boolean isFullscreenAdPlaying() {
        RichVideoPlayer hostPlayer = this.richVideoPlayer;
        if (hostPlayer != null && hostPlayer.getPlayerType() == PlayerType.FULL_SCREEN_PLAYER) {
            AdBreakStateMachine2 stateMachine = this.adBreakState;
            if (stateMachine != null && stateMachine.stateMachine.isInAdBreak()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on each countdown tick with three jobs: full-view tracking, ending and fading long
     * videos, and scheduling the next tick. Without a nested player or its controller it does
     * nothing and schedules nothing.
     */
    @Override
    public final void onCountdownTick() {
        RichVideoPlayer richVideoPlayer = this.mRichVideoPlayer;
        if (richVideoPlayer == null || richVideoPlayer.playbackController == null) {
            return;
        }
        AdBreakStateMachine2 adBreakStateMachine2 = this.adBreakState;
        if (adBreakStateMachine2 != null) {
            FeedProps adStory = adBreakStateMachine2.adStory;
            Object story;
            HashSet fullViewedAdStoryIds;
            boolean fullyViewed;
            // The ad counts as fully viewed only when its story id is in the state machine's set.
            // A missing story, model, id or set counts as not fully viewed, so tracking goes on.
            if (adStory != null && (story = adStory.model) != null && ((GraphQLStory) story).getId() != null
                    && (fullViewedAdStoryIds = adBreakStateMachine2.mFullViewedAdStoryId) != null) {
                fullyViewed = fullViewedAdStoryIds.contains(((GraphQLStory) adBreakStateMachine2.adStory.model).getId());
            } else {
                fullyViewed = false;
            }
            // Tracking needs the gatekeeper, both marker views, and a playback position past the
            // gatekeeper's minimum.
            if (!fullyViewed && ((AdGatekeeper) ServiceLocator.getService(12, 49426, this.injector)).isFullViewTrackingEnabled()) {
                boolean bottomVisible = true;
                if (this.playbackController != null && this.adBreakState != null) {
                    RichVideoPlayer trackedPlayer = this.mRichVideoPlayer;
                    if (trackedPlayer != null && this.topLithoView != null && this.bottomLithoView != null) {
                        PlaybackController3 playbackController3 = (PlaybackController3) trackedPlayer.playbackController;
                        if (playbackController3 != null && playbackController3.getCurrentPositionMs() > ((AdGatekeeper) ServiceLocator.getService(12, 49426, this.injector)).getMinPositionMs()) {
                            PlayerType playerType = this.playbackController.getPlayerType();
                            // Full-screen and social hosts skip the position checks and end the ad
                            // story in the state machine instead.
                            if (playerType != PlayerType.FULL_SCREEN_PLAYER && playerType != PlayerType.SOCIAL_PLAYER) {
                                boolean isInline = playerType == PlayerType.INLINE_PLAYER;
                                int[] topLocation = new int[2];
                                int[] bottomLocation = new int[2];
                                this.topLithoView.getLocationOnScreen(topLocation);
                                this.bottomLithoView.getLocationOnScreen(bottomLocation);
                                int topY = topLocation[1];
                                int bottomY = bottomLocation[1];
                                // A view counts as visible when its top edge lies between the top bound and the screen height.
                                boolean topVisible = isInline && ((ViewportConfig) ServiceLocator.getService(19, 24743, this.injector)).isStrictBounds()
                                        ? topY <= ((ScreenMetricsHolder) ServiceLocator.getService(15, 33022, this.injector)).metrics.getScreenHeight()
                                        && topY >= ((ViewportConfig) ServiceLocator.getService(19, 24743, this.injector)).getTopBoundPx()
                                        : topY <= ((ScreenMetricsHolder) ServiceLocator.getService(15, 33022, this.injector)).metrics.getScreenHeight() && topY >= 0;
                                // The bottom check is the same range inverted: bottomVisible
                                // starts true and is cleared when the bottom view's top edge falls
                                // outside the range.
                                if (isInline && ((ViewportConfig) ServiceLocator.getService(19, 24743, this.injector)).isStrictBounds()
                                        ? bottomY > ((ScreenMetricsHolder) ServiceLocator.getService(15, 33022, this.injector)).metrics.getScreenHeight()
                                        || bottomY < ((ViewportConfig) ServiceLocator.getService(19, 24743, this.injector)).getTopBoundPx()
                                        : bottomY > ((ScreenMetricsHolder) ServiceLocator.getService(15, 33022, this.injector)).metrics.getScreenHeight() || bottomY < 0) {
                                    bottomVisible = false;
                                }
                                // Both flags are only ever set to true here, never cleared, and
                                // the viewability record runs after every measured tick.
                                if (topVisible) {
                                    this.adBreakState.isOnScreen = true;
                                }
                                if (bottomVisible) {
                                    this.adBreakState.hasBeenViewed = true;
                                }
                                this.adBreakState.recordViewability();
                            } else {
                                AdBreakStateMachine2 adBreakStateMachine22 = this.adBreakState;
                                adBreakStateMachine22.onStoryEnded(adBreakStateMachine22.adStory);
                            }
                        }
                    }
                }
            }
        }
        AdBreakStateMachine2 currentState = this.adBreakState;
        FeedProps feedProps;
        if (currentState == null) {
            feedProps = null;
        } else {
            feedProps = currentState.adStory;
        }
        // Long videos end once the position passes the gatekeeper's maximum minus a margin. The
        // margin is replayKey when the ad may be truncated and 0 otherwise. A truncated break
        // sends message 4, carrying replayKey plus vodCutOffKey, to the state machine's handler;
        // otherwise the break finishes at once.
        if (((VideoAdPolicy) ServiceLocator.getService(14, 33034, this.injector)).isLongVideo(feedProps)) {
            int currentPositionMs = this.mRichVideoPlayer.playbackController.getCurrentPositionMs();
            boolean truncate = ((VideoAdPolicy) ServiceLocator.getService(14, 33034, this.injector)).isStandardAdEligible(feedProps)
                    || (((VideoAdPolicy) ServiceLocator.getService(14, 33034, this.injector)).isFlaggedLongVideo(feedProps) && ((AdGatekeeper) ServiceLocator.getService(12, 49426, this.injector)).isLongAdTruncationEnabled());
            int margin = truncate ? AdBreakPlaybackGate.replayKey : 0;
            long position = currentPositionMs;
            if (position > ((AdGatekeeper) ServiceLocator.getService(12, 49426, this.injector)).getMaxPositionMs() - margin) {
                AdBreakStateMachine2 endingState = this.adBreakState;
                if (endingState != null) {
                    if (truncate) {
                        int delay = AdBreakPlaybackGate.replayKey + AdBreakPlaybackGate.vodCutOffKey;
                        endingState.endReason = AdBreakEndReason.LONGER_AD_BREAK_TRUNCATED;
                        Handler handler = endingState.handler;
                        handler.sendMessage(handler.obtainMessage(4, Integer.valueOf(delay)));
                    } else {
                        endingState.finishAdBreak(AdBreakEndReason.PLAYBACK_FINISHED);
                    }
                }
            }
            // Fade the volume out during the last two seconds.
            if (this.mRichVideoPlayer.playbackController.getVolume() != 0.0f && position > ((AdGatekeeper) ServiceLocator.getService(12, 49426, this.injector)).getMaxPositionMs() - 2000L) {
                // Each tick lowers the volume by 0.021, floored at 0. At one tick every 42 ms,
                // full volume reaches 0 after 48 ticks, about 2016 ms, which matches the
                // two-second window.
                float volume = Math.max(0.0f, this.mRichVideoPlayer.playbackController.getVolume() - 0.021f);
                this.mRichVideoPlayer.setVolume(volume);
            }
        }
        // Ticks are only rescheduled while the nested player is playing, so a pause stops them and
        // this method does not restart them.
        PlaybackController3 playbackController32 = (PlaybackController3) this.mRichVideoPlayer.playbackController;
        if (playbackController32.getPlayerState() != null && playbackController32.getPlayerState().isPlaying()) {
            // Schedule the next tick while the ad is playing.
            this.mBlockPlayback.sendEmptyMessageDelayed(1, 42L);
        }
    }

    /**
     * Layout resource for the ad break views; subclasses may override it.
     */
    public int getLayoutToInflate() {
        return 2132279756;
    }

    /** Sets the ad break's views up on first use; true once they stand. */
    public final boolean ensureInflated() {
        inflateView();
        // Success means adBreakContainer is set, which only setupViews does, so a layout without
        // that view reports false.
        return this.adBreakContainer != null;
    }

    @Override
    public String getLogContextTag() {
        return "AdBreakPlayerPlugin";
    }

    /**
     * Stub layout resource; subclasses may override it.
     */
    public int getStubLayout() {
        return 2132214952;
    }

    /**
     * Finds the views, builds the nested player's plugins and subscribes listeners. The break type
     * and state machine should already be set, since they choose the plugins, the container size
     * and the listeners; a LIVE break gets no type-specific listener.
     */
    public void setupViews(View view) {
        this.adBreakContainer = view.findViewById(2131297802);
        // A live break in landscape (orientation 2) takes the size of the host's view before the
        // rest is found.
        if (this.adBreakType == AdBreakType.LIVE && getResources().getConfiguration().orientation == 2) {
            matchContainerSize(this);
        }
        this.mVideoOverlayViewContainer = (SquareFrameLayout) view.findViewById(2131297638);
        this.mVideoThumbnailView = (DraweeImageView) view.findViewById(2131296868);
        this.mAdOverlayLithoView = (LithoView) view.findViewById(2131297637);
        this.topLithoView = (LithoView) view.findViewById(2131299516);
        this.bottomLithoView = (LithoView) view.findViewById(2131299515);
        if (this.adBreakType == AdBreakType.VOD) {
            // The title view is looked up only for VOD breaks; other types leave it unchanged, so
            // showAdBreak null-checks it.
            this.mTitleTextView = (TextView) view.findViewById(2131297636);
            this.mTitleTextView.setText(getResources().getString(2131822628));
        }
        this.mRichVideoPlayer = (RichVideoPlayer) view.findViewById(2131297639);
        RichVideoPlayer hostPlayer = this.richVideoPlayer;
        PlayerOrigin playerOrigin = hostPlayer != null ? hostPlayer.getPlayerOrigin() : PlayerOrigin.UNKNOWN;
        // The plugin set carries the host's origin, or UNKNOWN without a host.
        PluginSetBuilder pluginSetBuilder = new PluginSetBuilder();
        pluginSetBuilder.playerOrigin = playerOrigin;
        ImmutableList additionalPlugins = getAdditionalPlugins();
        pluginSetBuilder.plugins.addAll(additionalPlugins);
        RichVideoPlayer richVideoPlayer2 = this.mRichVideoPlayer;
        pluginSetBuilder.applyTo(richVideoPlayer2);
        this.mRichVideoPlayer = richVideoPlayer2;
        this.eventBus = new VideoPlayerEventBus();
        this.mRichVideoPlayer.setRichVideoPlayerEventBus(this.eventBus);
        this.mPlayerListener = new AdBreakPlayerPlayerListenerHolder(this);
        this.mRichVideoPlayer.addSubscriber(this.mPlayerListener);
        if (this.adBreakType == AdBreakType.VOD) {
            this.mVodListener = new VodAdBreakListener(this);
            this.mRichVideoPlayer.addSubscriber(this.mVodListener);
        } else if (this.adBreakType == AdBreakType.NONLIVE) {
            NonLiveAdBreakListener nonLiveListener = new NonLiveAdBreakListener(this);
            this.mRichVideoPlayer.addSubscriber(nonLiveListener);
        }
    }

    /**
     * Scales the ad's volume toward a target loudness. It does nothing when the feature is off, no
     * nested player or state machine exists, the ad is muted, or the state machine has no ad
     * story. The target is the cap, or with capping enabled the smaller of the story loudness and
     * the cap; the story loudness is 0 when the story has no media.
     */
    private void updateVolume(boolean mute) {
        double adLoudness = 0.0d;
        if (!((AdGatekeeper) ServiceLocator.getService(12, 49426, this.injector)).isVolumeAdjustmentEnabled() || this.mRichVideoPlayer == null || this.adBreakState == null || mute) {
            return;
        }
        BaseModelWithTree storyMedia = null;
        FeedProps storyProps = this.mAdStoryProps;
        if (storyProps != null) {
            storyMedia = FeedUnitExtractor.getMedia((GraphQLStory) storyProps.model);
        }
        double storyLoudness = storyMedia != null ? storyMedia.getDoubleValue(-1245408747, 206) : 0.0d;
        double targetLoudness;
        if (((AdGatekeeper) ServiceLocator.getService(12, 49426, this.injector)).isVolumeCapEnabled()) {
            targetLoudness = Math.min(storyLoudness, ((AdGatekeeper) ServiceLocator.getService(12, 49426, this.injector)).getVolumeCapDb());
        } else {
            targetLoudness = ((AdGatekeeper) ServiceLocator.getService(12, 49426, this.injector)).getVolumeCapDb();
        }
        FeedProps adStory = this.adBreakState.adStory;
        if (adStory != null) {
            GraphQLStoryAttachment firstAttachment = AttachmentPredicates.getFirstAttachment((GraphQLStory) adStory.model);
            if (firstAttachment != null) {
                BaseModelWithTree adMedia = firstAttachment.getMedia();
                if (adMedia != null) {
                    adLoudness = adMedia.getDoubleValue(-1245408747, 206);
                }
            }
            // An ad no louder than the target, or one whose loudness is NaN, plays at full volume.
            if (!(adLoudness > targetLoudness)) {
                this.mRichVideoPlayer.setVolume(1.0f);
                return;
            }
            // Attenuate by the loudness difference in decibels.
            this.mRichVideoPlayer.setVolume((float) Math.pow(10.0d, (targetLoudness - adLoudness) / 20.0d));
        }
    }

    public void setupPlugin(RichVideoPlayerParams params) {
    }

    public AdBreakPlayerPlugin(Context context) {
        this(context, null, 0);
    }

    /**
     * Builds the lookup scope and the params provider from the context's ServiceLocator before
     * subscribing the three event handlers, which receive this plugin.
     */
    public AdBreakPlayerPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.injector = new ScopeSnapshot(22, serviceLocator);
        this.videoParamsProvider = new APAProviderShape0S0000000(serviceLocator, 2198);
        subscribeEvents(new AdBreakStateEventSubscriber(this), new AdBreakPluginStateHandler(this), new AdBreakFullscreenFlagHandler(this));
    }
}
