/*
 * Builds a Litho component that shows one video as a cover image, a home-tab preview, a Groot
 * player tree or a legacy player, and picks among them on each layout. onCreateInitialState
 * creates the Groot player, event buses, playback controller, status provider and view controller
 * and stores them in the state container. onCreateLayout reads that state back and runs a long
 * eligibility tree, helped by passesNfChecks and passesWarionChecks, that records failure reasons.
 * It then wires the chosen path. Event handlers made during layout come back through
 * dispatchOnEvent, which updates state asynchronously or tracks which video ids are visible.
 * addStateContext and setStateContext pass the log context and context chain between parent and
 * child components.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import android.content.Context;
import android.content.res.Resources;
import android.util.Pair;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaPositionType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.CommonProps;

public final class RichVideoPlayerComponent extends BaseComponent {
    /**
     * Timing used by getOptInMidRollTransition when shouldShowOptInMidRoll is true. Its duration
     * comes from the ENTERING visibility state, cast to int, and its curve from PASSIVE_MOVE_IN.
     */
    public static final Transition.Timing passiveMoveInAnimation = Transition.timing(
            (int) AnimationDurations.forState(VisibilityState2.ENTERING), AnimationCurve.PASSIVE_MOVE_IN.value);
    /**
     * Counterpart timing for when shouldShowOptInMidRoll is false. It uses the EXITING duration
     * and the PASSIVE_MOVE_OUT curve.
     */
    public static final Transition.Timing passiveMoveOutAnimation = Transition.timing(
            (int) AnimationDurations.forState(VisibilityState2.EXITING), AnimationCurve.PASSIVE_MOVE_OUT.value);
    /**
     * One Jackson mapper shared by every instance. Its only use is to read the "ei" field from a
     * story's tracking JSON into the Groot validation data during layout.
     */
    private static final ObjectMapper TRACKING_MAPPER = new ObjectMapper();
    /**
     * Default for the callerContext prop. onCreateLayout combines whichever caller context is set
     * with contextChain through CallerContext.A01 before handing it to images and params.
     */
    public static final CallerContext DEFAULT_CALLER_CONTEXT = CallerContext.A0B("RichVideoPlayerComponentSpec", "native_newsfeed");
    /**
     * Default for playerInfoLevel. The level is passed unchanged to the playback session, the
     * Groot component and the legacy player.
     */
    public static final PlayerInfoLevel DEFAULT_PLAYER_INFO_LEVEL = PlayerInfoLevel.NO_INFO;
    /**
     * Filled by setStateContext from the parent's state container. onCreateInitialState wraps it
     * with LogContext.create into state, and that wrapped value, not this field, is what
     * addStateContext hands to children.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext logContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain parentContextChain;
    /**
     * Read from the parent's state container under the LoaderInfo key. onCreateLayout calls
     * onCoverImageLoaded on it only when both it and the computed cover image params are non-null.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LoaderInfo playerEventListener;
    /**
     * Passed unchanged to the Groot component, the legacy player and the cover image. The ratio
     * inside RichVideoPlayerParams is computed separately from playerDimensions, so the two can
     * differ.
     */
    @com.facebook.litho.annotations.Comparable(type = 0)
    public float aspectRatio;
    /**
     * Used only on the legacy path, where it becomes legacyPlayer.startPosition.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int startPosition;
    /**
     * May be null. When it is null and the provider is a ClickSourceWithStory, the provider's
     * eligibilityChecker takes its place. It drives the watch-feed cover choice, several extras
     * and the requireAutoplayStateManager check.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlaybackEligibilityChecker autoplayStateManager;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VisibilityInfo visibilityInfo;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AttachmentVisibilityListener attachmentVisibilityListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps attachmentProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerProvider richVideoPlayerProvider;
    /**
     * Must be non-null during layout. width selects the cover image size, width divided by
     * displayHeight gives the params' aspect ratio, and width and height give the opt-in mid-roll
     * squeeze scale.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaSize playerDimensions;
    /**
     * When null during layout, it is replaced by the DefaultPlayerHandler from the service locator
     * before it reaches the session, Groot or legacy player.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerHandler playerHandler;
    /**
     * When set, onCreateInitialState stores it as the view controller without building one. When
     * null, both videoDisplayedInfo and videoFeedStoryInfo must be provided or the assertions
     * there fail.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoControllerBase videoViewController;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLMedia media;
    /**
     * Given to the legacy player as its event handler. On the Groot path it is stored as a session
     * extra only when passEventHandler is on.
     */
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler eventHandler;
    /**
     * The legacy player always receives it. The Groot component receives it only when
     * overlayConfigEnabled is on, otherwise null.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOverlayConfig overlayConfig;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerType playerType;
    /**
     * Required when no view controller override is given. On the Groot path it may be created
     * empty when createDisplayedInfoIfMissing is on, or may cause ineligibility when
     * requireDisplayedInfo is on.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoCallbacks videoDisplayedInfo;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoFeedStoryInfo videoFeedStoryInfo;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerStateListener playerStateListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerConfig playerConfig;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin playerOriginType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayerParams videoPlayerParams;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerLayoutStrategy layoutStrategy;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoProgressListener progressListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoErrorListener errorListener;
    /**
     * Setting both this and onFinishedPlaying makes onCreateLayout throw IllegalStateException.
     * When this is null, a FinishedPlayingCallbackListener built around onFinishedPlaying is used
     * instead.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerCallbackListener richVideoPlayerCallbackListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PluginSelectorFactory pluginSelectorFactory;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ViewportTracker viewportTracker;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoDisplaySettings displaySettings;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerExtras playerExtras;
    /**
     * Entries are copied first into the params' additional data, and every derived key is skipped
     * when this map already holds it, so the caller's values win. Its NeedCenteringKey also
     * overrides shouldShowPreview for the preview.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ImmutableMap additionalData;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Runnable onFinishedPlaying;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String contextChainName;
    /**
     * Wraps the legacy player in an OverlayPluginsComponent when non-empty. Together with
     * eventListenersList it decides whether onCreateInitialState creates an
     * InactivePlaybackController.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List previewPluginsList;
    /**
     * Overlay plugins for the Groot path. They are drawn only when non-empty and
     * grootOverlayPluginsEnabled is on.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List pluginsList;
    /**
     * Plugin packs for the Groot path. When null or empty, layout may substitute default or backup
     * packs. A non-null value also makes onCreateInitialState build the Groot player.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List primaryPluginsList;
    /**
     * Turned into the selector's plugin config when not looping. It is also the plugin list placed
     * under the legacy player.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List eventListenersList;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List grootPlayerListeners;
    /**
     * When true, onCreateInitialState skips the plugin config and the inactive controller, and the
     * legacy path skips its plugin column and preview overlay.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean shouldLoop;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isSelfProfile;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isFriendProfile;
    /**
     * Exempts a sponsored video from the Sponsored_ eligibility rules and forces the Groot
     * controller flag to true, as the gaming injected-story type does.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isInjectedAd;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean forceMuted;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean keepPlayerAlive;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CallerContext callerContext = RichVideoPlayerComponent.DEFAULT_CALLER_CONTEXT;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerInfoLevel playerInfoLevel = RichVideoPlayerComponent.DEFAULT_PLAYER_INFO_LEVEL;
    /**
     * Defaults to true. It is passed to the Groot player factory and to the legacy player, and
     * doubles as the preview's centering flag.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean shouldShowPreview = true;
    /**
     * Defaults to true. The Groot component gets it only for stories origins with
     * storiesShowControlsEnabled; the legacy player always gets it.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean shouldShowControls = true;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PersistentState persistentState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PluginListener pluginEnvironment;
    /**
     * Zero means no background. Any other value is applied as the background resource of the outer
     * column on every path.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int backgroundColorRes;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean autoplayTracking;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean missingMediaInfo;
    /**
     * Scope snapshot that every ServiceLocator.getInstance call in this component goes through to
     * fetch collaborators.
     */
    public ScopeSnapshot eligibilityInjector;
    /**
     * Resolved with get() only when a plugins component is built, to decide whether an active ad
     * break hides plugins.
     */
    public ManagedProvider adBreakPolicyProvider;
    public InjectedProvider imageBuilderProvider;
    /**
     * Resolved once in onCreateInitialState to create the Groot player.
     */
    public ManagedProvider grootPlayerFactoryProvider;
    /**
     * Resolved inside passesNfChecks only when inline subtitles are enabled and subtitles are not
     * disabled.
     */
    public ManagedProvider subtitleLanguageStoreProvider;
    /**
     * Holds everything onCreateInitialState builds. makeCopy replaces it with an empty container,
     * and copyState moves field references between containers.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public RichVideoPlayerStateContainer stateHolder;

    /**
     * Resolves the service locator from the Android context and obtains providers. Nothing is
     * resolved from them yet; the state container starts empty until onCreateInitialState fills
     * it.
     */
    public RichVideoPlayerComponent(Context context) {
        super("RichVideoPlayerComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        eligibilityInjector = new ScopeSnapshot(36, serviceLocator);
        adBreakPolicyProvider = ProviderFactory.lazy(61073, serviceLocator);
        imageBuilderProvider = ImageRequestBuilder2.getProvider(serviceLocator);
        grootPlayerFactoryProvider = ProviderFactory.get(33074, serviceLocator);
        subtitleLanguageStoreProvider = ProviderFactory.lazy(25010, serviceLocator);
        stateHolder = new RichVideoPlayerStateContainer();
    }

    /**
     * Creates a builder around a fresh component built from the layout context's Android context.
     * Clearing the builder's bit set starts it with no props recorded as supplied.
     */
    public static ComponentBuilderCBuilderShape3_0S0300000 newReadyPlayerComponent(ComponentContext layoutContext) {
        ComponentBuilderCBuilderShape3_0S0300000 builder = new ComponentBuilderCBuilderShape3_0S0300000(5);
        RichVideoPlayerComponent component = new RichVideoPlayerComponent(layoutContext.androidContext);
        ((Component.Builder) builder).init(layoutContext, 0, 0, component);
        builder.A00 = component;
        ((BitSet) builder.A02).clear();
        return builder;
    }

    /**
     * Returns a PluginContainerComponent builder, or null when there is nothing to show. Null
     * results come from a null plugin list, from an active ad break for this video when ad breaks
     * are enabled neither in Nf nor in Watch, or from this video being cast. Callers add the
     * result as a child either way.
     */
    private static ComponentBuilderCBuilderShape3_0S0300000 buildPluginsComponent(ComponentContext layoutContext, List plugins,
            InactivePlaybackController playbackController, RichVideoPlayerParams richVideoPlayerParams, EventBusHolder eventBusHolder,
            VideoPlaybackStatusProvider statusProvider, PlayerOrigin playerOrigin, PlayerType playerType,
            PluginRequest pluginRequest, AdBreakPolicy adBreakPolicy, AdGatekeeper adBreakConfig,
            TvAvailabilityHelper tvAvailabilityHelper) {
        String videoId = richVideoPlayerParams.getVideoId();
        // Plugins stay hidden during an active ad break only when both Nf and Watch ad breaks are
        // disabled. Example: ad break active, Nf off, Watch on: the condition holds and plugins
        // are built.
        if (plugins != null && (!adBreakPolicy.isAdBreakActive(videoId) || adBreakConfig.areAdBreaksEnabledInNf()
                || adBreakConfig.areAdBreaksEnabledInWatch())) {
            int castingThisVideo;
            // castingThisVideo becomes 1 only when the video id is non-null, the cast manager is
            // available, the session state is connected, connecting or reconnecting, and the
            // session reports it is casting this exact id. Every other case leaves it 0.
            if (videoId != null && ((CastSessionManager) ServiceLocator.getInstance(0, 33072,
                    tvAvailabilityHelper.injector)).available) {
                CastSession castSession = (CastSession) ((CastSessionManager) ServiceLocator.getInstance(0, 33072,
                        tvAvailabilityHelper.injector)).getSession();
                Integer state = castSession.getState();
                if (state == VisibilityState2.CONNECTED || state == VisibilityState2.CONNECTING
                        || state == VisibilityState2.RECONNECTING) {
                    boolean connected = castSession.isCastingVideo(videoId);
                    castingThisVideo = 1;
                    if (!connected) {
                        castingThisVideo = 0;
                    }
                } else {
                    castingThisVideo = 0;
                }
            } else {
                castingThisVideo = 0;
            }
            // Plugins are not shown while this video is being cast
            if (castingThisVideo == 0) {
                // Each prop assignment on the wrapped component is paired with a bit in A02,
                // recording which props were supplied. playbackController is assigned without a
                // bit of its own.
                ComponentBuilderCBuilderShape3_0S0300000 builder = PluginContainerComponent.create(layoutContext);
                ((Component.Builder) builder).flexShrink(1.0F);
                ((PluginContainerComponent) builder.A00).plugins = plugins;
                ((BitSet) builder.A02).set(3);
                PluginContainerComponent container = (PluginContainerComponent) builder.A00;
                container.playbackController = playbackController;
                container.videoParams = richVideoPlayerParams;
                ((BitSet) builder.A02).set(4);
                ((PluginContainerComponent) builder.A00).statusProvider = statusProvider;
                ((BitSet) builder.A02).set(5);
                ((PluginContainerComponent) builder.A00).eventBusHolder = eventBusHolder;
                ((BitSet) builder.A02).set(0);
                ((PluginContainerComponent) builder.A00).playerType = playerType;
                ((BitSet) builder.A02).set(2);
                ((PluginContainerComponent) builder.A00).playerOrigin = playerOrigin;
                ((BitSet) builder.A02).set(1);
                ((PluginContainerComponent) builder.A00).pluginRequest = pluginRequest;
                return builder;
            }
        }
        // Reached when plugins is null or when the ad break rule hides plugins.
        return null;
    }

    /**
     * Reasons are gathered only when the caller passes a list. Layout passes null unless
     * logEligibilityFailures is on, so every caller can report reasons without its own null check.
     */
    private static void addReason(String reason, List<String> reasons) {
        if (reasons != null) {
            reasons.add(reason);
        }
    }

    /**
     * Decides Groot eligibility for watch-tab players and returns false after adding one reason at
     * the first failing check. It is also used for live and was-live videos when their Warion
     * flags are on.
     */
    private static boolean passesWarionChecks(VideoFeatureFlags videoPlayerFeatureFlags,
            TvAvailabilityHelper tvAvailabilityHelper, RichVideoPlayerParams richVideoPlayerParams, PlayerType2 videoType,
            PluginSelectorFactory selectorFactory, InlineRichVideoPlayerPluginSelector eligibilityChecker, GraphQLMedia graphQLMedia,
            FeatureGate2 featureGate, AdGatekeeper adBreakConfig, List<String> reasons) {
        // The first check runs for every video. A selector factory other than
        // VideoHomePluginSelectorFactory is allowed only when Groot is enabled in the flags.
        if (!(selectorFactory instanceof VideoHomePluginSelectorFactory) && !videoPlayerFeatureFlags.isGrootEnabled()) {
            addReason("Not_Video_Home_Plugin_Selector", reasons);
            return false;
        }
        boolean isAdBreakEligible = AdBreakEligibility.isAdBreakEligible(richVideoPlayerParams);
        // The remaining checks are skipped, returning true, only when media is non-null with AIi
        // true, skipWarionPreview is on and the video is not ad-break eligible. Any other
        // combination runs them.
        if (graphQLMedia == null || !graphQLMedia.AIi() || !videoPlayerFeatureFlags.skipWarionPreview || isAdBreakEligible) {
            // With the TV monitor enabled, an autoplay-eligible video in the watch feed fails
            // unless the TV helper has an active session.
            if (!videoPlayerFeatureFlags.tvMonitorDisabled
                    && eligibilityChecker.isAutoplayEligible(videoType, richVideoPlayerParams, PlayerOrigin.WATCH_FEED)
                    && !tvAvailabilityHelper.hasActiveSession()) {
                addReason("TV_Monitor_Plugin_Not_Enabled_For_Warion", reasons);
                return false;
            }
            // Ad-break-eligible videos fail here only when the feature gate is off and ad breaks
            // are disabled in Warion.
            if (!featureGate.isFeatureOn() && isAdBreakEligible && !adBreakConfig.areAdBreaksEnabledInWarion()) {
                addReason("Video_Ad_Break_Not_Enabled_In_Warion", reasons);
                return false;
            }
            // Fails when captions are to be hidden in Warion, captions are not enabled, and the
            // params report captions. A null params skips this check.
            if (videoPlayerFeatureFlags.warionCaptionsHidden && !videoPlayerFeatureFlags.captionsEnabled
                    && richVideoPlayerParams != null && FeedUnitExtractor.hasCaptionsAvailable(richVideoPlayerParams)) {
                addReason("Warion_Video_Contains_Captions", reasons);
                return false;
            }
        }
        // Also reached directly when the skip condition above holds.
        return true;
    }

    /**
     * Newsfeed-style Groot checks, also used for timeline, page, group, gaming and was-live
     * videos. Any plugin that Groot cannot host adds its reason and returns false. Otherwise the
     * ad break rules decide.
     */
    private static boolean passesNfChecks(AdGatekeeper adBreakConfig, VideoFeatureFlags videoPlayerFeatureFlags,
            TvAvailabilityHelper tvAvailabilityHelper, InlineRichVideoPlayerPluginSelector eligibilityChecker,
            RichVideoPlayerParams richVideoPlayerParams, GraphQLMedia graphQLMedia, PlayerType2 videoType,
            FeatureGate2 featureGate, List<String> reasons, ManagedProvider subtitleStores) {
        boolean isAdBreakEligible = AdBreakEligibility.isAdBreakEligible(richVideoPlayerParams);
        // The same skip condition as the Warion checks, plus inlinePluginsDisabled. When either
        // applies, the method returns true without running any check.
        if ((graphQLMedia == null || !graphQLMedia.AIi() || !videoPlayerFeatureFlags.skipWarionPreview || isAdBreakEligible)
                && !videoPlayerFeatureFlags.inlinePluginsDisabled) {
            pluginChecks: {
                // When interfacesPreviewDisabled is on, the whole plugin chain is skipped and
                // control goes straight to the ad break rules after the labelled block.
                if (!videoPlayerFeatureFlags.interfacesPreviewDisabled) {
                    // Each plugin check below runs only when every check before it found nothing.
                    // The first match adds exactly one reason and falls through to return false,
                    // so at most one plugin reason is recorded per call.
                    boolean hasAdPreview = eligibilityChecker.shouldAddLiveCommentsPlugin(null);
                    if (hasAdPreview) {
                        addReason("Interfaces_Ad_Preview_Plugin", reasons);
                    }
                    if (!hasAdPreview) {
                        int matureContent;
                        if (!videoPlayerFeatureFlags.matureContentDisabled) {
                            // A video counts as mature content only when its type is in
                            // MATURE_CONTENT_VIDEO_TYPES and the text overlay eligibility check
                            // passes. A disabled mature-content flag makes matureContent 0 without
                            // calling either.
                            boolean isMature = !RichVideoPlayerPluginSelector.MATURE_CONTENT_VIDEO_TYPES.contains(videoType)
                                    ? false
                                    : TextOverlayEligibility.isEligible(richVideoPlayerParams);
                            matureContent = 1;
                            if (!isMature) {
                                matureContent = 0;
                            }
                        } else {
                            matureContent = 0;
                        }
                        if (matureContent != 0) {
                            addReason("Mature_Content_Plugin", reasons);
                        }
                        if (matureContent == 0) {
                            boolean pageLikeEndScreen = eligibilityChecker.shouldAddPageLikeEndScreen(richVideoPlayerParams);
                            if (pageLikeEndScreen) {
                                addReason("Add_Page_Like_End_Screen", reasons);
                            }
                            if (!pageLikeEndScreen) {
                                boolean playableAd = eligibilityChecker.shouldAddPlayableAdOverlayPlugin(null, richVideoPlayerParams);
                                if (playableAd) {
                                    addReason("Add_Playable_Ad_Plugin", reasons);
                                }
                                if (!playableAd) {
                                    int markView;
                                    // Mark-view blocks Groot only when markViewDisabled is off and
                                    // the checker calls this a preview attachment.
                                    if (!videoPlayerFeatureFlags.markViewDisabled) {
                                        boolean previewAttachment = eligibilityChecker.isPreviewAttachment(videoType,
                                                richVideoPlayerParams);
                                        markView = 1;
                                        if (!previewAttachment) {
                                            markView = 0;
                                        }
                                    } else {
                                        markView = 0;
                                    }
                                    if (markView != 0) {
                                        addReason("Show_Mark_view_plugin", reasons);
                                    }
                                    if (markView == 0) {
                                        boolean mentions = eligibilityChecker.hasCommentWithEntities(null, richVideoPlayerParams);
                                        if (mentions) {
                                            addReason("Show_Mentions_Plugin", reasons);
                                        }
                                        if (!mentions) {
                                            boolean timeElapsed = eligibilityChecker.shouldAddTimeElapsedPlugin(richVideoPlayerParams);
                                            if (timeElapsed) {
                                                addReason("Time_Elapsed_Plugin", reasons);
                                            }
                                            if (!timeElapsed) {
                                                int tvMonitor;
                                                // The TV monitor reason is added when the video is
                                                // autoplay-eligible in newsfeed and the inline
                                                // feature settings are not enabled. Enabled settings
                                                // let this check pass.
                                                if (!videoPlayerFeatureFlags.tvMonitorDisabled && eligibilityChecker
                                                        .isAutoplayEligible(videoType, richVideoPlayerParams, PlayerOrigin.NEWSFEED)) {
                                                    boolean settingsEnabled = ((InlineFeatureSettings) ServiceLocator
                                                            .getInstance(1, 32861, tvAvailabilityHelper.injector)).isEnabled();
                                                    tvMonitor = 1;
                                                    if (settingsEnabled) {
                                                        tvMonitor = 0;
                                                    }
                                                } else {
                                                    tvMonitor = 0;
                                                }
                                                if (tvMonitor != 0) {
                                                    addReason("TV_Monitor_Plugin", reasons);
                                                }
                                                if (tvMonitor == 0) {
                                                    int inlineSubtitles;
                                                    // Subtitles block Groot only when the store has a
                                                    // non-empty language for this video and the media's
                                                    // language list contains it. Example: store returns
                                                    // "es_ES" and the media lists "es_ES": reason
                                                    // Inline_Subtitle_Plugin, result false. A null media
                                                    // or video id counts as no subtitles.
                                                    if (!videoPlayerFeatureFlags.subtitleDisabled
                                                            && videoPlayerFeatureFlags.inlineSubtitlesEnabled) {
                                                        SubtitleLanguageStore subtitleLanguageStore = (SubtitleLanguageStore) subtitleStores.get();
                                                        String videoId = richVideoPlayerParams.getVideoId();
                                                        boolean hasSubtitles = false;
                                                        if (graphQLMedia != null && videoId != null) {
                                                            String subtitleLanguage = subtitleLanguageStore.getSubtitleLanguage(videoId);
                                                            if (!Strings.isNullOrEmpty(subtitleLanguage)) {
                                                                hasSubtitles = graphQLMedia.AIa().contains(subtitleLanguage);
                                                            }
                                                        }
                                                        inlineSubtitles = 1;
                                                        if (!hasSubtitles) {
                                                            inlineSubtitles = 0;
                                                        }
                                                    } else {
                                                        inlineSubtitles = 0;
                                                    }
                                                    if (inlineSubtitles != 0) {
                                                        addReason("Inline_Subtitle_Plugin", reasons);
                                                    }
                                                    if (inlineSubtitles == 0) {
                                                        int cvcPlugin;
                                                        // Last plugin check. Only when it also finds nothing
                                                        // does the break leave the labelled block and move
                                                        // on to the ad break rules.
                                                        if (videoPlayerFeatureFlags.cvcPluginEnabled) {
                                                            boolean lasso = eligibilityChecker.shouldAddLassoPlugin(videoType,
                                                                    richVideoPlayerParams);
                                                            cvcPlugin = 1;
                                                            if (!lasso) {
                                                                cvcPlugin = 0;
                                                            }
                                                        } else {
                                                            cvcPlugin = 0;
                                                        }
                                                        if (cvcPlugin != 0) {
                                                            addReason("CVC_Plugin", reasons);
                                                        }
                                                        if (cvcPlugin == 0) {
                                                            break pluginChecks;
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
                    // Reached after any plugin check added a reason.
                    return false;
                }
            }
            // Ad break rules apply only to ad-break-eligible videos while the feature gate is off.
            // Otherwise the method returns true.
            if (!featureGate.isFeatureOn() && isAdBreakEligible) {
                String reason;
                // With prediction on, media with AHN(-1122075253, 301) true blocks Groot unless Nf
                // ad breaks are enabled. A null media or a false AHN passes. Without prediction,
                // only the Nf ad break setting decides.
                if (videoPlayerFeatureFlags.predictAdBreaksInNf) {
                    if (graphQLMedia == null || !((BaseModelWithTree) graphQLMedia).AHN(-1122075253, 301)
                            || adBreakConfig.areAdBreaksEnabledInNf()) {
                        return true;
                    }
                    reason = "Ad_Break_Predicted_In_Nf";
                } else {
                    if (adBreakConfig.areAdBreaksEnabledInNf()) {
                        return true;
                    }
                    reason = "Ad_Breaks_Disabled_In_Nf";
                }
                addReason(reason, reasons);
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true only when the type is WATCH and the origin equals NEWSFEED. Example: WATCH with
     * WATCH_FEED gives false, while WATCH with NEWSFEED gives true. A null origin with WATCH type
     * throws.
     */
    private static boolean isWatchTabPlayer(PlayerOrigin playerOrigin, PlayerType playerType) {
        if (playerType == PlayerType.WATCH) {
            boolean isNewsfeed = playerOrigin.equals(PlayerOrigin.NEWSFEED);
            boolean result = true;
            if (isNewsfeed) {
                return result;
            }
        }
        return false;
    }

    /**
     * Returns false for a null map, so callers treat missing extras as having no keys and add
     * their derived values.
     */
    private static boolean hasKey(ImmutableMap immutableMap, String key) {
        if (immutableMap != null) {
            boolean containsKey = immutableMap.containsKey(key);
            boolean result = true;
            if (containsKey) {
                return result;
            }
        }
        return false;
    }

    /**
     * The key "OptInMidRollSqueezebackKey" matches the transition key on the scaled container in
     * onCreateLayout, so scale changes there animate with the move-in or move-out timing.
     * shouldShowOptInMidRoll must be non-null; onCreateInitialState sets it to false.
     */
    public final Transition getOptInMidRollTransition(ComponentContext layoutContext) {
        Boolean shouldShowOptInMidRoll = stateHolder.shouldShowOptInMidRoll;
        TransitionBuilder transitionBuilder = Transition.create("OptInMidRollSqueezebackKey");
        transitionBuilder.setCurve(ScaleFunctions.DEFAULT_CURVE);
        transitionBuilder.animation = shouldShowOptInMidRoll.booleanValue() ? passiveMoveInAnimation : passiveMoveOutAnimation;
        return transitionBuilder;
    }

    /**
     * Gives children a copy of the incoming container, so the parent's entries are not changed.
     * The copy holds the state log context wrapped with level 13 and a new context chain whose
     * parent is parentContextChain.
     */
    public final StateContainer2 addStateContext(ComponentContext layoutContext, StateContainer2 stateContainer2) {
        StateContainer2 copyOf = StateContainer2.copyOf(stateContainer2);
        copyOf.put(LogContext.class, LogContexts.wrap(stateHolder.logContext, 13));
        Class<ContextChain> contextChainClass = ContextChain.class;
        ContextChain parent = parentContextChain;
        copyOf.put(contextChainClass, new ContextChain("p", "RichVideoPlayerComponent", parent));
        return copyOf;
    }

    /**
     * Builds the player, event buses and controllers once per component instance. Every value is
     * gathered into a local StateHolder5 first and copied into stateHolder after the trace
     * section ends.
     */
    public final void onCreateInitialState(ComponentContext layoutContext) {
        // Each value is staged in its own holder and copied into stateHolder only after the trace
        // section closes. Holders never set keep a null value, which is copied as null.
        StateHolder5 grootPlayerState = new StateHolder5();
        StateHolder5 eventBusGrootState = new StateHolder5();
        StateHolder5 listenersHelperState = new StateHolder5();
        StateHolder5 playbackStateValue = new StateHolder5();
        StateHolder5 previewStateValue = new StateHolder5();
        StateHolder5 logContextState = new StateHolder5();
        StateHolder5 selectorFactoryState = new StateHolder5();
        StateHolder5 boundEventBusState = new StateHolder5();
        StateHolder5 playbackControllerState = new StateHolder5();
        StateHolder5 statusProviderState = new StateHolder5();
        StateHolder5 videoControllerState = new StateHolder5();
        StateHolder5 textureViewState = new StateHolder5();
        StateHolder5 midRollSubscriberState = new StateHolder5();
        StateHolder5 optInMidRollState = new StateHolder5();
        StateHolder5 validationDataState = new StateHolder5();
        // Props are read into locals once. The service lookups below all go through
        // eligibilityInjector.
        VideoPlayerParams params = videoPlayerParams;
        PlayerOrigin playerOrigin = playerOriginType;
        RichVideoPlayerProvider playerProvider = richVideoPlayerProvider;
        VideoCallbacks displayedInfo = videoDisplayedInfo;
        VideoFeedStoryInfo feedStoryInfo = videoFeedStoryInfo;
        boolean loop = shouldLoop;
        List eventListeners = eventListenersList;
        List primaryPlugins = primaryPluginsList;
        List previewPlugins = previewPluginsList;
        List plugins = pluginsList;
        PlaybackEligibilityChecker autoplayManager = autoplayStateManager;
        PluginSelectorFactory selectorFactory = pluginSelectorFactory;
        VideoControllerBase controllerOverride = videoViewController;
        PlayerType type = playerType;
        boolean showControls = shouldShowControls;
        boolean showPreview = shouldShowPreview;
        ScopeSnapshot scopeSnapshot = eligibilityInjector;
        InlinePluginSelectorFactory inlineSelectorFactory = (InlinePluginSelectorFactory) ServiceLocator.getInstance(21, 32993, scopeSnapshot);
        APAProviderShape0S0000000 controllerProvider = (APAProviderShape0S0000000) ServiceLocator.getInstance(26, 26662, scopeSnapshot);
        ConnectionState2 connectionState2 = (ConnectionState2) ServiceLocator.getInstance(2, 17994, scopeSnapshot);
        ManagedProvider playerFactories = grootPlayerFactoryProvider;
        VideoFeatureFlags videoPlayerFeatureFlags = (VideoFeatureFlags) ServiceLocator.getInstance(18, 32988, scopeSnapshot);
        AbrController abrController = (AbrController) ServiceLocator.getInstance(33, 33018, scopeSnapshot);
        AudioFocusHolder audioFocusHolder = (AudioFocusHolder) ServiceLocator.getInstance(3, 33090, scopeSnapshot);
        PlaybackCacheConfig playbackCacheConfig = (PlaybackCacheConfig) ServiceLocator.getInstance(31, 32989, scopeSnapshot);
        GatekeeperStore2 gatekeeperStore2 = (GatekeeperStore2) ServiceLocator.getInstance(13, 49377, scopeSnapshot);
        VideoFeatureFlags2 videoFeatureFlags2 = (VideoFeatureFlags2) ServiceLocator.getInstance(10, 33084, scopeSnapshot);
        GrootValidationManager grootValidationManager = (GrootValidationManager) ServiceLocator.getInstance(17, 33132, scopeSnapshot);
        TextureViewFactory textureViewFactory = (TextureViewFactory) ServiceLocator.getInstance(25, 32998, scopeSnapshot);
        ConfigHolder2 configHolder2 = (ConfigHolder2) ServiceLocator.getInstance(34, 33166, scopeSnapshot);
        // Created before the trace begins, so a log context is stored even if a later step throws.
        logContextState.set(LogContext.create(logContext, "RichVideoPlayerComponent"));
        TraceSection.begin("RVPCompomponentSpec.onCreateInitialState");
        // With no pluginSelectorFactory prop, the inline factory from the service locator is used,
        // and layout's selector checks see that factory.
        PluginSelectorFactory effectiveSelectorFactory = selectorFactory == null ? inlineSelectorFactory : selectorFactory;
        try {
            selectorFactoryState.set(effectiveSelectorFactory);
            // The holder starts empty. Layout assigns the Groot bus to it, so handlers that read
            // its bus see null until a Groot layout has run.
            boundEventBusState.set(new EventBusHolder());
            // One bus is created every time, but it is stored in state only when the Groot player
            // is built below. Otherwise richVideoPlayerEventBusGroot stays null.
            VideoPlayerEventBus videoPlayerEventBus = new SubscribableEventBus(connectionState2, null, gatekeeperStore2, null);
            // The Groot validation manager tracks this bus, origin and video only when
            // eventBusEnabled is on. Validation data is collected only when params.isSponsored is set or
            // logValidation is on.
            if (videoPlayerFeatureFlags.eventBusEnabled) {
                grootValidationManager.setEventBus(videoPlayerEventBus);
                if (params != null) {
                    String videoId = params.videoId;
                    grootValidationManager.playerOriginSource = playerOrigin;
                    grootValidationManager.videoId = videoId;
                    if (params.isSponsored || videoPlayerFeatureFlags.logValidation) {
                        // When the cache config returns no holder, an empty CoverImageStats is
                        // stored instead. Validation data then exists whenever sponsorship or
                        // logValidation applies on an enabled bus with non-null params.
                        validationDataState.set(playbackCacheConfig.createValidationHolder(videoId, playerOrigin));
                        if (validationDataState.value == null) {
                            validationDataState.set(new CoverImageStats());
                        }
                    }
                }
            }
            // Both flags are 1 when useDefaultPlugins is on, or when it is off and
            // useBackupPlugins is on. Otherwise both are 0.
            int usesPluginPacks;
            int needsStatusProvider;
            if (!videoPlayerFeatureFlags.useDefaultPlugins) {
                boolean useBackupPlugins = videoPlayerFeatureFlags.useBackupPlugins;
                usesPluginPacks = 0;
                needsStatusProvider = 0;
                if (useBackupPlugins) {
                    usesPluginPacks = 1;
                    needsStatusProvider = 1;
                }
            } else {
                usesPluginPacks = 1;
                needsStatusProvider = 1;
            }
            // The Groot player, bus and listener helper exist only when plugin packs are in use,
            // primary plugins were given, or alwaysInitPlugins is on. Layout's Groot path relies
            // on them.
            if (usesPluginPacks != 0 || primaryPlugins != null || videoPlayerFeatureFlags.alwaysInitPlugins) {
                eventBusGrootState.set(videoPlayerEventBus);
                // The factory receives both show flags and the params. The bus is set on the
                // player right after it is created.
                grootPlayerState.set(((GrootPlayerFactory) playerFactories.get()).create(abrController, audioFocusHolder,
                        videoPlayerFeatureFlags, grootValidationManager, showControls, showPreview, params));
                ((GrootPlayer) grootPlayerState.value).setEventBus(videoPlayerEventBus);
                boolean grootEnabled = videoPlayerFeatureFlags.isGrootEnabled();
                // A texture view is used only when params.isSponsored is set and useTextureView is on. Its
                // tag is params.videoId.
                if (params != null && params.isSponsored && videoPlayerFeatureFlags.useTextureView) {
                    textureViewFactory.textureViewTag = params.videoId;
                    textureViewState.set(textureViewFactory);
                } else {
                    textureViewState.set(null);
                }
                // Dereferences params.videoId, so params must be non-null whenever this block
                // runs. The session key pairs that id with the player origin.
                listenersHelperState.set(new GrootPlayerListenersHelper((GrootPlayer) grootPlayerState.value, videoPlayerEventBus, grootEnabled,
                        videoFeatureFlags2, new PlayerSessionKey(params.videoId, playerOrigin), videoPlayerFeatureFlags,
                        playbackCacheConfig, connectionState2));
            }
            // The plugin config comes from eventListenersList and is built even when that list is
            // null. The inactive controller is created only when event listeners or preview
            // plugins exist.
            if (!loop) {
                ((PluginSelectorFactory) selectorFactoryState.value).setPluginConfig(PluginListFactory.create(eventListeners));
                if (eventListeners != null || previewPlugins != null) {
                    playbackControllerState.set(new InactivePlaybackController());
                }
            }
            // The status provider is created whenever any plugin list exists or packs are in use.
            // Its controller may be null when only primary or overlay plugins were given.
            if (needsStatusProvider != 0 || eventListeners != null || previewPlugins != null || primaryPlugins != null
                    || plugins != null) {
                statusProviderState.set(new VideoPlaybackStatusProvider((InactivePlaybackController) playbackControllerState.value,
                        playbackCacheConfig));
            }
            // Gives the created view controller the provider's eligibility checker when no
            // autoplayStateManager prop was set.
            if (autoplayManager == null && playerProvider instanceof ClickSourceWithStory) {
                autoplayManager = ((ClickSourceWithStory) playerProvider).eligibilityChecker;
            }
            if (controllerOverride != null) {
                videoControllerState.set(controllerOverride);
            } else {
                // Without an override, params must be non-null and both callbacks must be present,
                // or the assertions throw.
                String videoId = params.videoId;
                Assertions.checkNotNull(displayedInfo,
                        "videoDisplayedInfo must be provided when videoViewControllerOverride is null");
                Assertions.checkNotNull(feedStoryInfo,
                        "videoFeedStoryInfo must be provided when videoViewControllerOverride is null");
                VideoController createdController = controllerProvider.A1T(videoId, autoplayManager, playerProvider,
                        displayedInfo, feedStoryInfo, playerOrigin);
                // A null player type is treated as INLINE_PLAYER only for the warmup decision
                // below; the prop itself is unchanged.
                if (type == null) {
                    type = PlayerType.INLINE_PLAYER;
                }
                int inlineFeedPlayer;
                if (PlayerOrigin.NEWSFEED.equals(playerOrigin)) {
                    boolean isInline = PlayerType.INLINE_PLAYER.equals(type);
                    inlineFeedPlayer = 1;
                    if (!isInline) {
                        inlineFeedPlayer = 0;
                    }
                } else {
                    inlineFeedPlayer = 0;
                }
                if (inlineFeedPlayer != 0) {
                    // Only newsfeed inline players get a warmup watermark, read from mobile
                    // config. It is 0 when the config holder is not set.
                    createdController.warmupWatermarkMs = !configHolder2.isSet() ? 0
                            : (int) ((MobileConfig) configHolder2.config).getLong(565574195021000L);
                }
                videoControllerState.set(createdController);
            }
            // Initial values: playback state 1, opt-in mid-roll hidden, preview state 0. Preview
            // state 0 lets a video-home layout show the preview component.
            playbackStateValue.set(1);
            midRollSubscriberState.set(new RichVideoPlayerStateUpdater(layoutContext));
            optInMidRollState.set(false);
            previewStateValue.set(0);
        } finally {
            TraceSection.end();
        }
        // The copy runs after the finally block, so when any step above throws, stateHolder keeps
        // its previous values.
        RichVideoPlayerStateContainer richVideoPlayerStateContainer = stateHolder;
        richVideoPlayerStateContainer.fbGrootPlayer = (GrootPlayer) grootPlayerState.value;
        richVideoPlayerStateContainer.richVideoPlayerEventBusGroot = (VideoPlayerEventBus) eventBusGrootState.value;
        richVideoPlayerStateContainer.fbGrootPlayerEventListenersHelper = (GrootPlayerListenersHelper) listenersHelperState.value;
        richVideoPlayerStateContainer.videoPlaybackState = (Integer) playbackStateValue.value;
        richVideoPlayerStateContainer.videoPreviewState = (Integer) previewStateValue.value;
        richVideoPlayerStateContainer.logContext = (LogContext) logContextState.value;
        richVideoPlayerStateContainer.statePluginSelectorFactory = (PluginSelectorFactory) selectorFactoryState.value;
        richVideoPlayerStateContainer.boundRichVideoPlayerEventBus = (EventBusHolder) boundEventBusState.value;
        richVideoPlayerStateContainer.boundPlaybackController = (InactivePlaybackController) playbackControllerState.value;
        richVideoPlayerStateContainer.videoPlaybackStatusProvider = (VideoPlaybackStatusProvider) statusProviderState.value;
        richVideoPlayerStateContainer.videoViewController = (VideoControllerBase) videoControllerState.value;
        richVideoPlayerStateContainer.textureViewProvider = (TextureViewProvider) textureViewState.value;
        richVideoPlayerStateContainer.adBreakOptInMidRollStateChangeSubscriber = (RichVideoPlayerStateUpdater) midRollSubscriberState.value;
        richVideoPlayerStateContainer.shouldShowOptInMidRoll = (Boolean) optInMidRollState.value;
        richVideoPlayerStateContainer.grootRenderingValidationDataHolder = (CoverImageStats) validationDataState.value;
    }

    /**
     * Copies every field by reference, so both containers share the same player, buses,
     * controllers and validation holder.
     */
    public final void copyState(ComponentStateContainer stateContainer, ComponentStateContainer stateContainer2) {
        RichVideoPlayerStateContainer richVideoPlayerStateContainer = (RichVideoPlayerStateContainer) stateContainer;
        RichVideoPlayerStateContainer richVideoPlayerStateContainer2 = (RichVideoPlayerStateContainer) stateContainer2;
        richVideoPlayerStateContainer2.adBreakOptInMidRollStateChangeSubscriber = richVideoPlayerStateContainer.adBreakOptInMidRollStateChangeSubscriber;
        richVideoPlayerStateContainer2.boundPlaybackController = richVideoPlayerStateContainer.boundPlaybackController;
        richVideoPlayerStateContainer2.boundRichVideoPlayerEventBus = richVideoPlayerStateContainer.boundRichVideoPlayerEventBus;
        richVideoPlayerStateContainer2.fbGrootPlayer = richVideoPlayerStateContainer.fbGrootPlayer;
        richVideoPlayerStateContainer2.fbGrootPlayerEventListenersHelper = richVideoPlayerStateContainer.fbGrootPlayerEventListenersHelper;
        richVideoPlayerStateContainer2.grootRenderingValidationDataHolder = richVideoPlayerStateContainer.grootRenderingValidationDataHolder;
        richVideoPlayerStateContainer2.logContext = richVideoPlayerStateContainer.logContext;
        richVideoPlayerStateContainer2.richVideoPlayerEventBusGroot = richVideoPlayerStateContainer.richVideoPlayerEventBusGroot;
        richVideoPlayerStateContainer2.shouldShowOptInMidRoll = richVideoPlayerStateContainer.shouldShowOptInMidRoll;
        richVideoPlayerStateContainer2.statePluginSelectorFactory = richVideoPlayerStateContainer.statePluginSelectorFactory;
        richVideoPlayerStateContainer2.textureViewProvider = richVideoPlayerStateContainer.textureViewProvider;
        richVideoPlayerStateContainer2.videoPlaybackState = richVideoPlayerStateContainer.videoPlaybackState;
        richVideoPlayerStateContainer2.videoPlaybackStatusProvider = richVideoPlayerStateContainer.videoPlaybackStatusProvider;
        richVideoPlayerStateContainer2.videoPreviewState = richVideoPlayerStateContainer.videoPreviewState;
        richVideoPlayerStateContainer2.videoViewController = richVideoPlayerStateContainer.videoViewController;
    }

    /**
     * Both contextChain and parentContextChain are read from the same ContextChain key, so they
     * hold the same chain after this call. A null container leaves every field unchanged.
     */
    public final void setStateContext(StateContainer2 stateContainer2) {
        if (stateContainer2 != null) {
            Class<ContextChain> contextChainClass = ContextChain.class;
            contextChain = (ContextChain) stateContainer2.get(contextChainClass);
            playerEventListener = (LoaderInfo) stateContainer2.get(LoaderInfo.class);
            parentContextChain = (ContextChain) stateContainer2.get(contextChainClass);
            logContext = (LogContext) stateContainer2.get(LogContext.class);
        }
    }

    /**
     * Always true, so the framework keeps a state container for this component.
     */
    public final boolean hasState() {
        return true;
    }

    /**
     * The copy gets a fresh, empty container instead of sharing this instance's state object.
     */
    @Override
    public final BaseComponent makeCopy() {
        RichVideoPlayerComponent richVideoPlayerComponent = (RichVideoPlayerComponent) super.makeCopy();
        richVideoPlayerComponent.stateHolder = new RichVideoPlayerStateContainer();
        return richVideoPlayerComponent;
    }

    /**
     * Returns the container filled by onCreateInitialState.
     */
    public final ComponentStateContainer getStateContainer() {
        return stateHolder;
    }

    /**
     * Routes each event handler created in layout by its id. The traced cases end their trace
     * section before returning or rethrowing. Any throwable escapes unchecked through sneakyThrow.
     */
    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        try {
            traced: {
                Throwable failure;
                switch (handler.id) {
                    // Visible handler registered on the legacy player. It reports the attachment
                    // and the current player to the listener, skipping the call when the provider
                    // has no player holder yet.
                    case -2008084746:
                        {
                            RichVideoPlayerComponent component = (RichVideoPlayerComponent) (Object) handler.target;
                            RichVideoPlayerProvider playerProvider = component.richVideoPlayerProvider;
                            FeedProps attachment = component.attachmentProps;
                            AttachmentVisibilityListener visibilityListener = component.attachmentVisibilityListener;
                            VisibilityInfo info = component.visibilityInfo;
                            TraceSection.begin("RVPComponentSpec.onVideoVisible");
                            // Both a listener and attachment props are needed. Without them the
                            // trace section still opens and is closed after the switch.
                            if (visibilityListener != null && attachment != null) {
                                try {
                                    RichVideoPlayerHolder playerHolder = playerProvider.getRichVideoPlayerHolder();
                                    if (playerHolder != null) {
                                        visibilityListener.onVisible((GraphQLStoryAttachment) attachment.value,
                                                playerHolder.getRichVideoPlayer(), info);
                                    }
                                } catch (Throwable e) {
                                    // A failure is stored and the break leaves the switch, so the
                                    // trace section is closed before the throwable is rethrown.
                                    failure = e;
                                    break;
                                }
                            }
                            // Leaves the labelled block; the trace section is ended and null
                            // returned.
                            break traced;
                        }
                    // Visible handler of the Groot path, registered when eventBusEnabled is on. It
                    // moves the video id from the invisible set to the visible one. When
                    // postValidationOnVisible is on and params.isSponsored is set, it also posts the
                    // validation data on the bound bus.
                    case -1960496191:
                        {
                            RichVideoPlayerComponent component = (RichVideoPlayerComponent) (Object) handler.target;
                            VideoPlayerParams params = component.videoPlayerParams;
                            ScopeSnapshot scopeSnapshot = eligibilityInjector;
                            PlaybackCacheConfig playbackCacheConfig = (PlaybackCacheConfig) ServiceLocator.getInstance(31, 32989, scopeSnapshot);
                            VideoFeatureFlags flags = (VideoFeatureFlags) ServiceLocator.getInstance(18, 32988, scopeSnapshot);
                            RichVideoPlayerStateContainer state = component.stateHolder;
                            CoverImageStats grootRenderingValidationDataHolder = state.grootRenderingValidationDataHolder;
                            EventBusHolder boundRichVideoPlayerEventBus = state.boundRichVideoPlayerEventBus;
                            if (params != null) {
                                if (flags.trackVisibleVideos) {
                                    VisibleVideoTracker visibleVideoTracker = playbackCacheConfig.visibleVideoTracker;
                                    String videoId = params.videoId;
                                    // The id moves from the invisible set to the visible set. Both
                                    // are updated only when trackVisibleVideos is on.
                                    visibleVideoTracker.visibleVideoIds.add(videoId);
                                    visibleVideoTracker.invisibleVideoIds.remove(videoId);
                                }
                                if (flags.postValidationOnVisible && grootRenderingValidationDataHolder != null && params.isSponsored
                                        && boundRichVideoPlayerEventBus != null) {
                                    VideoPlayerEventBus eventBus = boundRichVideoPlayerEventBus.eventBus;
                                    if (eventBus != null) {
                                        eventBus.post(new GrootValidationEvent(new ValidationDataWrapper(grootRenderingValidationDataHolder)));
                                        return null;
                                    }
                                }
                            }
                            return null;
                        }
                    // Preview state handler given to the video-home preview. It queues state
                    // update 0 with the new preview state, whose label names updatePreviewState,
                    // asynchronously. A context without a scoped component drops the update.
                    case -1360771988:
                        {
                            PreviewStateEvent previewStateEvent = (PreviewStateEvent) event;
                            ComponentContext layoutContext = (ComponentContext) handler.params[0];
                            Integer previewState = previewStateEvent.state;
                            if (layoutContext.scopedComponent != null) {
                                layoutContext.updateStateAsync(new StateUpdate(2, new Object[]{previewState}),
                                        "updateState:RichVideoPlayerComponent.updatePreviewState");
                                return null;
                            }
                            return null;
                        }
                    // Error events are forwarded to the framework's error dispatch using the
                    // context stored in the handler params.
                    case -1048037474:
                        Component.dispatchErrorEvent((ComponentContext) handler.params[0], (ErrorEvent) event);
                        return null;
                    // Invisible handler registered on the legacy player, paired with the visible
                    // case. Only the attachment is reported.
                    case -799781583:
                        {
                            RichVideoPlayerComponent component = (RichVideoPlayerComponent) (Object) handler.target;
                            FeedProps attachment = component.attachmentProps;
                            AttachmentVisibilityListener visibilityListener = component.attachmentVisibilityListener;
                            TraceSection.begin("RVPComponentSpec.onVideoInvisible");
                            if (visibilityListener != null && attachment != null) {
                                try {
                                    visibilityListener.onInvisible((GraphQLStoryAttachment) attachment.value);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                            }
                            break traced;
                        }
                    // Click handler for Groot players, used when sponsoredClickHandlerEnabled is
                    // on and params.isSponsored is set. It posts only once the bound holder has a bus,
                    // which the Groot path assigns during layout.
                    case 453874617:
                        {
                            // Reads the bus from the target component's state, not from this
                            // instance's state.
                            EventBusHolder boundRichVideoPlayerEventBus = ((RichVideoPlayerComponent) (Object) handler.target).stateHolder.boundRichVideoPlayerEventBus;
                            if (boundRichVideoPlayerEventBus != null) {
                                VideoPlayerEventBus eventBus = boundRichVideoPlayerEventBus.eventBus;
                                if (eventBus != null) {
                                    eventBus.post(new AdBreakClickEvent());
                                    return null;
                                }
                            }
                            return null;
                        }
                    // Playback state handler registered on the legacy player when state tracking
                    // is on. It queues state update 0 with the new playback state, whose label
                    // names updatePlaybackState.
                    case 795318045:
                        {
                            PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) event;
                            ComponentContext layoutContext = (ComponentContext) handler.params[0];
                            Integer playbackState = playbackStateEvent.state;
                            TraceSection.begin("RVPComponentSpec.onPlaybackStateChanged");
                            try {
                                if (layoutContext.scopedComponent != null) {
                                    layoutContext.updateStateAsync(new StateUpdate(0, new Object[]{playbackState}),
                                            "updateState:RichVideoPlayerComponent.updatePlaybackState");
                                }
                                break traced;
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                    // Invisible handler of the Groot path. It moves the video id from the visible
                    // set to the invisible set when trackVisibleVideos is on, with no trace
                    // section.
                    case 1983146812:
                        {
                            VideoPlayerParams params = ((RichVideoPlayerComponent) (Object) handler.target).videoPlayerParams;
                            ScopeSnapshot scopeSnapshot = eligibilityInjector;
                            PlaybackCacheConfig playbackCacheConfig = (PlaybackCacheConfig) ServiceLocator.getInstance(31, 32989, scopeSnapshot);
                            VideoFeatureFlags flags = (VideoFeatureFlags) ServiceLocator.getInstance(18, 32988, scopeSnapshot);
                            if (params != null && flags.trackVisibleVideos) {
                                VisibleVideoTracker visibleVideoTracker = playbackCacheConfig.visibleVideoTracker;
                                String videoId = params.videoId;
                                visibleVideoTracker.invisibleVideoIds.add(videoId);
                                visibleVideoTracker.visibleVideoIds.remove(videoId);
                                return null;
                            }
                            return null;
                        }
                    // Unknown ids are ignored and return null.
                    default:
                        return null;
                }
                // Reached only through a break from a catch block, so failure is set here.
                TraceSection.end();
                throw failure;
            }
            TraceSection.end();
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Chooses among cover image, video-home preview, Groot player tree and legacy player. Props
     * and state are read into locals once, and collaborators come from eligibilityInjector. Each
     * return inside the try ends the trace section through the finally block.
     */
    public final Component onCreateLayout(ComponentContext layoutContext) {
        MediaSize dimensions = playerDimensions;
        RichVideoPlayerProvider playerProvider = richVideoPlayerProvider;
        PlayerOrigin playerOrigin = playerOriginType;
        VideoPlayerParams params = videoPlayerParams;
        float ratio = aspectRatio;
        VideoCallbacks displayedInfo = videoDisplayedInfo;
        FeedProps story = storyProps;
        GraphQLMedia graphQLMedia = media;
        List eventListeners = eventListenersList;
        List primaryPlugins = primaryPluginsList;
        List previewPlugins = previewPluginsList;
        List overlayPlugins = pluginsList;
        boolean loop = shouldLoop;
        EventHandler propEventHandler = eventHandler;
        PlaybackEligibilityChecker autoplayManager = autoplayStateManager;
        PlayerExtras extras = playerExtras;
        ImmutableMap extraData = additionalData;
        PlayerInfoLevel infoLevel = playerInfoLevel;
        PlayerHandler handler = playerHandler;
        boolean showControls = shouldShowControls;
        boolean showPreview = shouldShowPreview;
        boolean keepAlive = keepPlayerAlive;
        PlayerOverlayConfig overlay = overlayConfig;
        Runnable onFinished = onFinishedPlaying;
        RichVideoPlayerCallbackListener callbackListener = richVideoPlayerCallbackListener;
        VideoProgressListener progress = progressListener;
        VideoErrorListener errors = errorListener;
        int startPos = startPosition;
        ViewportTracker tracker = viewportTracker;
        VideoDisplaySettings settings = displaySettings;
        PlayerConfig config = playerConfig;
        List grootListeners = grootPlayerListeners;
        CallerContext caller = callerContext;
        PlayerType type = playerType;
        PlayerStateListener stateListener = playerStateListener;
        PlayerLayoutStrategy strategy = layoutStrategy;
        boolean muted = forceMuted;
        boolean injectedAd = isInjectedAd;
        String chainName = contextChainName;
        boolean selfProfile = isSelfProfile;
        boolean friendProfile = isFriendProfile;
        ScopeSnapshot scopeSnapshot = eligibilityInjector;
        FeatureGate2 featureGate = (FeatureGate2) ServiceLocator.getInstance(30, 33008, scopeSnapshot);
        AdGatekeeper adBreakConfig = (AdGatekeeper) ServiceLocator.getInstance(0, 49426, scopeSnapshot);
        BreakEligibilityChecker optInMidRollConfig = (BreakEligibilityChecker) ServiceLocator.getInstance(1, 33030, scopeSnapshot);
        PlayerLifecycleListener lifecycleListener = (PlayerLifecycleListener) ServiceLocator.getInstance(22, 32995, scopeSnapshot);
        DefaultPlayerHandler defaultHandler = (DefaultPlayerHandler) ServiceLocator.getInstance(11, 32966, scopeSnapshot);
        ImageSizeHelper coverImageParamsFactory = (ImageSizeHelper) ServiceLocator.getInstance(12, 9820, scopeSnapshot);
        TvAvailabilityHelper tvHelper = (TvAvailabilityHelper) ServiceLocator.getInstance(32, 32902, scopeSnapshot);
        InjectedProvider imageBuilders = imageBuilderProvider;
        ManagedProvider adBreakPolicies = adBreakPolicyProvider;
        ErrorReporter errorReporter = (ErrorReporter) ServiceLocator.getInstance(8, 16967, scopeSnapshot);
        DefaultGrootPluginPack defaultPluginPack = (DefaultGrootPluginPack) ServiceLocator.getInstance(7, 32892, scopeSnapshot);
        APAProviderShape0S0000000 logContextProvider = (APAProviderShape0S0000000) ServiceLocator.getInstance(4, 26552, scopeSnapshot);
        TrackingCodesProvider logContextRegistry = (TrackingCodesProvider) ServiceLocator.getInstance(27, 9688, scopeSnapshot);
        VideoFeatureFlags flags = (VideoFeatureFlags) ServiceLocator.getInstance(18, 32988, scopeSnapshot);
        AdditionalPluginPack additionalPluginPack = (AdditionalPluginPack) ServiceLocator.getInstance(24, 8438, scopeSnapshot);
        ViewerCountConfig liveConfig = (ViewerCountConfig) ServiceLocator.getInstance(16, 32870, scopeSnapshot);
        InlineRichVideoPlayerPluginSelector eligibilityChecker = (InlineRichVideoPlayerPluginSelector) ServiceLocator.getInstance(20, 32999, scopeSnapshot);
        PlaybackCacheConfig playbackCache = (PlaybackCacheConfig) ServiceLocator.getInstance(31, 32989, scopeSnapshot);
        APAProviderShape0S0000000 controllerProvider = (APAProviderShape0S0000000) ServiceLocator.getInstance(19, 27133, scopeSnapshot);
        ManagedProvider subtitleStores = subtitleLanguageStoreProvider;
        EligibilityLogger eligibilityLogger = (EligibilityLogger) ServiceLocator.getInstance(9, 16649, scopeSnapshot);
        PollStickerConfig pollConfig = (PollStickerConfig) ServiceLocator.getInstance(28, 33116, scopeSnapshot);
        ConfigHolder2 configHolder = (ConfigHolder2) ServiceLocator.getInstance(34, 33166, scopeSnapshot);
        ErrorReporter7 softErrorLogger = (ErrorReporter7) ServiceLocator.getInstance(29, 33083, scopeSnapshot);
        ChannelFeedConfig channelFeedConfig = (ChannelFeedConfig) ServiceLocator.getInstance(5, 32777, scopeSnapshot);
        OriginMatchingConfig originMatching = (OriginMatchingConfig) ServiceLocator.getInstance(14, 9823, scopeSnapshot);
        ChannelFeedConfig sponsoredWatchConfig = (ChannelFeedConfig) ServiceLocator.getInstance(6, 9613, scopeSnapshot);
        DefaultPluginPackProvider pluginPackProvider = (DefaultPluginPackProvider) ServiceLocator.getInstance(15, 32858, scopeSnapshot);
        ScreenMetrics3 screenInfo = (ScreenMetrics3) ServiceLocator.getInstance(23, 10249, scopeSnapshot);
        // These state values come from onCreateInitialState. Several may be null when the Groot
        // player was not built there.
        RichVideoPlayerStateContainer state = stateHolder;
        Integer videoPreviewState = state.videoPreviewState;
        PluginSelectorFactory statePluginSelectorFactory = state.statePluginSelectorFactory;
        EventBusHolder boundRichVideoPlayerEventBus = state.boundRichVideoPlayerEventBus;
        InactivePlaybackController boundPlaybackController = state.boundPlaybackController;
        GrootPlayer fbGrootPlayer = state.fbGrootPlayer;
        LogContext stateLogContext = state.logContext;
        VideoPlayerEventBus richVideoPlayerEventBusGroot = state.richVideoPlayerEventBusGroot;
        GrootPlayerListenersHelper fbGrootPlayerEventListenersHelper = state.fbGrootPlayerEventListenersHelper;
        VideoPlaybackStatusProvider videoPlaybackStatusProvider = state.videoPlaybackStatusProvider;
        VideoControllerBase stateVideoViewController = state.videoViewController;
        TextureViewProvider textureViewProvider = state.textureViewProvider;
        RichVideoPlayerStateUpdater adBreakOptInMidRollStateChangeSubscriber = state.adBreakOptInMidRollStateChangeSubscriber;
        Boolean shouldShowOptInMidRoll = state.shouldShowOptInMidRoll;
        CoverImageStats grootRenderingValidationDataHolder = state.grootRenderingValidationDataHolder;
        ContextChain chain = contextChain;
        LoaderInfo coverImageListener = playerEventListener;
        TraceSection.begin("RichVideoPlayerComponentSpec.onCreateLayout");
        // Outside both stories origins, or with a null origin, a non-null media with a null image
        // or an image of another type is soft-reported. Layout still continues.
        if ((playerOrigin == null || !PlayerSurface.FB_STORIES.toString().equals(playerOrigin.origin)
                && !PlayerOrigin.STORIES_VIEWER.toString().equals(playerOrigin.origin)) && graphQLMedia != null) {
            String imageError = null;
            GraphQLImage image = graphQLMedia.AHg();
            if (image == null) {
                imageError = StringFormatUtil.formatStrLocaleSafe("graphQLMedia.getImage() is null, vid: %s, player origin: %s",
                        params.videoId, playerOrigin.describe());
            } else if (!(image instanceof GraphQLImage)) {
                imageError = StringFormatUtil.formatStrLocaleSafe("graphQLMedia.getImage() is %s instead of GraphQLImage, vid: %s, player origin: %s",
                        ClassNames.nameOf(((Object) image).getClass()), params.videoId, playerOrigin.describe());
            }
            if (imageError != null) {
                errorReporter.softReport("RichVideoPlayerComponentSpec", imageError, 10000000);
            }
        }
        try {
            // Combines the caller context prop with the context chain. This merged context is used
            // for the cover image, preview and params.
            CallerContext effectiveCallerContext = CallerContext.A01(caller, chain);
            // The cover image is requested for the player width, with no height limit passed, then
            // normalized. It may be null and every consumer checks for that.
            ImageRequest2 coverImageParams = ImageSizeHelper.normalize(
                    coverImageParamsFactory.getImageForSize(graphQLMedia, dimensions.width, null));
            // In the watch feed with useCoverOnlyInWatch on, only the cover column at the end is
            // built and no player is created.
            int coverOnly;
            if (playerOrigin.equals(PlayerOrigin.WATCH_FEED)) {
                boolean useCoverOnly = flags.useCoverOnlyInWatch;
                coverOnly = 1;
                if (!useCoverOnly) {
                    coverOnly = 0;
                }
            } else {
                coverOnly = 0;
            }
            if (coverOnly == 0) {
                // showCover stays 1 only in the watch feed with an autoplay manager when either
                // the video should not autoplay and watchCoverWhenNotAutoplay is on, or it cannot
                // autoplay and watchCoverWhenCannotAutoplay is on. Every other case sets it to 0
                // and builds a player.
                int showCover = 1;
                coverCheck: {
                    if (PlayerOrigin.WATCH_FEED.equals(playerOrigin) && autoplayManager != null) {
                        if (!autoplayManager.shouldAutoplay()) {
                            if (flags.watchCoverWhenNotAutoplay == null) {
                                // Flags like this are Boolean fields left null until first use,
                                // then read once from mobile config and cached on the flags object
                                // for later layouts.
                                flags.watchCoverWhenNotAutoplay = ((MobileConfigReader) ServiceLocator.getInstance(0, 41425, flags.injector)).getBoolean(288303986319625L);
                            }
                            if (flags.watchCoverWhenNotAutoplay) {
                                break coverCheck;
                            }
                        }
                        if (!autoplayManager.canAutoplay()) {
                            if (flags.watchCoverWhenCannotAutoplay == null) {
                                flags.watchCoverWhenCannotAutoplay = ((MobileConfigReader) ServiceLocator.getInstance(0, 41425, flags.injector)).getBoolean(288303986254088L);
                            }
                            if (!flags.watchCoverWhenCannotAutoplay) {
                                showCover = 0;
                            }
                        } else {
                            showCover = 0;
                        }
                    } else {
                        showCover = 0;
                    }
                }
                // Every branch inside this block returns, so the cover column below is reached
                // only for the cover cases.
                if (showCover == 0) {
                    Component component;
                    if (playerOrigin.isFrom(PlayerSurface.VIDEO_HOME)) {
                        VideoFeatureFlags homeFlags = flags;
                        if (flags.videoHomePreviewEnabled == null) {
                            homeFlags.videoHomePreviewEnabled = ((MobileConfigReader) ServiceLocator.getInstance(0, 41425, homeFlags.injector)).getBoolean(288359809294807L);
                        }
                        // The preview replaces the player only on video-home origins with the
                        // preview flag on and preview state 0. A later preview state change
                        // through the preview handler leads to a player instead.
                        if (homeFlags.videoHomePreviewEnabled && videoPreviewState.intValue() == 0) {
                            PreviewVideoKey previewKey = new PreviewVideoKey(params.videoId);
                            int previewHeight = dimensions.displayHeight;
                            // Width over display height, or 0.0 when the height is not positive.
                            // Example: width 1080 and displayHeight 608 give about 1.776.
                            double previewRatio = previewHeight > 0 ? (double) dimensions.width / previewHeight : 0.0;
                            // Reuses showPreview as the centering value. An explicit
                            // NeedCenteringKey in additionalData overrides the prop here.
                            if (extraData != null && extraData.containsKey("NeedCenteringKey")) {
                                showPreview = (Boolean) extraData.get("NeedCenteringKey");
                            }
                            VideoHomePreviewComponent preview = new VideoHomePreviewComponent(layoutContext.androidContext);
                            component = preview;
                            Component scopedComponent = layoutContext.scopedComponent;
                            if (scopedComponent != null) {
                                component.ownerGlobalKey = scopedComponent.globalKey;
                            }
                            preview.callerContext = effectiveCallerContext;
                            preview.imageParams = coverImageParams;
                            preview.aspectRatio = previewRatio;
                            preview.needCentering = showPreview;
                            preview.displaySettings = settings;
                            preview.handler = handler;
                            preview.videoKey = previewKey;
                            // Uses the id the dispatcher maps to the preview state update. The
                            // layout context travels as the handler's first param.
                            preview.previewStateHandler = Component.newEventHandler(layoutContext, -1360771988,
                                    new Object[]{layoutContext});
                            return component;
                        }
                    }
                    if (coverImageListener != null && coverImageParams != null) {
                        coverImageListener.onCoverImageLoaded(coverImageParams, effectiveCallerContext);
                    }
                    // The two ways to learn about the end of playback are mutually exclusive. The
                    // check runs before any params are built.
                    if (onFinished != null && callbackListener != null) {
                        throw new IllegalStateException("Cannot specify onFinishedPlaying and richVideoPlayerCallbackListener.");
                    }
                    // Provider params only mark whether the provider already has video params.
                    // That mark gates the original duration extra.
                    SphericalViewportState sphericalState = playerProvider.sphericalViewportState;
                    VideoPlayerParams providerParams = playerProvider.videoParams;
                    int hasProviderParams = 0;
                    if (providerParams != null) {
                        hasProviderParams = 1;
                    }
                    // Guava's builder rejects duplicate keys when built, which is why every
                    // derived key below is added only when additionalData lacks it.
                    ImmutableMap.Builder builder = ImmutableMap.builder();
                    if (extraData != null) {
                        builder.putAll(extraData);
                    }
                    // The delete option comes from a media model field and is skipped when that
                    // field is null.
                    if (graphQLMedia != null && !hasKey(extraData, "ShowDeleteOptionKey")) {
                        Boolean showDeleteOption = ((BaseModelWithTree) graphQLMedia).AHN(-1891131831, 11);
                        if (showDeleteOption != null) {
                            builder.put("ShowDeleteOptionKey", showDeleteOption);
                        }
                    }
                    // The context chain and cover params are added only when the caller did not
                    // supply cover params. The chain is tied to that key, not to its own.
                    if (!hasKey(extraData, "CoverImageParamsKey")) {
                        if (chain != null) {
                            builder.put("ContextChainKey", chain);
                        }
                        if (coverImageParams != null) {
                            builder.put("CoverImageParamsKey", coverImageParams);
                        }
                    }
                    // The blurred cover is built from the media's blurred image URL. Nothing is
                    // added when media or that image is missing.
                    if (!hasKey(extraData, "BlurredCoverImageParamsKey")) {
                        GraphQLImage blurredImage;
                        ImageRequest2 blurredImageParams;
                        if (graphQLMedia != null && (blurredImage = graphQLMedia.AHh()) != null) {
                            blurredImageParams = ImageRequest2.fromUrl(blurredImage.AHS());
                        } else {
                            blurredImageParams = null;
                        }
                        if (blurredImageParams != null) {
                            builder.put("BlurredCoverImageParamsKey", blurredImageParams);
                        }
                    }
                    if (autoplayManager != null && !hasKey(extraData, "CanAutoplayByPreviewKey")) {
                        Boolean canAutoplayByPreview = autoplayManager.canAutoplayByPreview();
                        if (canAutoplayByPreview != null) {
                            builder.put("CanAutoplayByPreviewKey", canAutoplayByPreview);
                        }
                    }
                    Integer originalDuration;
                    // The real duration is used only with media, an autoplay manager and provider
                    // params all present. Otherwise 0 is stored. Example: no autoplay manager
                    // gives OriginalVideoDurationMs 0 unless the caller set it.
                    if (graphQLMedia != null && autoplayManager != null && hasProviderParams != 0
                            && !hasKey(extraData, "OriginalVideoDurationMs")) {
                        originalDuration = graphQLMedia.AHS();
                        if (originalDuration != null) {
                            builder.put("OriginalVideoDurationMs", originalDuration);
                        }
                    } else {
                        originalDuration = 0;
                        if (!hasKey(extraData, "OriginalVideoDurationMs")) {
                            builder.put("OriginalVideoDurationMs", originalDuration);
                        }
                    }
                    if (autoplayManager != null && !hasKey(extraData, "AutoplayStateManager") && autoplayManager != null) {
                        builder.put("AutoplayStateManager", autoplayManager);
                    }
                    if (sphericalState != null && !hasKey(extraData, "SphericalViewportStateKey") && sphericalState != null) {
                        builder.put("SphericalViewportStateKey", sphericalState);
                    }
                    if (graphQLMedia != null && !hasKey(extraData, "MatureContentRatingTextKey")) {
                        String ratingText = ((BaseModelWithTree) graphQLMedia).AHL(-475570571, 232);
                        if (ratingText != null) {
                            builder.put("MatureContentRatingTextKey", ratingText);
                        }
                    }
                    if (graphQLMedia != null && !hasKey(extraData, "MatureContentRatingIntKey")) {
                        Integer ratingValue = ((BaseModelWithTree) graphQLMedia).AHA(954480039, 231);
                        if (ratingValue != null) {
                            builder.put("MatureContentRatingIntKey", ratingValue);
                        }
                    }
                    // needCentering is the possibly overridden showPreview, so an extra from the
                    // caller is never duplicated.
                    if (!hasKey(extraData, "NeedCenteringKey")) {
                        Boolean needCentering = showPreview;
                        if (needCentering != null) {
                            builder.put("NeedCenteringKey", needCentering);
                        }
                    }
                    // A log context with an id is registered through the provider factory before
                    // it is stored as an extra. Without an id nothing is registered or stored.
                    if (!hasKey(extraData, "LogContext") && stateLogContext != null && stateLogContext.getId() != null) {
                        ((VideoPlayerProviderFactory) logContextProvider.A0G(logContextRegistry)).register(stateLogContext.getId());
                        if (stateLogContext != null) {
                            builder.put("LogContext", stateLogContext);
                        }
                    }
                    ImmutableMap mergedData = builder.build();
                    // Same formula as the preview: width over display height, 0.0 for a
                    // non-positive height. Example: 720 by 405 gives about 1.778.
                    int videoHeight = dimensions.displayHeight;
                    double widthToHeight = videoHeight > 0 ? (double) dimensions.width / videoHeight : 0.0;
                    RichVideoPlayerParamsBuilder paramsBuilder = new RichVideoPlayerParamsBuilder();
                    paramsBuilder.videoParams = params;
                    paramsBuilder.aspectRatio = widthToHeight;
                    paramsBuilder.displaySettings = settings;
                    paramsBuilder.setAdditionalData(mergedData);
                    paramsBuilder.callerContext = effectiveCallerContext;
                    RichVideoPlayerParams richParams = paramsBuilder.build();
                    // Reasons are gathered only when logEligibilityFailures is on. Otherwise every
                    // addReason call below does nothing.
                    List failureReasons = null;
                    if (flags.logEligibilityFailures) {
                        failureReasons = new ArrayList<>();
                    }
                    // Without primary plugins, useDefaultPlugins supplies the single default pack.
                    // useBackupPlugins supplies the provider's packs, except for ad-break-eligible
                    // or always-supported videos, which get none.
                    if (primaryPlugins == null || primaryPlugins.isEmpty()) {
                        ArrayList defaultPlugins;
                        if (flags.useDefaultPlugins) {
                            defaultPlugins = new ArrayList<>();
                            primaryPlugins = defaultPlugins;
                            defaultPlugins.add(defaultPluginPack);
                        } else if (flags.useBackupPlugins) {
                            boolean adBreakEligible = AdBreakEligibility.isAdBreakEligible(richParams);
                            if (!adBreakEligible && !GrootSupport.isAlwaysSupported(richParams)) {
                                defaultPlugins = new ArrayList<>();
                                primaryPlugins = defaultPlugins;
                                defaultPlugins.addAll(pluginPackProvider.getPluginPacks());
                            } else if (adBreakEligible && flags.logEligibilityFailures) {
                                failureReasons.add("Default_Pack_Doesn't_Support_Ad_Break");
                            }
                        }
                    }
                    // An empty result is recorded under a channel-feed reason or a generic Groot
                    // reason, depending on the player type.
                    if (flags.logEligibilityFailures && (primaryPlugins == null || primaryPlugins.isEmpty())) {
                        if (PlayerType.CHANNEL_FEED.equals(type)) {
                            failureReasons.add("CF_plugin_pack_Null_Or_Empty");
                        } else {
                            failureReasons.add("Groot_Plugins_Null_Or_Empty");
                        }
                    }
                    boolean grootEligible;
                    // The three labelled blocks encode the result. A break to decided keeps the
                    // eligible value already set, a break to eligibleCase sets true, and a break
                    // to ineligibleCase or falling off the end of that block sets false. Checks
                    // run in order and the first decision wins.
                    if (primaryPlugins != null && !primaryPlugins.isEmpty()) {
                        String videoId = params.videoId;
                        boolean eligible;
                        decided: {
                            eligibleCase: {
                                // Videos the Groot support check always accepts skip every rule
                                // below and are eligible.
                                if (!GrootSupport.isAlwaysSupported(richParams)) {
                                    ineligibleCase: {
                                        if (flags.warionForceRvp) {
                                            int sessionMatches = 0;
                                            if (videoId != null) {
                                                Pair pair = playbackCache.getActiveSession();
                                                // A session matches when its key has this video id
                                                // and, depending on checkSessionReleased, either it
                                                // is not yet released or it has no attached view. A
                                                // matching session is released either way, and only
                                                // watch-tab players then become ineligible.
                                                if (pair != null && (((VideoFeatureFlags) ServiceLocator.getInstance(1, 32988, playbackCache.injector)).checkSessionReleased
                                                        && ((PlayerSessionKey) pair.first).videoId.equals(videoId)
                                                        ? !((PluginRequest) pair.second).released.get()
                                                        : ((PlayerSessionKey) pair.first).videoId.equals(videoId)
                                                        && ((PluginRequest) pair.second).getAttachedView() == null)) {
                                                    sessionMatches = 1;
                                                }
                                            }
                                            if (sessionMatches != 0) {
                                                playbackCache.releaseSession();
                                                if (isWatchTabPlayer(playerOrigin, type)) {
                                                    addReason("Warion_Force_RVP_To_RVP", failureReasons);
                                                    break ineligibleCase;
                                                }
                                            }
                                        }
                                        // The player type derived from the built params steers
                                        // every branch below.
                                        PlayerType2 videoType = ((RichVideoPlayerPluginSelector) eligibilityChecker).getPlayerType(richParams);
                                        // Stories decide here and nothing later runs. Live and
                                        // previously live videos are ineligible, and other types
                                        // depend on grootForStoriesEnabled.
                                        if (PlayerSurface.FB_STORIES.toString().equals(playerOrigin.origin)) {
                                            if (videoType != PlayerType2.LIVE_VIDEO && videoType != PlayerType2.PREVIOUSLY_LIVE_VIDEO) {
                                                boolean storiesEnabled = flags.grootForStoriesEnabled;
                                                eligible = true;
                                                if (!storiesEnabled) {
                                                    eligible = false;
                                                }
                                            } else {
                                                eligible = false;
                                            }
                                            if (!eligible) {
                                                addReason("Stories_Not_Enabled", failureReasons);
                                            }
                                            break decided;
                                        }
                                        // Live videos need non-null media with AIj false;
                                        // otherwise Live_Audio_Format_For_Live is recorded and the
                                        // result is false.
                                        if (videoType == PlayerType2.LIVE_VIDEO) {
                                            if (graphQLMedia != null && !graphQLMedia.AIj()) {
                                                if (graphQLMedia != null && graphQLMedia.AIk() && graphQLMedia.AIq()) {
                                                    if (liveConfig.liveRewindDisabled == null) {
                                                        liveConfig.liveRewindDisabled = ((MobileConfigReader) ServiceLocator.getInstance(0, 41425, liveConfig.injector)).getBoolean(286375535712526L);
                                                    }
                                                    if (liveConfig.liveRewindDisabled) {
                                                        addReason("Live_Rewind_Disabled", failureReasons);
                                                        break ineligibleCase;
                                                    }
                                                }
                                                // Watch-tab live players use the Warion checks only
                                                // when warionLiveEnabled is on. Otherwise they
                                                // continue to the origin rules below.
                                                if (isWatchTabPlayer(playerOrigin, type)) {
                                                    if (flags.warionLiveEnabled == null) {
                                                        flags.warionLiveEnabled = ((MobileConfigReader) ServiceLocator.getInstance(0, 41425, flags.injector)).getBoolean(286375536957729L);
                                                    }
                                                    if (flags.warionLiveEnabled) {
                                                        eligible = passesWarionChecks(flags, tvHelper, richParams, videoType,
                                                                statePluginSelectorFactory, eligibilityChecker, graphQLMedia,
                                                                featureGate, adBreakConfig, failureReasons);
                                                        break decided;
                                                    }
                                                }
                                                // In newsfeed, media with AIh true and the gaming
                                                // check on is decided by liveGamingGrootEnabled.
                                                // Otherwise, or when the gaming check is off,
                                                // grootForLiveNfEnabled decides. A false result
                                                // records the reason of whichever flag decided.
                                                if (playerOrigin.equals(PlayerOrigin.NEWSFEED)) {
                                                    String liveReason;
                                                    liveFeedCheck: {
                                                        if (graphQLMedia.AIh()) {
                                                            if (liveConfig.liveGamingCheckEnabled == null) {
                                                                liveConfig.liveGamingCheckEnabled = ((MobileConfigReader) ServiceLocator.getInstance(0, 41425, liveConfig.injector))
                                                                        .getBoolean(286375535581452L);
                                                            }
                                                            if (liveConfig.liveGamingCheckEnabled) {
                                                                if (liveConfig.liveGamingGrootEnabled == null) {
                                                                    liveConfig.liveGamingGrootEnabled = ((MobileConfigReader) ServiceLocator.getInstance(0, 41425, liveConfig.injector))
                                                                            .getBoolean(286375535515915L);
                                                                }
                                                                eligible = liveConfig.liveGamingGrootEnabled;
                                                                liveReason = "Live_Gaming_For_Nf";
                                                                if (!eligible) {
                                                                    break liveFeedCheck;
                                                                }
                                                                break decided;
                                                            }
                                                        }
                                                        if (liveConfig.grootForLiveNfEnabled == null) {
                                                            liveConfig.grootForLiveNfEnabled = ((MobileConfigReader) ServiceLocator.getInstance(0, 41425, liveConfig.injector))
                                                                    .getBoolean(286375535384841L);
                                                        }
                                                        eligible = liveConfig.grootForLiveNfEnabled;
                                                        liveReason = "Groot_For_Live_Nf";
                                                        if (eligible) {
                                                            break decided;
                                                        }
                                                    }
                                                    addReason(liveReason, failureReasons);
                                                    break decided;
                                                }
                                                // Live videos outside newsfeed depend only on the
                                                // live default setting.
                                                if (liveConfig.isLiveDefaultEnabled()) {
                                                    break eligibleCase;
                                                }
                                                addReason("Live_Default_Failure", failureReasons);
                                            } else {
                                                addReason("Live_Audio_Format_For_Live", failureReasons);
                                            }
                                        } else {
                                            // Previously live videos need non-null media with AIj
                                            // false, then follow their own origin rules.
                                            if (videoType == PlayerType2.PREVIOUSLY_LIVE_VIDEO) {
                                                if (graphQLMedia == null || graphQLMedia.AIj()) {
                                                    addReason("Live_Audio_Format_For_Was_Live", failureReasons);
                                                    break ineligibleCase;
                                                }
                                                if (isWatchTabPlayer(playerOrigin, type)) {
                                                    if (flags.warionWasLiveEnabled == null) {
                                                        flags.warionWasLiveEnabled = ((MobileConfigReader) ServiceLocator.getInstance(0, 41425, flags.injector)).getBoolean(286375536892192L);
                                                    }
                                                    if (flags.warionWasLiveEnabled) {
                                                        eligible = passesWarionChecks(flags, tvHelper, richParams, videoType,
                                                                statePluginSelectorFactory, eligibilityChecker, graphQLMedia,
                                                                featureGate, adBreakConfig, failureReasons);
                                                        break decided;
                                                    }
                                                }
                                                // Outside newsfeed, wasLiveDefaultEnabled alone
                                                // decides.
                                                if (!playerOrigin.equals(PlayerOrigin.NEWSFEED)) {
                                                    if (liveConfig.wasLiveDefaultEnabled == null) {
                                                        liveConfig.wasLiveDefaultEnabled = ((MobileConfigReader) ServiceLocator.getInstance(0, 41425, liveConfig.injector)).getBoolean(286375534467323L);
                                                    }
                                                    if (!liveConfig.wasLiveDefaultEnabled) {
                                                        addReason("Was_Live_Default_Failure", failureReasons);
                                                        break ineligibleCase;
                                                    }
                                                    break eligibleCase;
                                                }
                                                // In newsfeed with wasLiveNfEnabled off, control
                                                // falls to the type check below. There the video
                                                // gets the reason
                                                // "PREVIOUSLY_LIVE_VIDEO_VideoType_Not_Supported".
                                                if (liveConfig.wasLiveNfEnabled == null) {
                                                    liveConfig.wasLiveNfEnabled = ((MobileConfigReader) ServiceLocator.getInstance(0, 41425, liveConfig.injector)).getBoolean(286375535122693L);
                                                }
                                                if (liveConfig.wasLiveNfEnabled) {
                                                    if (liveConfig.wasLiveNfInlineEnabled == null) {
                                                        liveConfig.wasLiveNfInlineEnabled = ((MobileConfigReader) ServiceLocator.getInstance(0, 41425, liveConfig.injector)).getBoolean(286375535188230L);
                                                    }
                                                    // With inline support on, an inline selector runs
                                                    // the Nf checks. Another selector is eligible only
                                                    // when nfDefaultPluginSelectorAllowed is on. With
                                                    // inline support off, the video is eligible.
                                                    if (liveConfig.wasLiveNfInlineEnabled) {
                                                        if (statePluginSelectorFactory instanceof InlinePluginSelectorFactory) {
                                                            eligible = passesNfChecks(adBreakConfig, flags, tvHelper, eligibilityChecker,
                                                                    richParams, graphQLMedia, videoType, featureGate, failureReasons,
                                                                    subtitleStores);
                                                            break decided;
                                                        }
                                                        if (!flags.nfDefaultPluginSelectorAllowed) {
                                                            addReason("NF_Not_Inline_Plugin_Selector", failureReasons);
                                                            addReason("Default_NF_Failure", failureReasons);
                                                            break ineligibleCase;
                                                        }
                                                    }
                                                    break eligibleCase;
                                                }
                                            }
                                            // Any other non-regular type records its enum name
                                            // plus "_VideoType_Not_Supported". Example: a null
                                            // type records "null_VideoType_Not_Supported".
                                            if (videoType != PlayerType2.REGULAR_VIDEO) {
                                                addReason(StringFormatUtil.formatStrLocaleSafe("%s_VideoType_Not_Supported",
                                                        videoType != null ? videoType.name() : "null"), failureReasons);
                                            } else {
                                                // Only when params.isSponsored is set and the video is not
                                                // an injected ad do the Sponsored_ rules apply. A
                                                // video ads poll always rejects; after that, only
                                                // the origin and format paths below allow the
                                                // player.
                                                if (richParams.videoPlayerParams.isSponsored && !injectedAd) {
                                                    if (pollConfig.hasVideoAdsPoll(FeedUnitExtractor.extractStory(richParams))) {
                                                        addReason("Sponsored_With_Video_Ads_Poll", failureReasons);
                                                        break ineligibleCase;
                                                    }
                                                    // Permalink inline players, where a null type counts
                                                    // as inline, are eligible at once when
                                                    // sponsoredPermalinkEnabled is on.
                                                    if (playerOrigin.equals(PlayerOrigin.PERMALINK)
                                                            && (type == null || PlayerType.INLINE_PLAYER.equals(type))
                                                            && flags.sponsoredPermalinkEnabled) {
                                                        break eligibleCase;
                                                    }
                                                    // Newsfeed or watch-feed inline players with their
                                                    // sponsored flag on skip this block and go on to the
                                                    // general rules below. Every other sponsored case is
                                                    // decided inside.
                                                    if ((!playerOrigin.equals(PlayerOrigin.NEWSFEED)
                                                            || type != null && !PlayerType.INLINE_PLAYER.equals(type)
                                                            || !flags.sponsoredNewsfeedEnabled)
                                                            && (!playerOrigin.equals(PlayerOrigin.WATCH_FEED)
                                                            || type != null && !PlayerType.INLINE_PLAYER.equals(type)
                                                            || !flags.sponsoredWatchEnabled)) {
                                                        // The watch-and-browse sub-origin with its flag on
                                                        // is eligible.
                                                        if (PlayerSurface.WATCH_AND_BROWSE.toString().equals(playerOrigin.subOrigin)
                                                                && flags.sponsoredWatchAndBrowseEnabled) {
                                                            break eligibleCase;
                                                        }
                                                        // Channel-feed and watch types are rejected with a
                                                        // type-specific reason when either of two mobile
                                                        // config controls is on. Otherwise they fall to
                                                        // Sponsored_Videos_Not_Enabled.
                                                        if (PlayerType.CHANNEL_FEED.equals(type) || PlayerType.WATCH.equals(type)) {
                                                            MobileConfigReader mobileConfig = (MobileConfigReader) ServiceLocator.getInstance(0, 41425, sponsoredWatchConfig.injector);
                                                            ConfigDefaults configOptions = ConfigDefaults.DEFAULT;
                                                            int watchAndBrowseControl;
                                                            if (!mobileConfig.getBooleanWithOptions(284696202252686L, configOptions)) {
                                                                boolean secondaryControl = ((MobileConfigReader) ServiceLocator.getInstance(0, 41425, sponsoredWatchConfig.injector))
                                                                        .getBooleanWithOptions(284696202187149L, configOptions);
                                                                watchAndBrowseControl = 0;
                                                                if (secondaryControl) {
                                                                    watchAndBrowseControl = 1;
                                                                }
                                                            } else {
                                                                watchAndBrowseControl = 1;
                                                            }
                                                            if (watchAndBrowseControl != 0) {
                                                                addReason(StringFormatUtil.formatStrLocaleSafe("Sponsored_in_%s_with_watch_and_browse_video_control",
                                                                        type), failureReasons);
                                                                break ineligibleCase;
                                                            }
                                                        }
                                                        addReason("Sponsored_Videos_Not_Enabled", failureReasons);
                                                        break ineligibleCase;
                                                    }
                                                }
                                                // Trivia media without the trivia flag, or a sotto
                                                // video with the sotto check on and the plugin off,
                                                // record a reason and end ineligible.
                                                if (graphQLMedia != null && graphQLMedia.AIN() != null && !flags.triviaGamesEnabled) {
                                                    addReason("Trivia_Games_Not_Enabled", failureReasons);
                                                } else if (SottoDetector.isSottoVideo(graphQLMedia) && flags.sottoCheckEnabled
                                                        && !flags.sottoPluginEnabled) {
                                                    addReason("Sotto_Not_Enabled", failureReasons);
                                                } else {
                                                    // Channel-feed players with Groot enabled there
                                                    // decide here. The checks for ad breaks, talent
                                                    // auditions, sotto, TV cast plugins and live types
                                                    // each return false with their own reason; passing
                                                    // all of them makes the video eligible.
                                                    if (PlayerType.CHANNEL_FEED.equals(type) && channelFeedConfig.isGrootEnabled()) {
                                                        eligible = false;
                                                        if (AdBreakEligibility.isAdBreakEligible(richParams)) {
                                                            addReason("CF_contains_ad_break", failureReasons);
                                                            break decided;
                                                        }
                                                        if (richParams.videoPlayerParams.isTalentAudition) {
                                                            addReason("CF_missing_voting_plugin", failureReasons);
                                                            break decided;
                                                        }
                                                        if (SottoDetector.isSottoVideo(graphQLMedia) && !flags.sottoPluginEnabled) {
                                                            addReason("CF_missing_sotto_plugin", failureReasons);
                                                            break decided;
                                                        }
                                                        // TV cast blocks channel feed only when the cast
                                                        // plugins flag is off, casting is available and this
                                                        // video can be cast. In the watch feed it also
                                                        // requires cast to be enabled in the inline
                                                        // settings.
                                                        if (!flags.tvCastPluginsInChannelFeed && (!PlayerOrigin.WATCH_FEED.equals(playerOrigin)
                                                                || ((InlineFeatureSettings) ServiceLocator.getInstance(1, 32861, tvHelper.injector)).castEnabled)
                                                                && tvHelper.isCastAvailable() && tvHelper.canCastVideo(richParams)) {
                                                            addReason("CF_missing_tv_cast_plugins", failureReasons);
                                                            break decided;
                                                        }
                                                        if (videoType != PlayerType2.LIVE_VIDEO && videoType != PlayerType2.PREVIOUSLY_LIVE_VIDEO) {
                                                            break eligibleCase;
                                                        }
                                                        addReason("CF_live_videos", failureReasons);
                                                        break decided;
                                                    }
                                                    // Watch-tab players, meaning watch type in newsfeed,
                                                    // are decided entirely by the Warion checks.
                                                    if (isWatchTabPlayer(playerOrigin, type)) {
                                                        eligible = passesWarionChecks(flags, tvHelper, richParams, videoType,
                                                                statePluginSelectorFactory, eligibilityChecker, graphQLMedia,
                                                                featureGate, adBreakConfig, failureReasons);
                                                        break decided;
                                                    }
                                                    // watchStyle starts at 1 and stays 1 for the watch
                                                    // feed, channel upstream sources, and video-home
                                                    // inline players. Otherwise channelGrootEnabled
                                                    // decides by channel origins, or a watch-feed origin
                                                    // string with a "topic_" sub-origin keeps it. Every
                                                    // other case clears it.
                                                    int notWatch = 0;
                                                    int watchStyle = 1;
                                                    if (!playerOrigin.equals(PlayerOrigin.WATCH_FEED)) {
                                                        VideoPlayerParams innerParams = richParams.videoPlayerParams;
                                                        int upstreamMatch;
                                                        // Channel players match upstream only when
                                                        // channelUpstreamEnabled is on and the params extras
                                                        // name a feed or watch upstream source.
                                                        if (flags.channelUpstreamEnabled && playerOrigin.equals(PlayerOrigin.CHANNEL)) {
                                                            ImmutableMap upstreamExtras = innerParams.extras;
                                                            if (upstreamExtras != null
                                                                    && upstreamExtras.containsKey("upstream_player_source")) {
                                                                String upstreamSource = (String) innerParams.extras.get("upstream_player_source");
                                                                if (PlayerSurface.FEED_UPSTREAM.toString().equals(upstreamSource)
                                                                        || PlayerSurface.WATCH_UPSTREAM.toString().equals(upstreamSource)) {
                                                                    upstreamMatch = 1;
                                                                } else {
                                                                    upstreamMatch = 0;
                                                                }
                                                            } else {
                                                                upstreamMatch = 0;
                                                            }
                                                        } else {
                                                            upstreamMatch = 0;
                                                        }
                                                        // Video-home players count as watch style only with
                                                        // the inline flag on, a case-insensitive origin
                                                        // match and an inline or null type.
                                                        if (upstreamMatch == 0 && (!flags.videoHomeInlineEnabled
                                                                || !PlayerSurface.VIDEO_HOME.toString().equalsIgnoreCase(playerOrigin.origin)
                                                                || type != null && !PlayerType.INLINE_PLAYER.equals(type))) {
                                                            if (flags.channelGrootEnabled) {
                                                                watchStyle = playerOrigin.equals(PlayerOrigin.CHANNEL)
                                                                        || playerOrigin.equals(PlayerOrigin.CHANNEL_INLINE) ? 1 : notWatch;
                                                            } else if (!flags.watchTopicsEnabled
                                                                    || !playerOrigin.origin.equals(PlayerOrigin.WATCH_FEED.origin)
                                                                    || !playerOrigin.subOrigin.startsWith("topic_")) {
                                                                watchStyle = 0;
                                                            }
                                                        }
                                                    }
                                                    // eligible is preset to true for the early exits. A
                                                    // mature-content or TV monitor reason falls out of
                                                    // the tree, which overwrites it with false.
                                                    if (watchStyle != 0) {
                                                        eligible = true;
                                                        boolean adBreakEligible = AdBreakEligibility.isAdBreakEligible(richParams);
                                                        // Exits eligible when the Warion preview skip
                                                        // applies (media AIi, skipWarionPreview on, no ad
                                                        // break) or when skipWatchChecks is on.
                                                        if (graphQLMedia != null && graphQLMedia.AIi() && flags.skipWarionPreview && !adBreakEligible
                                                                || (!flags.skipWatchChecks ? 0 : 1) != 0) {
                                                            break decided;
                                                        }
                                                        if (!flags.matureContentDisabled
                                                                && (!RichVideoPlayerPluginSelector.MATURE_CONTENT_VIDEO_TYPES.contains(videoType)
                                                                ? false
                                                                : TextOverlayEligibility.isEligible(richParams))) {
                                                            addReason("Mature_Content_Not_Enabled_For_Watch", failureReasons);
                                                        } else if (!flags.tvMonitorDisabled
                                                                && eligibilityChecker.isAutoplayEligible(videoType, richParams, PlayerOrigin.WATCH_FEED)
                                                                && !tvHelper.hasActiveSession()) {
                                                            addReason("TV_Monitor_Plugin_Not_Enabled_For_Watch", failureReasons);
                                                        } else {
                                                            // Ad break rules for watch style mirror the Nf ones,
                                                            // using the Watch setting and AHN(1499767909, 290)
                                                            // for prediction.
                                                            if (featureGate.isFeatureOn() || !adBreakEligible) {
                                                                break decided;
                                                            }
                                                            if (flags.predictAdBreaksInWatch) {
                                                                if (graphQLMedia == null || !((BaseModelWithTree) graphQLMedia)
                                                                        .AHN(1499767909, 290) || adBreakConfig.areAdBreaksEnabledInWatch()) {
                                                                    break decided;
                                                                }
                                                                addReason("Predicted_Add_Break_In_Watch", failureReasons);
                                                            } else {
                                                                if (adBreakConfig.areAdBreaksEnabledInWatch()) {
                                                                    break decided;
                                                                }
                                                                addReason("Video_Ad_Break_Not_Enabled_In_Watch", failureReasons);
                                                            }
                                                        }
                                                    } else if (!originMatching.matchByOriginString() && playerOrigin.equals(PlayerOrigin.NEWSFEED)
                                                            || originMatching.matchByOriginString()
                                                            && playerOrigin.origin.equals(PlayerOrigin.NEWSFEED.origin)) {
                                                        // Newsfeed is matched either by the origin object or
                                                        // by its origin string, depending on originMatching.
                                                        // An inline selector runs the Nf checks, and another
                                                        // selector is eligible only when
                                                        // nfDefaultPluginSelectorAllowed is on.
                                                        if (statePluginSelectorFactory instanceof InlinePluginSelectorFactory) {
                                                            eligible = passesNfChecks(adBreakConfig, flags, tvHelper, eligibilityChecker,
                                                                    richParams, graphQLMedia, videoType, featureGate, failureReasons,
                                                                    subtitleStores);
                                                            break decided;
                                                        }
                                                        if (flags.nfDefaultPluginSelectorAllowed) {
                                                            break eligibleCase;
                                                        }
                                                        addReason("NF_Not_Inline_Plugin_Selector", failureReasons);
                                                        addReason("Default_NF_Failure", failureReasons);
                                                    } else if (AdBreakEligibility.isAdBreakEligible(richParams)
                                                            && (PlayerOrigin.PAGE_TIMELINE.equals(playerOrigin) ? !flags.pageAdBreaksEnabled
                                                            : PlayerOrigin.GROUP.equals(playerOrigin) ? !flags.groupAdBreaksEnabled
                                                            : PlayerOrigin.USER_TIMELINE.equals(playerOrigin) ? !flags.timelineAdBreaksEnabled
                                                            : true)) {
                                                        // Ad-break-eligible videos are rejected here unless
                                                        // their origin is page, group or user timeline with
                                                        // the matching ad break flag on. Any other origin is
                                                        // always rejected.
                                                        addReason("Ad_Breaks_Not_Enabled", failureReasons);
                                                    } else if (PlayerOrigin.USER_TIMELINE.equals(playerOrigin)) {
                                                        // User timelines need an inline selector and the Nf
                                                        // checks. Then self profiles with
                                                        // selfTimelineEnabled, friend profiles that are not
                                                        // self with friendTimelineEnabled, or
                                                        // timelineEnabled for anyone make the video
                                                        // eligible. Otherwise the result is false.
                                                        if (statePluginSelectorFactory instanceof InlinePluginSelectorFactory) {
                                                            if (passesNfChecks(adBreakConfig, flags, tvHelper, eligibilityChecker,
                                                                    richParams, graphQLMedia, videoType, featureGate, failureReasons,
                                                                    subtitleStores)) {
                                                                if (selfProfile) {
                                                                    if (flags.selfTimelineEnabled == null) {
                                                                        flags.selfTimelineEnabled = ((MobileConfigReader) ServiceLocator.getInstance(0, 41425, flags.injector))
                                                                                .getBoolean(288303988744493L);
                                                                    }
                                                                    if (flags.selfTimelineEnabled) {
                                                                        break eligibleCase;
                                                                    }
                                                                }
                                                                if (friendProfile && !selfProfile) {
                                                                    if (flags.friendTimelineEnabled == null) {
                                                                        flags.friendTimelineEnabled = ((MobileConfigReader) ServiceLocator.getInstance(0, 41425, flags.injector))
                                                                                .getBoolean(288303988810030L);
                                                                    }
                                                                    if (flags.friendTimelineEnabled) {
                                                                        break eligibleCase;
                                                                    }
                                                                }
                                                                if (flags.timelineEnabled == null) {
                                                                    flags.timelineEnabled = ((MobileConfigReader) ServiceLocator.getInstance(0, 41425, flags.injector))
                                                                            .getBoolean(288303982059722L);
                                                                }
                                                                if (flags.timelineEnabled) {
                                                                    break eligibleCase;
                                                                }
                                                            }
                                                        } else {
                                                            addReason("User_Timeline_Not_Inline_Plugin_Selector", failureReasons);
                                                        }
                                                    } else if (PlayerOrigin.PAGE_TIMELINE.equals(playerOrigin)) {
                                                        // Page timelines need an inline selector, the Nf
                                                        // checks and pageTimelineEnabled.
                                                        if (statePluginSelectorFactory instanceof InlinePluginSelectorFactory) {
                                                            if (passesNfChecks(adBreakConfig, flags, tvHelper, eligibilityChecker,
                                                                    richParams, graphQLMedia, videoType, featureGate, failureReasons,
                                                                    subtitleStores) && flags.pageTimelineEnabled) {
                                                                break eligibleCase;
                                                            }
                                                        } else {
                                                            addReason("Page_Timeline_Not_Inline_Plugin_Selector", failureReasons);
                                                        }
                                                    } else if (PlayerOrigin.GROUP.equals(playerOrigin)) {
                                                        // Groups need an inline selector, the Nf checks and
                                                        // the lazily read groupEnabled flag.
                                                        if (statePluginSelectorFactory instanceof InlinePluginSelectorFactory) {
                                                            if (passesNfChecks(adBreakConfig, flags, tvHelper, eligibilityChecker,
                                                                    richParams, graphQLMedia, videoType, featureGate, failureReasons,
                                                                    subtitleStores)) {
                                                                if (flags.groupEnabled == null) {
                                                                    flags.groupEnabled = ((MobileConfigReader) ServiceLocator.getInstance(0, 41425, flags.injector))
                                                                            .getBoolean(288303984353516L);
                                                                }
                                                                if (flags.groupEnabled) {
                                                                    break eligibleCase;
                                                                }
                                                            }
                                                        } else {
                                                            addReason("Group_Not_Inline_Plugin_Selector", failureReasons);
                                                        }
                                                    } else if (PlayerType.GAMING_WITH_INJECTED_STORY.equals(type)) {
                                                        // Gaming players with an injected story use the Nf
                                                        // checks result directly when the selector is
                                                        // inline.
                                                        if (statePluginSelectorFactory instanceof InlinePluginSelectorFactory) {
                                                            eligible = passesNfChecks(adBreakConfig, flags, tvHelper, eligibilityChecker,
                                                                    richParams, graphQLMedia, videoType, featureGate, failureReasons,
                                                                    subtitleStores);
                                                            break decided;
                                                        }
                                                        addReason("Games_Feed_Injected_Ad_No_Inline_Plugin_Selector", failureReasons);
                                                    } else {
                                                        // Regular videos from any other origin end
                                                        // ineligible.
                                                        addReason("Default_Failure_Case", failureReasons);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Also reached by falling off the end of the ineligible block,
                                    // which covers branches that only add a reason.
                                    eligible = false;
                                    break decided;
                                }
                            }
                            eligible = true;
                        }
                        // No primary plugins means no Groot. The reason for that was recorded
                        // above.
                        grootEligible = true;
                        if (!eligible) {
                            grootEligible = false;
                        }
                    } else {
                        grootEligible = false;
                    }
                    // Missing display info is created empty only for an eligible video with
                    // createDisplayedInfoIfMissing on. Only after that can requireDisplayedInfo
                    // reject a still-missing one.
                    if (flags.createDisplayedInfoIfMissing && grootEligible && displayedInfo == null) {
                        displayedInfo = new VideoCallbacks();
                    }
                    if (grootEligible && displayedInfo == null && flags.requireDisplayedInfo) {
                        grootEligible = false;
                        addReason("Null_Video_Display_Info", failureReasons);
                    }
                    if (flags.requireAutoplayStateManager && grootEligible && autoplayManager == null) {
                        grootEligible = false;
                        addReason("Null_Autoplay_State_Manager", failureReasons);
                    }
                    // Failures are logged only when reasons were collected, with one failure event
                    // and the marker ended, keyed by video id or "null".
                    if (!grootEligible && failureReasons != null) {
                        String chainDescription = null;
                        if (chain != null || chainName != null) {
                            // A context chain name wraps the chain in a new child before printing.
                            // Example: name "feed_unit" with chain c prints new ContextChain("p",
                            // "feed_unit", c).
                            chainDescription = (chainName != null ? new ContextChain("p", chainName, chain) : chain).toString();
                        }
                        String loggedVideoId;
                        if (params != null) {
                            loggedVideoId = params.videoId;
                        } else {
                            loggedVideoId = "null";
                        }
                        String selectorName = statePluginSelectorFactory != null ? statePluginSelectorFactory.getName() : "null";
                        HashMap failureData = new HashMap<>();
                        failureData.put("PluginSelectorFactoryName", selectorName);
                        failureData.put("GrootDecisionEventType", "GrootEligibilityFailureCauses");
                        failureData.put("EligibilityFailures", failureReasons.toString());
                        failureData.put("PlayerOrigin", playerOrigin.origin);
                        failureData.put("VideoId", loggedVideoId);
                        failureData.put("PlayerSuborigin", playerOrigin.subOrigin);
                        // isSponsored is logged as "false" when params is null.
                        failureData.put("isSponsored", params != null ? String.valueOf(params.isSponsored) : "false");
                        failureData.put("VideoType", ((RichVideoPlayerPluginSelector) eligibilityChecker).getPlayerType(richParams).name());
                        // A null type is logged with the inline player's value.
                        failureData.put("PlayerFormat", type != null ? type.value : PlayerType.INLINE_PLAYER.value);
                        failureData.put("ContextChain", chainDescription == null ? "null" : chainDescription);
                        eligibilityLogger.logFailure(loggedVideoId, playerOrigin, 1900612, failureData);
                        eligibilityLogger.markerEnd(loggedVideoId, 1900612, (short) 2, true, null);
                        failureData.get("EligibilityFailures");
                    }
                    // The Groot path needs the player, bus and listener helper from initial state.
                    // They exist whenever primary plugins were non-null at that time or plugin
                    // packs were in use.
                    if (grootEligible) {
                        // Groot listeners are added to the player only when a mobile config switch
                        // allows it. Each layout that passes this check adds them again.
                        if (grootListeners != null && ((MobileConfig) configHolder.config).getBoolean(284099220671989L)) {
                            for (int index = 0; index < grootListeners.size(); index++) {
                                fbGrootPlayer.addListener((GrootPlayerListener) grootListeners.get(index));
                            }
                        }
                        // Copies the params with both Groot markers set and rebuilds the rich
                        // params around them. Later validation data still reads the original
                        // params.
                        VideoPlayerParamsBuilder grootParamsBuilder = VideoPlayerParams.newBuilder();
                        grootParamsBuilder.copyFrom(params);
                        grootParamsBuilder.usesGroot = true;
                        grootParamsBuilder.grootRendering = true;
                        VideoPlayerParams grootParams = grootParamsBuilder.build();
                        RichVideoPlayerParamsBuilder richParamsBuilder = RichVideoPlayerParamsBuilder.from(richParams);
                        richParamsBuilder.videoParams = grootParams;
                        richParams = richParamsBuilder.build();
                        // Gives the bound holder its bus for the first time. That lets the click
                        // and visible handlers post. The subscriber is then cleared, so only the
                        // opt-in branch below can attach one again.
                        boundRichVideoPlayerEventBus.eventBus = richVideoPlayerEventBusGroot;
                        boundRichVideoPlayerEventBus.listener.bind(richVideoPlayerEventBusGroot);
                        ((SubscribableEventBus) richVideoPlayerEventBusGroot).setSubscriber(null);
                    }
                    if (handler == null) {
                        handler = defaultHandler;
                    }
                    // The status provider learns the outcome on both paths. It may be null when no
                    // plugins of any kind were set up.
                    if (videoPlaybackStatusProvider != null) {
                        videoPlaybackStatusProvider.grootEligible.set(grootEligible);
                    }
                    // A null type is treated as INLINE_PLAYER for the session, controller, plugins
                    // and validation.
                    PlayerType effectiveType;
                    if (type != null) {
                        effectiveType = type;
                    } else {
                        effectiveType = PlayerType.INLINE_PLAYER;
                    }
                    // Validation fields are filled only when onCreateInitialState created a
                    // holder.
                    if (grootRenderingValidationDataHolder != null) {
                        boolean shouldAutoplay = params.shouldAutoPlay;
                        grootRenderingValidationDataHolder.validationData.put(ValidationKey.SHOULD_AUTOPLAY, Boolean.toString(shouldAutoplay));
                        // Defaults "Unknown" and "UnKnown" are kept only without story props. With
                        // a story, the ad id comes from StoryUtil and the token starts as null.
                        String adId = "Unknown";
                        String clientToken = "UnKnown";
                        if (story != null) {
                            adId = StoryUtil.getAdId((GraphQLStory) story.value);
                            GraphQLStory graphQLStory = (GraphQLStory) story.value;
                            clientToken = null;
                            if (graphQLStory != null) {
                                String tracking = graphQLStory.BLE();
                                if (tracking != null) {
                                    try {
                                        // The token is the text of the "ei" field of the story's
                                        // tracking JSON. A missing field, missing tracking or a
                                        // parse failure leaves it null.
                                        JsonNode node = TRACKING_MAPPER.readTree(tracking).get("ei");
                                        if (node != null) {
                                            clientToken = node.textValue();
                                        }
                                    } catch (IOException e) {}
                                }
                            }
                        }
                        // A null ad id from StoryUtil becomes "Unknown.", with a trailing dot,
                        // unlike the default used without a story.
                        String adIdValue = adId == null ? "Unknown." : adId;
                        grootRenderingValidationDataHolder.validationData.put(ValidationKey.AD_ID, adIdValue);
                        grootRenderingValidationDataHolder.validationData.put(ValidationKey.AD_CLIENT_TOKEN, clientToken);
                        if (richParams != null) {
                            // missingAdBreak is true when the params carry no
                            // "GraphQLStoryPropsAdBreak" extra.
                            boolean missingAdBreak = richParams.getExtra("GraphQLStoryPropsAdBreak") == null;
                            grootRenderingValidationDataHolder.missingAdBreak.set(missingAdBreak);
                            ImmutableMap.Builder videoProps = new ImmutableMap.Builder();
                            videoProps.put(ValidationKey.IS_LIVE_NOW.value, CoverImageStats.toStringValue(richParams.isLiveNow()));
                            videoProps.put(ValidationKey.IS_BROADCAST.value, CoverImageStats.toStringValue(richParams.isBroadcast()));
                            videoProps.put(ValidationKey.IS_SPHERICAL.value, CoverImageStats.toStringValue(richParams.isSpherical()));
                            grootRenderingValidationDataHolder.videoProperties = videoProps.build();
                            ImmutableMap.Builder playbackProps = new ImmutableMap.Builder();
                            playbackProps.put(ValidationKey.IS_GROOT_RENDERED.value, CoverImageStats.toStringValue(params.shouldUseGroot));
                            playbackProps.put(ValidationKey.IS_GAMING_ESPORTS_VIDEO.value, CoverImageStats.toStringValue(params.isGamingEsportsVideo));
                            playbackProps.put(ValidationKey.IS_ANIMATED_GIF_VIDEO.value, CoverImageStats.toStringValue(params.isAnimatedGifVideo));
                            playbackProps.put(ValidationKey.SHOULD_LOOP_VIDEO.value, CoverImageStats.toStringValue(params.shouldLoopVideo));
                            playbackProps.put(ValidationKey.SHOULD_AUTO_PLAY.value, CoverImageStats.toStringValue(params.shouldAutoPlay));
                            grootRenderingValidationDataHolder.playbackProperties = playbackProps.build();
                            String playerTypeName = effectiveType.toString();
                            grootRenderingValidationDataHolder.validationData.put(ValidationKey.PLAYER_TYPE, playerTypeName);
                        }
                    }
                    PluginRequest session = null;
                    // With early creation on, the session is created before the path is known, on
                    // both paths. Only the late creation on the Groot path stores the controller
                    // in the session.
                    if (liveConfig.createSessionEarly()) {
                        session = playbackCache.createSession(fbGrootPlayer, richParams, params, textureViewProvider, playerOrigin,
                                story, graphQLMedia, effectiveType, infoLevel, extras, handler, grootEligible,
                                grootRenderingValidationDataHolder);
                        session.putExtra(VideoErrorListener.class, errors);
                        session.putExtra(VideoProgressListener.class, progress);
                    }
                    if (grootEligible) {
                        // The injected format covers the gaming injected-story type or the
                        // isInjectedAd prop.
                        int injectedFormat;
                        if (!PlayerType.GAMING_WITH_INJECTED_STORY.equals(effectiveType)) {
                            injectedFormat = 0;
                            if (injectedAd) {
                                injectedFormat = 1;
                            }
                        } else {
                            injectedFormat = 1;
                        }
                        String grootVideoId = params.videoId;
                        // The controller flag is true when keepPlayerAlive is set or the format is
                        // injected. Example: keepAlive false with isInjectedAd true gives true.
                        boolean controllerFlag;
                        if (!keepAlive) {
                            controllerFlag = false;
                            if (injectedFormat != 0) {
                                controllerFlag = true;
                            }
                        } else {
                            controllerFlag = true;
                        }
                        // Warmup uses one mobile config value for video-home players that are not
                        // watch-tab players, and the same value as onCreateInitialState for
                        // newsfeed inline players. Every other case, and an unset config holder,
                        // gives 0.
                        int warmupMs;
                        if (playerOrigin.isFrom(PlayerSurface.VIDEO_HOME) && !isWatchTabPlayer(playerOrigin, type)) {
                            if (configHolder.isSet()) {
                                warmupMs = (int) ((MobileConfig) configHolder.config).getLong(565574195086537L);
                            } else {
                                warmupMs = 0;
                            }
                        } else {
                            int inlineFeed;
                            if (PlayerOrigin.NEWSFEED.equals(playerOrigin)) {
                                boolean isInline = PlayerType.INLINE_PLAYER.equals(effectiveType);
                                inlineFeed = 1;
                                if (!isInline) {
                                    inlineFeed = 0;
                                }
                            } else {
                                inlineFeed = 0;
                            }
                            if (inlineFeed != 0 && configHolder.isSet()) {
                                warmupMs = (int) ((MobileConfig) configHolder.config).getLong(565574195021000L);
                            } else {
                                warmupMs = 0;
                            }
                        }
                        GrootPlayerController controller;
                        try {
                            controller = new GrootPlayerController(controllerProvider, grootVideoId, fbGrootPlayer, autoplayManager,
                                    displayedInfo, playerOrigin, effectiveType, controllerFlag, textureViewProvider, warmupMs);
                        } catch (Throwable e) {
                            throw e;
                        }
                        // The listener is held through a WeakReference, so the controller does not
                        // keep it alive.
                        if (stateListener != null && controller instanceof GrootPlayerController) {
                            controller.stateListener = new WeakReference<>(stateListener);
                        }
                        // A positive provider start offset is applied only to channel-origin
                        // players, and only when channelStartOffsetEnabled is on.
                        if (flags.channelStartOffsetEnabled) {
                            int startOffset = playerProvider.startOffsetMs;
                            if (startOffset > 0 && PlayerOrigin.CHANNEL.equals(playerOrigin)) {
                                controller.startOffset = startOffset;
                            }
                        }
                        // On this path a session always exists after this block, which the session
                        // calls below depend on.
                        if (!liveConfig.createSessionEarly()) {
                            session = playbackCache.createSession(fbGrootPlayer, richParams, params, textureViewProvider,
                                    playerOrigin, story, graphQLMedia, effectiveType, infoLevel, extras, handler, grootEligible,
                                    grootRenderingValidationDataHolder);
                            session.videoController.set(controller);
                            session.putExtra(VideoErrorListener.class, errors);
                            session.putExtra(VideoProgressListener.class, progress);
                        }
                        // Falls back to a listener built from the autoplay manager and
                        // onFinishedPlaying. The earlier check guarantees the two props were not
                        // both set.
                        if (callbackListener == null) {
                            callbackListener = new FinishedPlayingCallbackListener(autoplayManager, onFinished);
                        }
                        // Warion controls are marked on the session only for the selector whose
                        // name is "WarionPlayerPluginSelectorFactory" with warionControlsEnabled
                        // on. Every other case marks false.
                        if (flags.warionControlsEnabled && statePluginSelectorFactory.getName().equals("WarionPlayerPluginSelectorFactory")) {
                            session.warionControls.set(true);
                        } else {
                            session.warionControls.set(false);
                        }
                        // Validation looks in the "VideoHomeCorePluginPack" pack for the
                        // "WarionPlayerControlsDescriptor" and builds its component to see whether
                        // it is null. Missing controls or a null component produce a soft error.
                        if (flags.validateWarionControls && statePluginSelectorFactory.getName().equals("WarionPlayerPluginSelectorFactory")) {
                            boolean hasControls = false;
                            boolean hasCorePack = false;
                            Iterator iterator = primaryPlugins.iterator();
                            boolean componentNull = false;
                            // The search stops after the first pack that contains the controls
                            // descriptor. componentNull reflects the last matching descriptor in
                            // that pack.
                            while (iterator.hasNext()) {
                                PluginPack pluginPack = (PluginPack) iterator.next();
                                if (pluginPack.getPackName().equals("VideoHomeCorePluginPack")) {
                                    for (VideoPluginDescriptor descriptor : (List<VideoPluginDescriptor>) pluginPack.getPlugins()) {
                                        if (descriptor.getDescriptorTag().equals("WarionPlayerControlsDescriptor")) {
                                            Component descriptorComponent = descriptor.createComponent(layoutContext, richParams,
                                                    boundRichVideoPlayerEventBus, videoPlaybackStatusProvider,
                                                    null, PlayerState2.UNPREPARED, playerOrigin, effectiveType);
                                            componentNull = false;
                                            if (descriptorComponent == null) {
                                                componentNull = true;
                                            }
                                            hasControls = true;
                                        }
                                    }
                                    hasCorePack = true;
                                }
                                if (hasControls) {
                                    break;
                                }
                            }
                            if (!hasControls || componentNull) {
                                VideoPlayerParams checkedParams;
                                String checkedVideoId;
                                if (richParams != null && (checkedParams = richParams.videoPlayerParams) != null) {
                                    checkedVideoId = checkedParams.videoId;
                                } else {
                                    checkedVideoId = "null";
                                }
                                softErrorLogger.report(ErrorReport.newBuilder("RichVideoPlayerComponentSpec",
                                        StringFormatUtil.formatStrLocaleSafe("Groot enabled in Warion, but player control descriptor not present. HasVideoHomeCorePluginPack [%s], HasWarionGrootPlayerControls [%s], GrootPlayerConfigEnabled [%s], WarionPlayerControlEnabled [%s], VideoId [%s], ComponentNull [%s]",
                                        new Object[]{Boolean.valueOf(hasCorePack), Boolean.valueOf(hasControls),
                                        Boolean.valueOf(flags.isGrootEnabled()), Boolean.valueOf(((MobileConfig) configHolder.config).getBoolean(284099214446000L)),
                                        checkedVideoId, Boolean.valueOf(componentNull)})).build());
                            }
                        }
                        // A caller strategy is kept. Otherwise the first match wins in this order:
                        // stories, watch tab with watchLayoutEnabled, user timeline, group, live
                        // now, broadcast, default.
                        strategySelection: {
                            if (strategy == null) {
                                if (PlayerSurface.FB_STORIES.toString().equals(playerOrigin.origin)) {
                                    strategy = new StoriesLayoutStrategy();
                                } else if (flags.watchLayoutEnabled && isWatchTabPlayer(playerOrigin, type)) {
                                    strategy = new WatchLayoutStrategy();
                                } else {
                                    if (flags.timelineLayoutEnabled == null) {
                                        flags.timelineLayoutEnabled = ((MobileConfigReader) ServiceLocator.getInstance(0, 41425, flags.injector)).getBoolean(288303985205496L);
                                    }
                                    if (flags.timelineLayoutEnabled && PlayerOrigin.USER_TIMELINE.equals(playerOrigin)) {
                                        strategy = new TimelineLayoutStrategy();
                                    } else {
                                        if (flags.groupLayoutEnabled == null) {
                                            flags.groupLayoutEnabled = ((MobileConfigReader) ServiceLocator.getInstance(0, 41425, flags.injector)).getBoolean(288303985271033L);
                                        }
                                        if (flags.groupLayoutEnabled && PlayerOrigin.GROUP.equals(playerOrigin)) {
                                            strategy = new GroupLayoutStrategy();
                                        } else {
                                            // A live-now video with its flag off goes straight to
                                            // the default strategy; the broadcast check is not
                                            // tried for it.
                                            if (richParams.isLiveNow()) {
                                                if (flags.liveLayoutEnabled == null) {
                                                    flags.liveLayoutEnabled = ((MobileConfigReader) ServiceLocator.getInstance(0, 41425, flags.injector)).getBoolean(286375536367896L);
                                                }
                                                if (flags.liveLayoutEnabled) {
                                                    strategy = new LiveLayoutStrategy();
                                                    break strategySelection;
                                                }
                                            } else if (richParams.isBroadcast()) {
                                                if (flags.broadcastLayoutEnabled == null) {
                                                    flags.broadcastLayoutEnabled = ((MobileConfigReader) ServiceLocator.getInstance(0, 41425, flags.injector)).getBoolean(286375536433433L);
                                                }
                                                if (flags.broadcastLayoutEnabled) {
                                                    strategy = new LiveLayoutStrategy();
                                                    break strategySelection;
                                                }
                                            }
                                            strategy = new DefaultLayoutStrategy();
                                        }
                                    }
                                }
                            }
                        }
                        // In this builder A02 holds the component and A00 the bit set, the reverse
                        // of the plugin builder. Each bit is set beside the prop it records.
                        ComponentBuilderCBuilderShape3_0S0300000 grootBuilder = GrootVideoComponent.createBuilder(layoutContext);
                        LayoutBuilder2 grootComponentBuilder = grootBuilder;
                        ((GrootVideoComponent) grootBuilder.A02).videoInput = richParams;
                        ((BitSet) grootBuilder.A00).set(5);
                        ((GrootVideoComponent) grootBuilder.A02).videoPlayer = fbGrootPlayer;
                        ((BitSet) grootBuilder.A00).set(1);
                        // formatProp is just type, so a null type stays null here even though
                        // effectiveType is inline.
                        PlayerType formatProp = type == null ? null : type;
                        GrootVideoComponent grootProps = (GrootVideoComponent) grootBuilder.A02;
                        grootProps.stateListener = formatProp;
                        grootProps.callbackHolder = richVideoPlayerEventBusGroot;
                        ((BitSet) grootBuilder.A00).set(4);
                        ((GrootVideoComponent) grootBuilder.A02).playerHolder = fbGrootPlayerEventListenersHelper;
                        ((BitSet) grootBuilder.A00).set(2);
                        GrootVideoComponent grootLayoutProps = (GrootVideoComponent) grootBuilder.A02;
                        grootLayoutProps.layoutStrategy = strategy;
                        grootLayoutProps.callbackListener = callbackListener;
                        grootLayoutProps.surfaceKey = playerOrigin;
                        ((BitSet) grootBuilder.A00).set(3);
                        ((GrootVideoComponent) grootBuilder.A02).infoLevel = infoLevel;
                        ((BitSet) grootBuilder.A00).set(0);
                        ((GrootVideoComponent) grootBuilder.A02).aspectRatio = ratio;
                        ((BitSet) grootBuilder.A00).set(6);
                        GrootVideoComponent grootPlaybackProps = (GrootVideoComponent) grootBuilder.A02;
                        grootPlaybackProps.playerBinder = controller;
                        grootPlaybackProps.handler = handler;
                        grootPlaybackProps.forceMuted = muted;
                        grootPlaybackProps.visibilityState = textureViewProvider;
                        grootPlaybackProps.overlayConfig = !flags.overlayConfigEnabled ? null : overlay;
                        if (flags.storiesShowControlsEnabled && PlayerSurface.FB_STORIES.toString().equals(playerOrigin.origin)) {
                            grootPlaybackProps.showControls = showControls;
                        }
                        // The click handler is added only for sponsored videos with
                        // sponsoredClickHandlerEnabled on. It posts only after the bus assignment
                        // above.
                        if (flags.sponsoredClickHandlerEnabled && params.isSponsored) {
                            grootComponentBuilder.clickHandler(Component.newEventHandler(layoutContext, 453874617, new Object[]{layoutContext}));
                        }
                        // Visibility tracking and validation posting are registered only when
                        // eventBusEnabled is on, matching where initial state connected the
                        // validation manager.
                        if (flags.eventBusEnabled) {
                            grootComponentBuilder.visibleHandler(Component.newEventHandler(layoutContext, -1960496191, new Object[]{layoutContext}));
                            grootComponentBuilder.invisibleHandler(Component.newEventHandler(layoutContext, 1983146812, new Object[]{layoutContext}));
                        }
                        if (flags.fillAvailableSpace) {
                            grootComponentBuilder.flexGrow(0.0F);
                            grootComponentBuilder.flexShrink(1.0F);
                        }
                        // The list is copied before the extra pack is added, so the caller's
                        // primaryPluginsList is not modified.
                        if (flags.addExtraPluginPack && primaryPlugins != null && !primaryPlugins.isEmpty()) {
                            ArrayList extendedPlugins = new ArrayList<>(primaryPlugins);
                            primaryPlugins = extendedPlugins;
                            extendedPlugins.add(additionalPluginPack);
                        }
                        // The plugin container gets the session and the possibly extended packs.
                        // It may be null under the ad break or casting rules.
                        ComponentBuilderCBuilderShape3_0S0300000 pluginsBuilder = buildPluginsComponent(layoutContext, primaryPlugins,
                                boundPlaybackController, richParams, boundRichVideoPlayerEventBus, videoPlaybackStatusProvider,
                                playerOrigin, effectiveType, session, (AdBreakPolicy) adBreakPolicies.get(), adBreakConfig, tvHelper);
                        // Opt-in mid-roll wraps the player in a squeeze-back column, and events on
                        // the Groot bus go to the state updater created in onCreateInitialState.
                        boolean optInEnabled = optInMidRollConfig.isEligible(playerOrigin);
                        ColumnLayoutBuilder squeezeback = null;
                        if (optInEnabled) {
                            ((SubscribableEventBus) richVideoPlayerEventBusGroot).setSubscriber(adBreakOptInMidRollStateChangeSubscriber);
                            // 16dp margin in pixels
                            int marginPx = (int) (16.0F * Resources.getSystem().getDisplayMetrics().density + 0.5F);
                            int playerWidth = dimensions.width;
                            int playerHeight = dimensions.height;
                            // Scale shrinks the longer side by the margin. Example: density 3.0
                            // gives a margin of 48 px (16 × 3 + 0.5, truncated); a 1080 × 1920
                            // player scales to (1920 − 48) / 1920 = 0.975.
                            float squeezedScale = playerWidth > playerHeight ? (float) (playerWidth - marginPx) / playerWidth
                                    : (float) (playerHeight - marginPx) / playerHeight;
                            squeezeback = ColumnLayout.create(layoutContext);
                            ((Component.Builder) squeezeback).background(BackgroundDrawables.fromColor(layoutContext.androidContext, ColorToken.BACKGROUND));
                            ((Component.Builder) squeezeback).alignSelf(YogaAlign.A03);
                            // The inner column uses scale 1.0 unless state says to show the opt-in
                            // mid-roll. Its transition key lets getOptInMidRollTransition animate
                            // the change.
                            ColumnLayoutBuilder scaledContainer = ColumnLayout.create(layoutContext);
                            ((Component.Builder) scaledContainer).flexGrow(1.0F);
                            ((Component.Builder) scaledContainer).flexShrink(0.0F);
                            ((Component.Builder) scaledContainer).scale(!shouldShowOptInMidRoll.booleanValue() ? 1.0F : squeezedScale);
                            ((Component.Builder) scaledContainer).transitionKey("OptInMidRollSqueezebackKey");
                            scaledContainer.child(grootComponentBuilder);
                            squeezeback.child(scaledContainer);
                        }
                        // Only here does the eventHandler prop reach the Groot path.
                        if (flags.passEventHandler) {
                            session.putExtra(EventHandler.class, propEventHandler);
                        }
                        ColumnLayoutBuilder container = ColumnLayout.create(layoutContext);
                        ((Component.Builder) container).flexGrow(0.0F);
                        ((Component.Builder) container).flexShrink(1.0F);
                        if (backgroundColorRes != 0) {
                            ((Component.Builder) container).backgroundRes(backgroundColorRes);
                        }
                        container.alignItems(YogaAlign.A05);
                        // The player, either squeezed or plain, sits above the plugin container in
                        // one column.
                        container.child(optInEnabled ? squeezeback : grootComponentBuilder);
                        container.child(pluginsBuilder);
                        component = container.node;
                        // Overlay plugins require a non-empty pluginsList and
                        // grootOverlayPluginsEnabled.
                        int hasOverlayPlugins;
                        if (overlayPlugins != null) {
                            boolean empty = overlayPlugins.isEmpty();
                            hasOverlayPlugins = 1;
                            if (empty) {
                                hasOverlayPlugins = 0;
                            }
                        } else {
                            hasOverlayPlugins = 0;
                        }
                        if (hasOverlayPlugins != 0 && flags.grootOverlayPluginsEnabled) {
                            OverlayPluginsComponent overlayComponent = new OverlayPluginsComponent();
                            Component scopedComponent = layoutContext.scopedComponent;
                            if (scopedComponent != null) {
                                ((BaseComponent) overlayComponent).ownerGlobalKey = scopedComponent.globalKey;
                            }
                            // The overlay wraps a copy of the column and shares the same
                            // controller, bus, status provider and params.
                            overlayComponent.child = component == null ? null : component.makeCopy();
                            overlayComponent.plugins = overlayPlugins;
                            overlayComponent.playbackController = boundPlaybackController;
                            overlayComponent.videoParams = richParams;
                            overlayComponent.statusProvider = videoPlaybackStatusProvider;
                            overlayComponent.eventBusHolder = boundRichVideoPlayerEventBus;
                            overlayComponent.playerOrigin = playerOrigin;
                            overlayComponent.playerType = effectiveType;
                            component = overlayComponent;
                        }
                        // Measuring needs the validation holder. The result records the
                        // component's measured size as the cover image's actual width and height.
                        if (flags.measureCoverImage && grootRenderingValidationDataHolder != null) {
                            MeasuredSize measuredSize = new MeasuredSize();
                            // The width spec is exact at screen width and the height spec is
                            // unconstrained, with screen width as its size.
                            component.measure(layoutContext, View.MeasureSpec.makeMeasureSpec(screenInfo.getScreenWidth(), 1073741824),
                                    View.MeasureSpec.makeMeasureSpec(screenInfo.getScreenWidth(), 0), measuredSize);
                            int measuredWidth = measuredSize.width;
                            grootRenderingValidationDataHolder.layoutData.put(ValidationKey.COVER_IMAGE_ACTUAL_WIDTH.value, CoverImageStats.toStringValue(measuredWidth));
                            int measuredHeight = measuredSize.height;
                            grootRenderingValidationDataHolder.layoutData.put(ValidationKey.COVER_IMAGE_ACTUAL_HEIGHT.value,
                                    CoverImageStats.toStringValue(measuredHeight));
                        }
                        return component;
                    }
                    // Legacy path. The provider gets the view controller from state, and a
                    // ClickSourceWithStory provider replaces the autoplay manager with its
                    // eligibility checker.
                    playerProvider.setVideoViewController(stateVideoViewController);
                    if (playerProvider instanceof ClickSourceWithStory) {
                        autoplayManager = ((ClickSourceWithStory) playerProvider).eligibilityChecker;
                    }
                    // The legacy player is owned by the scoped component when one exists, as with
                    // the preview and overlays.
                    LegacyRichVideoPlayerComponent legacyPlayer = new LegacyRichVideoPlayerComponent(layoutContext.androidContext);
                    Component scopedComponent = layoutContext.scopedComponent;
                    if (scopedComponent != null) {
                        ((BaseComponent) legacyPlayer).ownerGlobalKey = scopedComponent.globalKey;
                    }
                    legacyPlayer.pluginSelectorFactory = statePluginSelectorFactory;
                    legacyPlayer.playerProvider = playerProvider;
                    legacyPlayer.handler = handler;
                    legacyPlayer.playerOrigin = playerOrigin;
                    legacyPlayer.videoParams = richParams;
                    legacyPlayer.extras = extras;
                    legacyPlayer.infoLevel = infoLevel;
                    legacyPlayer.videoViewController = stateVideoViewController;
                    legacyPlayer.showControls = showControls;
                    legacyPlayer.showPreview = showPreview;
                    legacyPlayer.keepAlive = keepAlive;
                    legacyPlayer.startPosition = startPos;
                    legacyPlayer.progressListener = progress;
                    legacyPlayer.errorListener = errors;
                    legacyPlayer.aspectRatio = ratio;
                    legacyPlayer.viewportTracker = tracker;
                    legacyPlayer.eventHandler = propEventHandler;
                    // Builds the fallback listener here because the Groot branch, which also
                    // builds one, did not run.
                    legacyPlayer.callbackListener = callbackListener == null
                            ? new FinishedPlayingCallbackListener(autoplayManager, onFinished) : callbackListener;
                    // The lifecycle listener from the service locator is appended, creating the
                    // list when needed.
                    if (lifecycleListener != null) {
                        if (legacyPlayer.lifecycleListeners == null) {
                            legacyPlayer.lifecycleListeners = new ArrayList<>();
                        }
                        legacyPlayer.lifecycleListeners.add(lifecycleListener);
                    }
                    // Groot listeners are appended to an existing non-empty list, or become the
                    // list, in which case the caller's list is shared.
                    if (grootListeners != null) {
                        List existingListeners = legacyPlayer.grootListeners;
                        if (existingListeners != null && !existingListeners.isEmpty()) {
                            legacyPlayer.grootListeners.addAll(grootListeners);
                        } else {
                            legacyPlayer.grootListeners = grootListeners;
                        }
                    }
                    // Visible and invisible handlers use the ids that dispatchOnEvent maps to the
                    // attachment listener cases.
                    EventHandler visibleHandler = Component.newEventHandler(layoutContext, -2008084746, new Object[]{layoutContext});
                    CommonProps commonProps = BaseComponent.getCommonProps(legacyPlayer);
                    commonProps.visibleHandler(visibleHandler);
                    // The legacy player gets eventListenersList as its plugins and no extra
                    // plugins.
                    legacyPlayer.plugins = eventListeners;
                    legacyPlayer.extraPlugins = null;
                    legacyPlayer.playerConfig = config;
                    commonProps.invisibleHandler(Component.newEventHandler(layoutContext, -799781583, new Object[]{layoutContext}));
                    legacyPlayer.overlayConfig = overlay;
                    legacyPlayer.playerType = type;
                    legacyPlayer.forceMuted = muted;
                    legacyPlayer.persistentState = persistentState;
                    legacyPlayer.pluginEnvironment = pluginEnvironment;
                    int hasPlugins;
                    if (eventListeners != null) {
                        boolean empty = eventListeners.isEmpty();
                        hasPlugins = 1;
                        if (empty) {
                            hasPlugins = 0;
                        }
                    } else {
                        hasPlugins = 0;
                    }
                    int hasPreviewPlugins;
                    int wrapPreviewPlugins;
                    // The two flags always match: both 1 for a non-empty preview list, else both
                    // 0.
                    if (previewPlugins != null) {
                        boolean empty = previewPlugins.isEmpty();
                        hasPreviewPlugins = 1;
                        wrapPreviewPlugins = 1;
                        if (empty) {
                            hasPreviewPlugins = 0;
                            wrapPreviewPlugins = 0;
                        }
                    } else {
                        hasPreviewPlugins = 0;
                        wrapPreviewPlugins = 0;
                    }
                    // The plugin column appears only when not looping and either event listeners
                    // or preview plugins are non-empty.
                    if ((!loop && (hasPlugins != 0 || hasPreviewPlugins != 0) ? 1 : 0) != 0) {
                        if (boundRichVideoPlayerEventBus != null) {
                            legacyPlayer.eventBusHolder = boundRichVideoPlayerEventBus;
                        }
                        legacyPlayer.playbackController = boundPlaybackController;
                        // No session is passed on this path. A null builder result adds no
                        // plugins.
                        ComponentBuilderCBuilderShape3_0S0300000 pluginsBuilder = buildPluginsComponent(layoutContext, eventListeners,
                                boundPlaybackController, richParams, boundRichVideoPlayerEventBus, videoPlaybackStatusProvider,
                                playerOrigin, effectiveType, null, (AdBreakPolicy) adBreakPolicies.get(), adBreakConfig, tvHelper);
                        // Playback state updates are wired only when tracking is enabled and a
                        // plugin container was built.
                        if (featureGate.isPlaybackStateTrackingEnabled() && pluginsBuilder != null) {
                            legacyPlayer.playbackStateHandler = Component.newEventHandler(layoutContext, 795318045, new Object[]{layoutContext});
                        }
                        ColumnLayoutBuilder column = ColumnLayout.create(layoutContext);
                        ((Component.Builder) column).flexGrow(0.0F);
                        ((Component.Builder) column).flexShrink(1.0F);
                        if (backgroundColorRes != 0) {
                            ((Component.Builder) column).backgroundRes(backgroundColorRes);
                        }
                        column.alignItems(YogaAlign.A05);
                        column.childComponent(legacyPlayer);
                        column.child(pluginsBuilder);
                        // Preview plugins wrap a copy of the column in an overlay that shares the
                        // bound controller and bus.
                        if (wrapPreviewPlugins != 0) {
                            OverlayPluginsComponent previewOverlay = new OverlayPluginsComponent();
                            component = previewOverlay;
                            Component owner = layoutContext.scopedComponent;
                            if (owner != null) {
                                component.ownerGlobalKey = owner.globalKey;
                            }
                            Component columnComponent = column.node;
                            previewOverlay.child = columnComponent == null ? null : columnComponent.makeCopy();
                            previewOverlay.plugins = previewPlugins;
                            previewOverlay.playbackController = boundPlaybackController;
                            previewOverlay.videoParams = richParams;
                            previewOverlay.statusProvider = videoPlaybackStatusProvider;
                            previewOverlay.eventBusHolder = boundRichVideoPlayerEventBus;
                            previewOverlay.playerOrigin = playerOrigin;
                            previewOverlay.playerType = effectiveType;
                            return component;
                        }
                        return column.node;
                    }
                    // The bare column skips plugins and preview overlays. The same flex settings
                    // go on the legacy player's common props.
                    ColumnLayoutBuilder column = ColumnLayout.create(layoutContext);
                    ((Component.Builder) column).flexGrow(0.0F);
                    ((Component.Builder) column).flexShrink(1.0F);
                    if (backgroundColorRes != 0) {
                        ((Component.Builder) column).backgroundRes(backgroundColorRes);
                    }
                    column.alignItems(YogaAlign.A05);
                    commonProps.flexGrow(0.0F);
                    commonProps.flexShrink(1.0F);
                    column.childComponent(legacyPlayer);
                    return column.node;
                }
            }
            // Only the cover image is shown
            ColumnLayoutBuilder coverColumn = ColumnLayout.create(layoutContext);
            ((Component.Builder) coverColumn).flexGrow(0.0F);
            ((Component.Builder) coverColumn).flexShrink(1.0F);
            // Cover-only column for the watch-feed cover cases, and the only path that never
            // builds a player.
            if (backgroundColorRes != 0) {
                ((Component.Builder) coverColumn).backgroundRes(backgroundColorRes);
            }
            coverColumn.alignItems(YogaAlign.A05);
            // The image request uses the merged caller context and may carry null cover params.
            // The absolute position takes the image out of the column's flow.
            ComponentBuilderCBuilderShape0_0S0300000 coverBuilder = FbFrescoComponent.create(layoutContext);
            ImageRequestBuilder2 imageBuilder = (ImageRequestBuilder2) imageBuilders.get();
            imageBuilder.setCallerContext(effectiveCallerContext);
            imageBuilder.setImageRequest(coverImageParams);
            coverBuilder.A2R(imageBuilder.build());
            ((FbFrescoComponent) coverBuilder.A02).aspectRatio = ratio;
            ((Component.Builder) coverBuilder).positionType(YogaPositionType.ABSOLUTE);
            coverColumn.child(coverBuilder);
            return coverColumn.node;
        } finally {
            // Pairs with the trace begin before the image check and runs for every return above,
            // error paths included.
            TraceSection.end();
        }
    }

    /**
     * Type erasure makes the cast unchecked, so a checked throwable escapes from methods that do
     * not declare it. The return type lets callers write throw sneakyThrow(e) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
