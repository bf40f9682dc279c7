/*
 * Renders a video from native-template props as a single column holding one VideoPlayerComponent,
 * with autoplay and click behaviour set from those props. updateAutoplayState reads the video,
 * wraps it in a synthetic story, creates the autoplay state manager and chooses between feed and
 * visibility autoplay, storing the results in VideoV2ComponentState. onCreateLayout depends on
 * that state, filled by updateAutoplayState or transferState, to configure the player, its plugins
 * and its handlers. dispatchOnEvent routes the registered visibility and click events to the
 * owning component's player through the shared persistent state. fetchVideo and buildOrigin are
 * shared by both phases, so they read the same video and origin.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.feed.video.inline.sound.InlineVideoSoundSettings;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.inject.APAProvider;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.yoga.YogaAlign;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.HasEventDispatcher;

public final class NativeVideoV2Component extends Component {
    /**
     * Used as the attachment style list when feed autoplay is enabled; ALTERNATE_ATTACHMENT_STYLES
     * takes its place otherwise.
     */
    public static final ImmutableList DEFAULT_ATTACHMENT_STYLES = ImmutableList.of(GraphQLStoryAttachmentStyle.FEED_AUTOPLAY_VIDEO);
    public static final ImmutableList ALTERNATE_ATTACHMENT_STYLES = ImmutableList.of(GraphQLStoryAttachmentStyle.NON_AUTOPLAY_VIDEO);
    /**
     * Built once in the static block below with both flag fields cleared; it is the style info set
     * on the synthetic attachment when feed autoplay is off, AttachmentStyleInfos.AUTOPLAY being
     * used when it is on.
     */
    public static final ImmutableList VIDEO_ATTACHMENT_STYLES;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext logContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;
    /**
     * Injection scope created in the constructor; updateAutoplayState and onCreateLayout resolve
     * all their services through it by index and key.
     */
    public ScopeSnapshot componentInjector;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public VideoV2ComponentState stateContainer;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TemplateContext componentContext;
    /**
     * Its value is read on every layout pass and becomes PlaybackOptions.featureEnabled.
     */
    public Provider featureFlagProvider;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentProps2 props;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PersistentState persistentState;

    static {
        // Both flag fields are set to false explicitly before building the style info used when
        // feed autoplay is off.
        GQLTypeModelMBuilderShape0S0000000 styleInfoBuilder = GraphQLStoryAttachmentStyleInfo.newBuilder("VideoAttachmentStyleInfo");
        styleInfoBuilder.setFlagField(false, 0);
        styleInfoBuilder.setFlagField(false, 1);
        VIDEO_ATTACHMENT_STYLES = ImmutableList.of(styleInfoBuilder.buildStyleInfo());
    }

    /**
     * Returns the video model at key 71, or null when the model lookup throws ClassCastException,
     * which is reported to the template context instead of propagating. When the boolean at key 53
     * is true, the video is rebuilt with boolean field 170 set to true and int field 31 set to -1,
     * so both phases see the same adjusted copy.
     */
    private static GraphQLVideo fetchVideo(ComponentProps2 props, TemplateContext componentContext) {
        GraphQLVideo video = null;
        try {
            video = ComponentUtils2.getModel(props, componentContext, 71);
            if (props.getBoolean(53, false)) {
                GQLTypeModelMBuilderShape0S0000000 videoBuilder = GQLTypeModelMBuilderShape0S0000000.fromVideo(video);
                videoBuilder.setBooleanField(true, 170);
                videoBuilder.setIntField(-1, 31);
                video = videoBuilder.buildVideo();
            }
        } catch (ClassCastException e) {
            componentContext.reportError(e);
        }
        return video;
    }

    /**
     * Builds the player origin from the surface tag at key 80 and the origin string at key 66,
     * default "native_templates". Without a tag the surface comes from the environment's feed
     * viewer type; for example, a viewer type that resolves to NONE or to nothing gives DEFAULT's
     * surface paired with "native_templates".
     */
    private static PlayerOrigin buildOrigin(ComponentProps2 props, TemplateContext componentContext, CardStyleProvider actionHandler) {
        String surfaceTag = props.getString(80);
        String origin = props.getStringOrDefault(66, "native_templates");
        if (surfaceTag == null) {
            PlayerOrigin parentOrigin = TemplateResolver.resolveOrigin(((ActionContext) actionHandler.getDelegate(componentContext)).getSessionInfo().getFeedViewerType());
            if (parentOrigin == null || parentOrigin == PlayerOrigin.NONE) {
                parentOrigin = PlayerOrigin.DEFAULT;
            }
            return PlayerOrigin.create(parentOrigin.surface, origin);
        }
        // An explicit tag bypasses the environment lookup, so the action handler is not consulted.
        return new PlayerOrigin(PlayerSurface.of(surfaceTag), origin);
    }

    /**
     * The state container exists from construction, so getStateContainer has an object to return
     * before updateAutoplayState has run.
     */
    public NativeVideoV2Component(Context context) {
        super("NTVideoV2Component");
        this.stateContainer = new VideoV2ComponentState();
        ServiceLocator injector = ServiceLocator.get(context);
        this.componentInjector = new ScopeSnapshot(18, injector);
        this.featureFlagProvider = ProviderFactory2.create(9071, injector);
    }

    /**
     * Children receive the container from StateContainer2.copyOf plus a ContextChain linked to
     * this component's own chain and a LogContext derived from the state's log context, which
     * updateAutoplayState or transferState sets.
     */
    public final StateContainer2 createChildContext(ComponentContext c, StateContainer2 parentContainer) {
        StateContainer2 stateContainer = StateContainer2.copyOf(parentContainer);
        stateContainer.put(ContextChain.class, new ContextChain("p", "NTVideoV2Component", this.contextChain));
        stateContainer.put(LogContext.class, ComponentKeyFactory.create(this.stateContainer.logContext, 13));
        return stateContainer;
    }

    /**
     * Computes the state that onCreateLayout relies on. Results are gathered in local holders and
     * assigned to stateContainer only at the end, so an exception part way through leaves the
     * state fields unassigned, although the seek position on the persistent state object may
     * already have been written.
     */
    public final void updateAutoplayState(ComponentContext c) {
        StateHolder5 persistentStateHolder = new StateHolderImpl();
        StateHolder5 autoplayStateManagerHolder = new StateHolderImpl();
        StateHolder5 logContextHolder = new StateHolderImpl();
        StateHolder5 feedAutoplayEnabledHolder = new StateHolderImpl();
        StateHolder5 visibilityAutoplayEnabledHolder = new StateHolderImpl();
        ComponentProps2 localProps = this.props;
        TemplateContext localComponentContext = this.componentContext;
        PersistentState localPersistentState = this.persistentState;
        ScopeSnapshot snapshot = this.componentInjector;
        ActionDispatcher actionDispatcher = (ActionDispatcher) ServiceLocator.getInstance(10, 33365, snapshot);
        CardStyleProvider styleProvider = (CardStyleProvider) ServiceLocator.getInstance(3, 10513, snapshot);
        APAProvider autoplayManagerProvider = (APAProvider) ServiceLocator.getInstance(0, 27173, snapshot);
        AutoplayBlocker networkChecker = (AutoplayBlocker) ServiceLocator.getInstance(12, 33159, snapshot);
        LogContext localLogContext = this.logContext;
        // Dispatched before the video is fetched, on the same key 71 that fetchVideo reads.
        actionDispatcher.dispatch(new TemplateFieldReader(localComponentContext), localProps, localComponentContext, 71);
        // A missing persistent state is replaced by a fresh InitialState, so the seek position
        // below and the player later have an object to use.
        if (localPersistentState == null) {
            localPersistentState = new InitialState();
        }
        persistentStateHolder.setValue(localPersistentState);
        GraphQLVideo video = fetchVideo(localProps, localComponentContext);
        // Media is null when no video was read; createAutoplayStateManager and updateMedia then
        // receive that null.
        GraphQLMedia media = video != null ? VideoMediaConverter.toMedia(video) : null;
        ComponentProps2 autoPauseProps = localProps.getChildProps(75);
        if (autoPauseProps != null && autoPauseProps.getBoolean(38, false) && video != null) {
            // The percentage at key 40, default 95, becomes a fraction: 95 gives 0.95.
            float pauseThreshold = autoPauseProps.getInt(40, 95) / 100.0F;
            BaseModelWithTree videoTree = video;
            // Example: a duration of 200 with 0.95 gives a limit of 190; a stored position of 195
            // counts as reached and seeks to 0, while 120 keeps 120. Boolean field 222 being true
            // also counts as reached, whatever the position.
            boolean hasHitPauseThreshold = videoTree.getBooleanField(1198361042, 222)
                    || videoTree.getIntField(1203429389, 162) >= pauseThreshold * video.getDuration();
            // Resume from the stored position unless the pause threshold was already reached.
            localPersistentState.seekPosition = hasHitPauseThreshold ? 0 : videoTree.getIntField(1203429389, 162);
        }
        // Both autoplay modes need key 43; feed autoplay also needs key 79 true, while visibility
        // autoplay needs key 79 false and a positive network check, so at most one of the two
        // flags is true.
        boolean inlineVideoAutoplay = localProps.getBoolean(43, false);
        boolean inlineSoundEnabled = localProps.getBoolean(79, true);
        boolean isNetworkAvailable = networkChecker.collect(null, networkChecker.settingsSnapshot, false);
        feedAutoplayEnabledHolder.setValue(inlineVideoAutoplay && inlineSoundEnabled);
        visibilityAutoplayEnabledHolder.setValue(inlineVideoAutoplay && !inlineSoundEnabled && isNetworkAvailable);
        boolean includeFeedback = localProps.getBoolean(48, true);
        boolean feedAutoplayEnabled = (Boolean) feedAutoplayEnabledHolder.value;
        // The video's own story is copied when present, otherwise an empty one is started, so a
        // null video still yields a story, just without media.
        GraphQLStory story = video != null ? video.getStory() : null;
        GQLTypeModelMBuilderShapeCommon storyBuilder;
        if (story != null) {
            storyBuilder = GQLTypeModelMBuilderShapeCommon.fromStory(story);
        } else {
            storyBuilder = GraphQLStory.newBuilder();
        }
        GQLTypeModelMBuilderShape0S0000000 attachmentBuilder = GraphQLStoryAttachment.newBuilder();
        attachmentBuilder.setMedia(video != null ? VideoMediaConverter.toMedia(video) : null);
        // The style list at argument 8 and the style info at argument 7 both follow feed autoplay:
        // DEFAULT_ATTACHMENT_STYLES with AttachmentStyleInfos.AUTOPLAY when on,
        // ALTERNATE_ATTACHMENT_STYLES with VIDEO_ATTACHMENT_STYLES when off.
        attachmentBuilder.setAttachmentList(feedAutoplayEnabled ? DEFAULT_ATTACHMENT_STYLES : ALTERNATE_ATTACHMENT_STYLES, 8);
        attachmentBuilder.setAttachmentList(feedAutoplayEnabled ? AttachmentStyleInfos.AUTOPLAY : VIDEO_ATTACHMENT_STYLES, 7);
        GraphQLStoryAttachment attachment = attachmentBuilder.buildStoryAttachment();
        // The component's numeric id is stored as text field 1 of the story; for example, id 42
        // becomes "42".
        storyBuilder.setTextField(Integer.toString(localProps.getId()), 1);
        storyBuilder.setStoryList(ImmutableList.of(attachment), 3);
        // Feedback is attached only when key 48, default true, is set and a video exists.
        storyBuilder.setFeedback(includeFeedback && video != null ? video.getFeedback() : null);
        // checkNotNull turns a null result from StoryResolver.resolve into a NullPointerException
        // before any state field is assigned.
        FeedProps feedProps = StoryResolver.resolve(FeedProps.create(attachment, ImmutableList.of(storyBuilder.buildStory())));
        Preconditions.checkNotNull(feedProps);
        // The manager gets the same media, and then an origin from buildOrigin, matching the
        // origin onCreateLayout computes.
        autoplayStateManagerHolder.setValue(autoplayManagerProvider.createAutoplayStateManager(feedProps, media, -1));
        ((PlaybackEligibilityChecker) autoplayStateManagerHolder.value).updateMedia(media);
        ((PlaybackEligibilityChecker) autoplayStateManagerHolder.value).playerOrigin = buildOrigin(localProps, localComponentContext, styleProvider);
        logContextHolder.setValue(LogContext.create(localLogContext, "NTVideoComponentV2"));
        // Only here are the five state fields replaced; transferState copies exactly these five.
        VideoV2ComponentState state = this.stateContainer;
        state.persistentState = (PersistentState) persistentStateHolder.value;
        state.stateAutoplayStateManager = (PlaybackEligibilityChecker) autoplayStateManagerHolder.value;
        state.logContext = (LogContext) logContextHolder.value;
        state.isFeedAutoplayEnabled = (Boolean) feedAutoplayEnabledHolder.value;
        state.isVisibilityAutoplayEnabled = (Boolean) visibilityAutoplayEnabledHolder.value;
    }

    /**
     * Copies all five fields from the previous state, so the player state, autoplay manager and
     * flags carry over to the new component instance; a ComponentState of another type causes
     * ClassCastException.
     */
    public final void transferState(ComponentState previousState, ComponentState nextState) {
        VideoV2ComponentState previous = (VideoV2ComponentState) previousState;
        VideoV2ComponentState next = (VideoV2ComponentState) nextState;
        next.isFeedAutoplayEnabled = previous.isFeedAutoplayEnabled;
        next.isVisibilityAutoplayEnabled = previous.isVisibilityAutoplayEnabled;
        next.logContext = previous.logContext;
        next.persistentState = previous.persistentState;
        next.stateAutoplayStateManager = previous.stateAutoplayStateManager;
    }

    /**
     * A null container leaves contextChain and logContext as they were.
     */
    public final void copyTreeProps(StateContainer2 treeProps) {
        if (treeProps != null) {
            contextChain = (ContextChain) treeProps.get(ContextChain.class);
            logContext = (LogContext) treeProps.get(LogContext.class);
        }
    }

    /**
     * Always true, so the state container below is consulted.
     */
    public final boolean hasState() {
        return true;
    }

    public final ComponentState getStateContainer() {
        return stateContainer;
    }

    /**
     * Routes events by handler id, reading every piece of data from the owning component rather
     * than from this instance. The two play cases break out of the switch to share the play call
     * at the end; every other path returns null directly.
     */
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        RichVideoPlayer richVideoPlayer;
        PlayReason trigger;
        switch (eventHandler.id) {
            // Registered as the invisible handler when visibility autoplay is on: pauses a playing
            // player with BY_AUTOPLAY and otherwise does nothing.
            case -2105743838:
                {
                    PersistentState ownerState = ((NativeVideoV2Component) (Object) eventHandler.owner).stateContainer.persistentState;
                    // Both the player host and its player must exist; until the player is attached
                    // the event is ignored.
                    if (ownerState.getPlayerHost() != null && ownerState.getPlayerHost().getRichVideoPlayer() != null) {
                        RichVideoPlayer player = ownerState.getPlayerHost().getRichVideoPlayer();
                        if (player.isPlaying()) {
                            player.pause(PlayReason.BY_AUTOPLAY);
                            return null;
                        }
                    }
                    return null;
                }
            // Click handler for the plugin path: runs the template action at key 70 when one
            // exists, then dispatches the PlayerAction chosen in onCreateLayout, using the context
            // and dispatcher stored in the handler's parameters.
            case -1932933458:
                {
                    HasEventDispatcher owner = eventHandler.owner;
                    Object[] params = eventHandler.params;
                    ComponentContext c = (ComponentContext) params[0];
                    PlayerActionDispatcher dispatcher = (PlayerActionDispatcher) params[1];
                    PlayerAction playerAction = (PlayerAction) params[2];
                    NativeVideoV2Component component = (NativeVideoV2Component) (Object) owner;
                    TemplateAction action = TemplateActions.getAction(component.props, 70, component.componentContext);
                    if (action != null) {
                        action.execute();
                    }
                    dispatcher.dispatch(c.androidContext, new PlayerActionEvent(playerAction));
                    return null;
                }
            // Click handler used when key 67 is true: after the template action at key 70, it
            // toggles playback, pausing a playing player or breaking out to play it with BY_USER.
            case -1186041072:
                {
                    NativeVideoV2Component component = (NativeVideoV2Component) (Object) eventHandler.owner;
                    ComponentProps2 ownerProps = component.props;
                    TemplateContext ownerContext = component.componentContext;
                    PersistentState ownerState = component.stateContainer.persistentState;
                    TemplateAction action = TemplateActions.getAction(ownerProps, 70, ownerContext);
                    if (action != null) {
                        action.execute();
                    }
                    if (ownerState.getPlayerHost() != null && ownerState.getPlayerHost().getRichVideoPlayer() != null) {
                        richVideoPlayer = ownerState.getPlayerHost().getRichVideoPlayer();
                        if (richVideoPlayer.isPlaying()) {
                            richVideoPlayer.pause(PlayReason.BY_USER);
                            return null;
                        }
                        trigger = PlayReason.BY_USER;
                        break;
                    }
                    return null;
                }
            // Forwards the error event using the context from the handler's first parameter.
            case -1048037474:
                ComponentUtils.handleError((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
                return null;
            // Registered as the visible handler: a stopped player breaks out to the shared play
            // call with BY_AUTOPLAY, while a playing player is left alone.
            case -932921482:
                {
                    PersistentState ownerState = ((NativeVideoV2Component) (Object) eventHandler.owner).stateContainer.persistentState;
                    if (ownerState.getPlayerHost() != null && ownerState.getPlayerHost().getRichVideoPlayer() != null) {
                        richVideoPlayer = ownerState.getPlayerHost().getRichVideoPlayer();
                        if (!richVideoPlayer.isPlaying()) {
                            trigger = PlayReason.BY_AUTOPLAY;
                            break;
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
        // Reached only from the two breaks above, and both of them set richVideoPlayer and trigger
        // first.
        richVideoPlayer.play(trigger, -1);
        return null;
    }

    /**
     * Builds a column containing one VideoPlayerComponent configured from the props and from the
     * state set earlier; returns null when no video can be read.
     */
    public final Component onCreateLayout(ComponentContext c) {
        ComponentProps2 localProps = this.props;
        TemplateContext localComponentContext = this.componentContext;
        ScopeSnapshot snapshot = this.componentInjector;
        CardStyleProvider styleProvider = (CardStyleProvider) ServiceLocator.getInstance(3, 10513, snapshot);
        APAProvider pluginSelectorInjector = (APAProvider) ServiceLocator.getInstance(11, 27159, snapshot);
        PlayerActionDispatcher playerActionDispatcher = (PlayerActionDispatcher) ServiceLocator.getInstance(16, 32927, snapshot);
        VideoSizeCalculator sizeCalculator = (VideoSizeCalculator) ServiceLocator.getInstance(15, 9595, snapshot);
        SurveyEligibilityChecker eligibilityChecker = (SurveyEligibilityChecker) ServiceLocator.getInstance(2, 32805, snapshot);
        VideoSurveyTracker surveyTracker = (VideoSurveyTracker) ServiceLocator.getInstance(8, 9458, snapshot);
        Provider localFeatureFlagProvider = this.featureFlagProvider;
        FullscreenPluginFactory fullscreenPluginFactory = (FullscreenPluginFactory) ServiceLocator.getInstance(1, 32807, snapshot);
        VideoFeedSurveyController surveyController = (VideoFeedSurveyController) ServiceLocator.getInstance(13, 32771, snapshot);
        TrackingLogger trackingStore = (TrackingLogger) ServiceLocator.getInstance(14, 24697, snapshot);
        InlineVideoSoundSettings soundSettings = (InlineVideoSoundSettings) ServiceLocator.getInstance(7, 32979, snapshot);
        APAProvider watchPluginProvider = (APAProvider) ServiceLocator.getInstance(9, 26765, snapshot);
        DefaultPluginFactory defaultPluginFactory = (DefaultPluginFactory) ServiceLocator.getInstance(4, 32809, snapshot);
        ExperimentGate4 extraPluginsGate = (ExperimentGate4) ServiceLocator.getInstance(5, 9823, snapshot);
        InlinePluginHelper extraPluginsProvider = (InlinePluginHelper) ServiceLocator.getInstance(6, 32862, snapshot);
        ConfigHolder2 featureConfigHolder = (ConfigHolder2) ServiceLocator.getInstance(17, 33166, snapshot);
        VideoV2ComponentState state = this.stateContainer;
        PersistentState statePersistentState = state.persistentState;
        PlaybackEligibilityChecker stateAutoplayStateManager = state.stateAutoplayStateManager;
        LogContext stateLogContext = state.logContext;
        boolean isFeedAutoplayEnabled = state.isFeedAutoplayEnabled;
        boolean isVisibilityAutoplayEnabled = state.isVisibilityAutoplayEnabled;
        // The null-video return comes before the try, so it closes the section itself; exits from
        // inside the try rely on the finally block.
        Tracer.beginSection("NTVideoV2ComponentSpec.onCreateLayout");
        GraphQLVideo video = fetchVideo(localProps, localComponentContext);
        if (video == null) {
            // A null video is reported as a ClassCastException, the same error type that
            // fetchVideo reports.
            localComponentContext.reportError(new ClassCastException("Invalid type of video: null"));
            Tracer.endSection();
            return null;
        }
        GraphQLMedia media = VideoMediaConverter.toMedia(video);
        FeedEnvironment environment = styleProvider.getDelegate(localComponentContext);
        PlayerOrigin playerOrigin = buildOrigin(localProps, localComponentContext, styleProvider);
        List pluginPropsList = localProps.getChildList(76);
        TemplateRuntime runtime = localComponentContext.environment.getRuntime();
        // A new selector factory is made on each layout pass from the plugin props list at key 76.
        NTRuntimePluginSelectorFactory pluginSelectorFactory = new NTRuntimePluginSelectorFactory(pluginSelectorInjector, runtime, pluginPropsList);
        // Only an AutoplayEnvironment supplies autoplay logic; any other environment leaves it
        // null.
        AutoplayComponentLogic autoplayComponentLogic = environment instanceof AutoplayEnvironment ? ((AutoplayEnvironment) environment).getAutoplayComponentLogic() : null;
        try {
            VideoSize videoSize = sizeCalculator.computeSize(media);
            // Width over height, computed in double; for example, 1280 by 720 gives about 1.78.
            float aspectRatio = (float) ((double) videoSize.width / videoSize.height);
            FeedStoryInfoBuilder storyInfoBuilder = new FeedStoryInfoBuilder(null);
            storyInfoBuilder.playReason = PlayReason.UNSET;
            VideoFeedStoryInfo storyInfo = new VideoFeedStoryInfo(storyInfoBuilder);
            boolean overrideVideoFlags = localProps.getBoolean(53, false);
            String trackingCode = localProps.getString(78);
            VideoDataSourceBuilder dataSourceBuilder = new VideoDataSourceBuilder();
            dataSourceBuilder.fromMedia(media);
            VideoDataSource dataSource = dataSourceBuilder.build();
            VideoPlayerParamsBuilder paramsBuilder = new VideoPlayerParamsBuilder();
            paramsBuilder.dataSource = dataSource;
            paramsBuilder.playerOrigin = media.getId();
            paramsBuilder.feedAutoplayEnabled = isFeedAutoplayEnabled;
            paramsBuilder.overrideVideoFlags = overrideVideoFlags;
            paramsBuilder.streamingFormat = media.getStreamingFormat();
            paramsBuilder.playbackMode = media.getPlaybackMode();
            // A tracking code at key 78 is wrapped in a one-element JSON array; without one,
            // trackingNodes is left unset.
            if (trackingCode != null) {
                ArrayNode trackingCodes = new ArrayNode(JsonNodeFactory.instance);
                trackingCodes.add(trackingCode);
                paramsBuilder.trackingNodes = trackingCodes;
            }
            VideoPlayerParams params = paramsBuilder.build();
            // Reaction tracking data comes from string 36 of the child props at key 75 and is
            // stored against the video id only when both are non-null.
            ComponentProps2 autoPauseProps = localProps.getChildProps(75);
            String reactionTrackingData;
            if (autoPauseProps != null) {
                reactionTrackingData = autoPauseProps.getString(36);
            } else {
                reactionTrackingData = null;
            }
            if (reactionTrackingData != null) {
                String videoId = video.getVideoId();
                if (videoId != null) {
                    trackingStore.put(videoId, "reaction_component_tracking_data", reactionTrackingData);
                }
            }
            PlaybackOptions playbackOptions = new PlaybackOptions();
            playbackOptions.persistentState = statePersistentState;
            playbackOptions.featureEnabled = (Boolean) localFeatureFlagProvider.get();
            playbackOptions.soundSettings = soundSettings;
            List extraPlugins = null;
            List defaultExtraPlugins = null;
            // Extra inline and default plugins are fetched only when the gate is enabled;
            // otherwise both stay null on the player.
            if (extraPluginsGate.isEnabled()) {
                extraPlugins = extraPluginsProvider.getInlinePlugins(environment);
                defaultExtraPlugins = extraPluginsProvider.getDefaultPlugins();
            }
            ComponentBuilderCBuilderShape3_0S0300000 videoBuilder = VideoPlayerComponent.create(c);
            ((VideoPlayerComponent) videoBuilder.A00).persistentState = statePersistentState;
            ((VideoPlayerComponent) videoBuilder.A00).playerOrigin = playerOrigin;
            ((VideoPlayerComponent) videoBuilder.A00).videoFeedStoryInfo = storyInfo;
            PlayerConfig playerConfig = new PlayerConfig();
            ((VideoPlayerComponent) videoBuilder.A00).playerConfig = playerConfig;
            ((VideoPlayerComponent) videoBuilder.A00).videoSize = videoSize;
            ((VideoPlayerComponent) videoBuilder.A00).media = media;
            ((VideoPlayerComponent) videoBuilder.A00).videoPlayerParams = params;
            PlayerPlacement placement = VideoSurfaceResolver.resolve(environment);
            VideoPlayerComponent videoComponent = (VideoPlayerComponent) videoBuilder.A00;
            videoComponent.placement = placement;
            videoComponent.autoplayStateManager = stateAutoplayStateManager;
            videoComponent.extraPlugins = extraPlugins;
            videoComponent.defaultExtraPlugins = defaultExtraPlugins;
            videoComponent.fromNativeTemplate = true;
            videoComponent.environment = environment;
            // Layout starts the player at position 0; the resume position from updateAutoplayState
            // travels in the persistent state instead.
            videoComponent.startPosition = 0;
            videoComponent.autoplayComponentLogic = autoplayComponentLogic;
            videoComponent.pluginSelectorFactory = pluginSelectorFactory;
            ((VideoPlayerComponent) videoBuilder.A00).aspectRatio = aspectRatio;
            ((ComponentBuilder) videoBuilder).tag("com.facebook.nativetemplates.fb.components.video.videov2.NTVideoV2ComponentSpec");
            // The player reaches the environment through this weakly held listener, so the player
            // does not keep the environment alive.
            FeedEnvironmentListener environmentListener = new FeedEnvironmentListener(environment);
            ((VideoPlayerComponent) videoBuilder.A00).environmentListener = environmentListener;
            boolean playerEnabled = localProps.getBoolean(81, true);
            ((VideoPlayerComponent) videoBuilder.A00).playerEnabled = playerEnabled;
            // Visible and invisible handlers are attached only in visibility autoplay mode.
            if (isVisibilityAutoplayEnabled) {
                ((ComponentBuilder) videoBuilder).visibleHandler(ComponentUtils.newEventHandler(c, -932921482, new Object[]{c}));
                ((ComponentBuilder) videoBuilder).invisibleHandler(ComponentUtils.newEventHandler(c, -2105743838, new Object[]{c}));
            }
            List clickActionList = localProps.getChildList(77);
            // With key 67 false, a click plays a PlayerAction picked from the click actions at key
            // 77; with it true, a click toggles playback through handler -1186041072.
            if (!localProps.getBoolean(67, false)) {
                // This feed props holds only the media attachment inside the video's story; unlike
                // the one in updateAutoplayState, it carries no style lists, id text or feedback
                // override and is not passed through StoryResolver.
                GQLTypeModelMBuilderShape0S0000000 attachmentBuilder = GraphQLStoryAttachment.newBuilder();
                attachmentBuilder.setMedia(VideoMediaConverter.toMedia(video));
                GraphQLStoryAttachment attachment = attachmentBuilder.buildStoryAttachment();
                GraphQLStory story = video.getStory();
                GQLTypeModelMBuilderShapeCommon storyBuilder;
                if (story != null) {
                    storyBuilder = GQLTypeModelMBuilderShapeCommon.fromStory(story);
                } else {
                    storyBuilder = GraphQLStory.newBuilder();
                }
                storyBuilder.setStoryList(ImmutableList.of(attachment), 3);
                FeedProps feedProps = FeedProps.create(attachment, ImmutableList.of(storyBuilder.buildStory()));
                // The list is iterated without a null check, so key 77 must hold a list on this
                // path.
                Iterator iterator = clickActionList.iterator();
                // The first click action of a known type wins; otherwise the default plugin is used.
                while (true) {
                    PlayerAction playerAction;
                    if (iterator.hasNext()) {
                        ComponentProps2 actionProps = (ComponentProps2) iterator.next();
                        int actionType = actionProps.getTypeId();
                        // With the experiment flag on, type 51012 is handled as 50974, so it takes
                        // the fullscreen plugin branch instead of the watch plugin branch.
                        if (actionType == 51012 && ((ExperimentConfig) featureConfigHolder.config).getBoolean(284279590424363L)) {
                            actionType = 50974;
                        }
                        switch (actionType) {
                            // Builds the same default plugin that is used when the list runs out.
                            case 50938:
                                playerAction = defaultPluginFactory.create(stateAutoplayStateManager, statePersistentState, feedProps, storyInfo, playbackOptions, playerOrigin, environment, false, null,
                                        null, "UNKNOWN", null, null);
                                break;
                            case 50974:
                                {
                                    // Title, subtitle and a string from the graph model at key 35
                                    // go to the fullscreen plugin; the model string is null when
                                    // no model is found.
                                    String titleText = actionProps.getString(40);
                                    String subtitleText = actionProps.getString(36);
                                    GSTModel actionModel = ComponentUtils2.getGraphServiceModel(actionProps, localComponentContext, 35);
                                    String actionModelValue = actionModel != null ? actionModel.getStringField(231) : null;
                                    FeedListType sessionListType = ((ActionContext) environment).getSessionInfo().getListType();
                                    FeedListType originListType = SurveyEligibilityChecker.getListType(playerOrigin);
                                    boolean eligible;
                                    // The list type from the origin is used unless it is UNSET, in
                                    // which case the session's list type is used.
                                    if (originListType != FeedListType.UNSET) {
                                        eligible = eligibilityChecker.checkEligibility(feedProps, originListType);
                                    } else {
                                        eligible = eligibilityChecker.checkEligibility(feedProps, sessionListType);
                                    }
                                    // Eligible newsfeed stories that the survey tracker can handle
                                    // go to the tracker; other eligible stories store the log
                                    // context's tracking data in the survey controller instead.
                                    // Ineligible stories do neither, yet still get the fullscreen
                                    // plugin.
                                    if (surveyTracker.canHandle(feedProps) && playerOrigin.isSurface(PlayerSurface.NEWSFEED) && eligible) {
                                        surveyTracker.handle(feedProps.value);
                                    } else if (eligible) {
                                        String trackingCodes;
                                        if (stateLogContext.getTrackingData() != null) {
                                            trackingCodes = stateLogContext.getTrackingData().toString();
                                        } else {
                                            trackingCodes = "";
                                        }
                                        boolean trackingCodesStored;
                                        // Missing tracking data becomes an empty string, which
                                        // logs a warning and stores nothing, leaving
                                        // hasTrackingData as it was.
                                        if (Strings.isNullOrEmpty(trackingCodes)) {
                                            DebugLog.warn("VideoFeedSurveyController", "Logging val is null!");
                                            trackingCodesStored = false;
                                        } else {
                                            surveyController.trackingData.put("tracking_codes", trackingCodes);
                                            trackingCodesStored = true;
                                        }
                                        if (trackingCodesStored) {
                                            surveyController.hasTrackingData = true;
                                        }
                                    }
                                    playerAction = fullscreenPluginFactory.create(feedProps, statePersistentState, environment, storyInfo, playbackOptions, stateAutoplayStateManager, playerOrigin,
                                            ((ActionContext) environment).getSessionInfo().getListType(), titleText, subtitleText, actionModelValue);
                                    break;
                                }
                            case 51012:
                                {
                                    String subtitleText = actionProps.getString(36);
                                    // The feed props is validated before the watch plugin is
                                    // created.
                                    StoryPropsValidator.validate(feedProps);
                                    playerAction = watchPluginProvider.createWatchPlugin(new WatchPluginParams(feedProps, statePersistentState, environment, null, stateAutoplayStateManager, null,
                                            playerOrigin, subtitleText, null, null, null, null, null));
                                    break;
                                }
                            default:
                                // An unknown type continues the enclosing while loop with the next
                                // list item instead of just leaving the switch.
                                continue;
                        }
                    } else {
                        // A list with no known type falls back to the default plugin, so a click
                        // handler is always installed on this path.
                        playerAction = defaultPluginFactory.create(stateAutoplayStateManager, statePersistentState, feedProps, storyInfo, playbackOptions, playerOrigin, environment, false, null, null,
                                "UNKNOWN", null, null);
                    }
                    ((ComponentBuilder) videoBuilder).clickHandler(ComponentUtils.newEventHandler(c, -1932933458, new Object[]{c, playerActionDispatcher, playerAction}));
                    // Ends the while loop once one click handler has been set.
                    break;
                }
            } else {
                ((ComponentBuilder) videoBuilder).clickHandler(ComponentUtils.newEventHandler(c, -1186041072, new Object[]{c}));
            }
            ComponentProps2 liveUiProps = null;
            // The first plugin props of type 50979 supplies the live UI flags; without one, both
            // flags are false.
            for (ComponentProps2 pluginProps : (List<ComponentProps2>) pluginPropsList) {
                if (pluginProps.getTypeId() == 50979) {
                    liveUiProps = pluginProps;
                    break;
                }
            }
            // The toggle is hidden unless key 45 is true, so by default it is hidden.
            boolean hideInlineSoundToggle = !localProps.getBoolean(45, false);
            boolean hideLiveIndicatorUi = liveUiProps != null && liveUiProps.getBoolean(36, false);
            boolean hideLiveCvcUi = liveUiProps != null && liveUiProps.getBoolean(35, false);
            // The player receives the media plus the three UI flags under fixed string keys.
            ImmutableMap extraData = ImmutableMap.of("GraphQLMedia", media, "HideInlineSoundToggleKey", Boolean.valueOf(hideInlineSoundToggle),
                    "HideLiveIndicatorUiKey", Boolean.valueOf(hideLiveIndicatorUi), "HideLiveCvcUiKey", Boolean.valueOf(hideLiveCvcUi));
            ((VideoPlayerComponent) videoBuilder.A00).extraData = extraData;
            // The player sits alone in a non-shrinking column, and the test key at key 33 is
            // applied only when present.
            ColumnLayoutBuilder column = ColumnLayout.create(c);
            ((ComponentBuilder) column).setFlexShrink(0.0F);
            column.alignItems(YogaAlign.A05);
            ((ComponentBuilder) videoBuilder).setFlexShrink(0.0F);
            String testKey = localProps.getString(33);
            if (testKey != null) {
                ((ComponentBuilder) videoBuilder).testKey(testKey);
            }
            ((LayoutBuilder2) column).child(videoBuilder);
            return ((ComponentBuilder) column).build();
        } finally {
            // Runs on both normal return and exception from the try block, closing the section
            // opened before it.
            Tracer.endSection();
        }
    }
}
