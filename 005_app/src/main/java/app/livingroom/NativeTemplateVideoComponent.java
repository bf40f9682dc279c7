/*
 * Turns native template props into a configured video player child component. buildComponent reads
 * the video field and wraps it in a synthetic attachment and story. It then resolves the player
 * origin, tracking data, plugin selector and plugin lists, and copies all of it onto a
 * NativeVideoComponentLayout. initPersistentState creates the PersistentState, which may carry a
 * resume position for live video. buildComponent hands that state to the child and the logging
 * params, copyState carries it between state containers, and the play/pause event reads the player
 * from it. Event handlers created in buildComponent come back through handleEvent by their ids.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import android.content.Context;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.inject.APAProviderBasic;
import com.facebook.litho.ComponentBuilderCBuilderWithObjects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.BitSet;
import java.util.List;
import com.facebook.litho.ErrorEvent;

/** Renders a video described by native template props. */
public final class NativeTemplateVideoComponent extends BaseComponent {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ContextChain contextChain;

  /**
   * Holds the PersistentState built in initPersistentState. copyState moves it to a new container,
   * and the play/pause event looks up the player view through it.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  public ComponentState state;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ComponentProps2 props;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public TemplateContext feedContext;

  // When set, this overrides the plugin selector chosen from the props.
  @com.facebook.litho.annotations.Comparable(type = 13)
  public PluginSelectorFactory pluginSelectorFactory;

  /**
   * When non-null, buildComponent uses this directly as the player surface instead of resolving
   * one from the feed delegate.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String templateId;

  /**
   * Prop 55 chooses between two attachment style lists: the inline pair when it is true, otherwise
   * VIDEO with videoStyleInfos.
   */
  public static final ImmutableList<GraphQLStoryAttachmentStyle> defaultStyles =
      ImmutableList.of(GraphQLStoryAttachmentStyle.VIDEO);
  public static final ImmutableList<GraphQLStoryAttachmentStyleInfo> videoStyleInfos;
  public static final ImmutableList<GraphQLStoryAttachmentStyle> inlineStyles =
      ImmutableList.of(GraphQLStoryAttachmentStyle.INLINE_VIDEO);

  static {
    // Built once at class load; both boolean fields are set to false before the single style info
    // is frozen into the list.
    GQLTypeModelMBuilderShape0S0000000 styleInfoBuilder =
        GraphQLStoryAttachmentStyleInfo.newBuilder("VideoAttachmentStyleInfo");
    styleInfoBuilder.putBoolean(0, false);
    styleInfoBuilder.putBoolean(1, false);
    videoStyleInfos = ImmutableList.of(styleInfoBuilder.buildStyleInfo());
  }

  /**
   * Service snapshot taken at construction; the lookups in buildComponent and initPersistentState
   * resolve through it, except the gatekeeper check, which uses videoSettings.scope.
   */
  public ScopeSnapshot dependencies;

  public NativeTemplateVideoComponent(Context context) {
    // The same name appears as the entry that putContextChain adds to the ContextChain.
    super("NTVideoComponent");
    ServiceLocator serviceLocator = ServiceLocator.get(context);
    this.dependencies = new ScopeSnapshot(12, serviceLocator);
    this.state = new ComponentState();
  }

  public static ComponentBuilderCBuilderWithObjects createBuilder(ComponentBuildContext context) {
    // Returns a builder that already holds a new instance and starts with an empty required-props
    // bitset.
    ComponentBuilderCBuilderWithObjects builder =
        new ComponentBuilderCBuilderWithObjects(8);
    NativeTemplateVideoComponent instance =
        new NativeTemplateVideoComponent(context.androidContext);
    ((Component.Builder) builder).init(context, 0, 0, instance);
    builder.component = instance;
    ((BitSet) builder.requiredProps).clear();
    return builder;
  }

  /**
   * Returns null, so nothing is rendered, when field 67 does not yield a video. Otherwise it
   * returns a NativeVideoComponentLayout configured from the props, the resolved services and the
   * persistent state.
   */
  public BaseComponent buildComponent(ComponentBuildContext context) {
    NativeTemplateVideoComponent component = this;

    ComponentProps2 props = component.props;
    TemplateContext templateContext = component.feedContext;
    PluginSelectorFactory selectorFactory = component.pluginSelectorFactory;
    String specifiedTemplateId = component.templateId;

    ScopeSnapshot dependencies = component.dependencies;
    // All services are resolved before the video check, so these lookups run even when the method
    // then returns null.
    CardStyleProvider cardStyleProvider =
        (CardStyleProvider) ServiceLocator.lookup(0, 10513, dependencies);
    WatchEntryPointHelper watchEntryPointHelper =
        (WatchEntryPointHelper) ServiceLocator.lookup(11, 33063, dependencies);
    APAProviderBasic hideNothingPluginSelector =
        (APAProviderBasic) ServiceLocator.lookup(5, 26889, dependencies);
    APAProviderBasic hidePlayButtonPluginSelector =
        (APAProviderBasic) ServiceLocator.lookup(6, 26610, dependencies);
    APAProviderBasic hideAllPluginSelector =
        (APAProviderBasic) ServiceLocator.lookup(4, 26887, dependencies);
    TrackingLogger trackingLogger =
        (TrackingLogger) ServiceLocator.lookup(10, 24697, dependencies);
    AutoplayLogic autoplayLogic =
        (AutoplayLogic) ServiceLocator.lookup(8, 32792, dependencies);
    VideoSettings videoSettings =
        (VideoSettings) ServiceLocator.lookup(7, 32963, dependencies);

    VideoFeatureFlags videoFeatureFlags =
        (VideoFeatureFlags) ServiceLocator.lookup(3, 32988, dependencies);

    ExperimentGate4 experiment =
        ((ExperimentGate4) ServiceLocator.lookup(1, 9823, dependencies));

    InlinePluginHelper inlinePluginHelper =
        ((InlinePluginHelper) ServiceLocator.lookup(2, 32862, dependencies));

    PersistentState persistentState = state.persistentState;

    GraphQLVideo video = null;
    // A wrong-typed field throws ClassCastException, which is reported here while video stays
    // null. The check below then reports a second error and returns.
    try {
      video = ComponentUtils2.getModelField(props, templateContext, 67);
    } catch (ClassCastException e) {
      templateContext.reportError(e);
    }

    if (video == null) {
      templateContext.reportError(new ClassCastException("Invalid type of video: " + video));
      return null;
    }

    // With prop 62 set, the video is rebuilt with two fields overridden, and the rebuilt video is
    // used for everything below, including the media, story and feedback.
    if (props.getBoolean(62, false)) {
      GQLTypeModelMBuilderShape0S0000000 videoBuilder = GQLTypeModelMBuilderShape0S0000000.fromVideo(video);
      videoBuilder.setBoolean(true, 170);
      videoBuilder.setInt(-1, 31);

      video = videoBuilder.buildVideo();
    }

    GQLTypeModelMBuilderShape0S0000000 attachmentBuilder = GraphQLStoryAttachment.newBuilder();
    attachmentBuilder.setMedia(VideoMediaConverter.toMedia(video));
    // Prop 55 is read twice, so both lists come from the same pair: INLINE_VIDEO with the inline
    // style infos, or VIDEO with videoStyleInfos.
    attachmentBuilder.setAttachmentList(props.getBoolean(55, false) ? inlineStyles : defaultStyles, 8);
    attachmentBuilder.setAttachmentList(props.getBoolean(55, false) ? StoryContext.INLINE_STYLE_INFOS : videoStyleInfos, 7);
    GraphQLStoryAttachment attachment = attachmentBuilder.buildStoryAttachment();

    // The builder starts from the video's own story when it has one. The id text is then
    // overwritten with the props id and the attachment list with only this attachment.
    GQLTypeModelMBuilderShapeCommon storyBuilder = video.getStory() != null ? GQLTypeModelMBuilderShapeCommon.fromStory(video.getStory()) : GraphQLStory.newBuilder();
    storyBuilder.setTextField(Integer.toString(props.getId()), 1);
    storyBuilder.setStoryList(ImmutableList.of(attachment), 3);
    // Feedback defaults to the video's own; only an explicit false for prop 59 sets it to null.
    storyBuilder.setFeedback(props.getBoolean(59, true) ? video.getFeedback() : null);
    storyBuilder.setTextField(props.getString(101), 12);

    GraphQLStory story = storyBuilder.buildStory();

    FeedEnvironment delegate = cardStyleProvider.getDelegate(templateContext);

    EndScreenProps nestedEndScreenProps = null;
    // The end screen is optional: without child props at 97, the player receives null.
    ComponentProps2 endScreenProps = props.getChild(97);
    if (endScreenProps != null) {
      nestedEndScreenProps =
          new EndScreenProps(ComponentFactoryWithData.createComponent(endScreenProps, templateContext));
    }

    String cardStyleTag = props.getString(95);
    boolean portraitAutoRotateEnabled = props.getBoolean(234, true);
    // The view tag defaults to native_templates. It becomes the origin's tag and also triggers the
    // lasso_previews autoplay override further down.
    String viewTag = props.getStringOrDefault(89, "native_templates");
    PlayerOrigin origin;
    // With no templateId, the surface comes from the delegate's resolved origin, and a null or
    // PLACEHOLDER_ORIGIN result is replaced by DEFAULT_ORIGIN. For example, a placeholder origin
    // with the default tag gives DEFAULT_ORIGIN's surface paired with native_templates.
    if (specifiedTemplateId == null) {
      PlayerOrigin contextOrigin = TemplateResolver.resolve((ActionContext) cardStyleProvider.getDelegate(templateContext));
      if (contextOrigin == null || contextOrigin == PlayerOrigin.PLACEHOLDER_ORIGIN) {
        contextOrigin = PlayerOrigin.DEFAULT_ORIGIN;
      }
      origin = PlayerOrigin.of(contextOrigin.surface, viewTag);
    } else {
      origin = new PlayerOrigin(
          PlayerSurface.of(specifiedTemplateId), viewTag);
    }

    String reactionTrackingData = props.getString(100);
    // Tracking data is stored only when both the data string and the video id exist.
    if (reactionTrackingData != null && video.getId() != null) {
      trackingLogger.putData(
          video.getId(), "reaction_component_tracking_data", reactionTrackingData);
    }

    // Without live-event props, the CVC, its style and the subscription id all stay null, and both
    // live flags in playerParams become false.
    ComponentProps2 liveEventProps = props.getChild(235);
    String liveCvc = liveEventProps != null ? liveEventProps.getString(38) : null;
    String liveCvcStyle = liveEventProps != null ? liveEventProps.getString(45) : null;

    GSTModel subscriptionModel = null;
    if (liveEventProps != null) {
      subscriptionModel = ComponentUtils2.getGraphServiceModel(liveEventProps, templateContext, 44);
    }
    String liveEventSubscriptionId = subscriptionModel != null ? subscriptionModel.getStringField(231) : null;

    String externalLogId = props.getString(93);
    String externalLogType = props.getString(94);

    // Both external values must be non-empty; a log id without a type, or the reverse, stores
    // nothing.
    if (!Strings.isNullOrEmpty(externalLogId)
        && !Strings.isNullOrEmpty(externalLogType)) {
      trackingLogger.putData(
          video.getId(),
          "external_log_id",
          externalLogId);
      trackingLogger.putData(
          video.getId(),
          "external_log_type",
          externalLogType);
    }

    // A selector factory passed in on the component wins. Otherwise the key picks one, wrapping
    // the matching provider and the environment config. HIDE_ALL selects
    // HideAllPluginSelectorFactory, while any unrecognized key behaves like DEFAULT.
    String pluginSelectorKey = props.getStringOrDefault(61, "DEFAULT");
    if (selectorFactory == null) {
      switch (pluginSelectorKey) {
        case "HIDE_PLAY_BUTTON_AND_AUDIO_METERS":
          {
            ConnectionStateReader connectionStateReader =
                templateContext.environment.getConfig();
            selectorFactory =
                new HidePlayButtonPluginSelectorFactory(
                    hidePlayButtonPluginSelector, connectionStateReader);
            break;
          }
        case "HIDE_ALL":
          {
            ConnectionStateReader connectionStateReader =
                templateContext.environment.getConfig();
            selectorFactory =
                new HideAllPluginSelectorFactory(hideAllPluginSelector, connectionStateReader);
            break;
          }
        case "DEFAULT":
        default:
          {
            ConnectionStateReader connectionStateReader =
                templateContext.environment.getConfig();
            selectorFactory =
                new HideNothingPluginSelectorFactory(
                    hideNothingPluginSelector, connectionStateReader);
          }
      }
    }
    List inlinePlugins = null;
    List fullScreenPlugins = null;

    // Both plugin lists stay null unless the feature flag or the experiment is on.
    if (videoFeatureFlags.inlinePluginsEnabled || experiment.isEnabled()) {
      inlinePlugins =
          inlinePluginHelper.getInlinePlugins(delegate);
      fullScreenPlugins = inlinePluginHelper.getFullScreenPlugins();
    }
    FeedProps nestedFeedProps = FeedProps.of(story).withAttachment(attachment);

    NativeVideoComponentLayout playerComponent =
        new NativeVideoComponentLayout(context.androidContext);

    Component parentComponent = context.componentScope;
    // The child records an owner key only when a component scope exists.
    if (parentComponent != null) {
      ((BaseComponent) playerComponent).ownerGlobalKey = parentComponent.globalKey;
    }

    BaseComponent.getCommonProps(playerComponent).flexGrow(1.0f);

    // True for any key other than DEFAULT, including unknown keys that fell back to the
    // hide-nothing factory.
    playerComponent.hasCustomPluginSelector =
        !pluginSelectorKey.equals("DEFAULT");
    playerComponent.feedProps = nestedFeedProps;
    playerComponent.storyDelegate = cardStyleProvider.getDelegate(templateContext);
    playerComponent.persistentState = persistentState;
    playerComponent.endScreenProps = nestedEndScreenProps;
    playerComponent.wrappedDelegate = StoryDelegateWrapper.from(delegate);
    playerComponent.inlinePlugins = inlinePlugins;
    playerComponent.fullScreenPlugins = fullScreenPlugins;
    playerComponent.playerOrigin = origin;
    playerComponent.cardStyleTag = cardStyleTag;
    playerComponent.portraitAutoRotateEnabled =
        portraitAutoRotateEnabled;
    playerComponent.pluginSelectorFactory = selectorFactory;
    playerComponent.reactionTrackingData = reactionTrackingData;
    playerComponent.liveCvc = liveCvc;
    playerComponent.liveCvcStyle = liveCvcStyle;
    playerComponent.liveEventSubscriptionId = liveEventSubscriptionId;

    // Logging params come from the props' resolution cache, and their context, feed props,
    // persistent state and entry-point helper are assigned again on each build.
    VideoLoggingParams videoLoggingParams =
        (VideoLoggingParams) props.resolveCached(VideoLoggingParams.class, templateContext);
    videoLoggingParams.context = context;
    videoLoggingParams.feedProps = nestedFeedProps;
    videoLoggingParams.persistentState = persistentState;
    videoLoggingParams.watchEntryPointHelper = watchEntryPointHelper;

    // The inline sound toggle is hidden unless prop 227 is true, and the end-screen plugin is
    // disabled only when prop 230 is true.
    playerComponent.playerParams =
        ImmutableMap.of(
            "HideInlineSoundToggleKey",
            !props.getBoolean(227, false),
            "DisableEndScreenPlugin",
            props.getBoolean(230, false),
            "HideLiveIndicatorUiKey",
            liveEventProps != null && liveEventProps.getBoolean(48, false),
            "HideLiveCvcUiKey",
            liveEventProps != null && liveEventProps.getBoolean(46, false));

    if (delegate instanceof AutoplayableVideoPlugin) {
      playerComponent.autoplayComponentLogic =
          ((AutoplayableVideoPlugin) delegate).getAutoplayComponentLogic();
    }

    // This runs after the delegate check, so for lasso_previews with the gatekeeper on,
    // autoplayLogic replaces any logic taken from the delegate.
    if (viewTag.equals("lasso_previews")
        && ((GatekeeperStore2) ServiceLocator.lookup(1, 49377, videoSettings.scope))
            .getBoolean(169, false)) {
      playerComponent.autoplayComponentLogic = autoplayLogic;
    }

    // These handler ids must match cases in handleEvent. Prop 63 takes precedence, so with both 63
    // and 81 set only playPauseHandler is attached.
    if (props.getBoolean(63, false)) {
      playerComponent.playPauseHandler =
          ComponentUtils.newEventHandler(
              context,
              -1351902487,
              new Object[] {
                context
              });
    } else if (props.hasProp(81)) {
      playerComponent.clickHandler =
          ComponentUtils.newEventHandler(
              context,
              -1571738174,
              new Object[] {
                context
              });
    }
    // Full-screen metadata is hidden only when prop 86 is explicitly false.
    if (!props.getBoolean(86, true)) {
      playerComponent.fullScreenParams =
          ActionPayloadBuilder.create("HideFullScreenMetaData", true);
    }
    String headerText = props.getString(33);
    // A null header leaves the child's header field unchanged.
    if (headerText != null) {
      playerComponent.headerText = headerText;
    }
    return playerComponent;
  }

  public StateContainer2 putContextChain(
      ComponentBuildContext context, StateContainer2 store) {
    // The ContextChain goes into the container returned by copyOf, not into store, and links this
    // component under the current chain.
    StateContainer2 copy = StateContainer2.copyOf(store);
    copy.put(ContextChain.class, new ContextChain("p", "NTVideoComponent", contextChain));
    return copy;
  }

  public void initPersistentState(
      ComponentBuildContext context) {
    // The new state passes through the holder and is read back from its value before it is stored
    // on this component.
    StateValueHolder holder = new SimpleStateValueHolder();
    ComponentProps2 props = this.props;
    TemplateContext templateContext = this.feedContext;
    ((ActionDispatcher) ServiceLocator.lookup(9, 33365, dependencies))
        .dispatch(new TemplateFieldReader(templateContext), props, templateContext, 67);
    PersistentState persistentState = new VideoPersistentState();
    ComponentProps2 liveEventProps = props.getChild(235);
    // A start position is computed only for live props with flag 40 set; otherwise the
    // VideoPersistentState keeps its default.
    if (liveEventProps != null && liveEventProps.getBoolean(40, false)) {
      GraphQLVideo video = null;
      try {
        video = ComponentUtils2.getModelField(props, templateContext, 67);
      } catch (ClassCastException e) {
        templateContext.reportError(e);
      }
      if (video != null) {
        // The threshold defaults to 95 percent. With duration 200, a saved position of 190 meets
        // 0.95 * 200, so playback starts at 0; a saved position of 150 resumes from 150.
        float thresholdFraction = liveEventProps.getInt(41, 95) / 100.0F;
        // Start from 0 when the flag is set or the saved position reached the threshold.
        boolean startFromBeginning;
        if (!((BaseModelWithTree) video).getBooleanField(1198361042, 222)) {
          float savedPosition = ((BaseModelWithTree) video).getIntField(1203429389, 162);
          startFromBeginning = savedPosition >= thresholdFraction * video.getDuration();
        } else {
          startFromBeginning = true;
        }
        persistentState.startPosition =
            startFromBeginning ? 0 : ((BaseModelWithTree) video).getIntField(1203429389, 162);
      }
    }
    holder.set(persistentState);
    state.persistentState = (PersistentState) holder.value;
  }

  @Override
  public void copyState(StateContainer src, StateContainer dst) {
    // Only the persistent state reference is carried across, so the same object survives when the
    // state container is replaced.
    ComponentState srcState = (ComponentState) src;
    ((ComponentState) dst).persistentState = srcState.persistentState;
  }

  public void readContextChain(StateContainer2 store) {
    // A null store leaves the current chain in place.
    if (store != null) {
      contextChain = (ContextChain) store.get(ContextChain.class);
    }
  }

  public boolean isPersistent() {
    return true;
  }

  @Override
  public StateContainer getState() {
    return state;
  }

  @Override
  public Object handleEvent(EventHandler eventHandler, Object eventState) {
    NativeTemplateVideoComponent component;
    ComponentBuildContext context;
    PersistentState persistentState;
    ScopedComponent chromeComponent;
    switch (eventHandler.id) {
      // Play/pause activates the component found at prop 81, if any. It then toggles playback only
      // when the persistent state has a player view that holds a player.
      case -1351902487:

        component = (NativeTemplateVideoComponent) eventHandler.owner;
        persistentState = component.state.persistentState;
        chromeComponent = ComponentFactoryWithData.findComponent(component.props, 81, component.feedContext);
        if (chromeComponent != null) {
          chromeComponent.activate();
        }
        if (persistentState.getPlayerView() != null
            && persistentState.getPlayerView().getRichVideoPlayer() != null) {
          RichVideoPlayer player = persistentState.getPlayerView().getRichVideoPlayer();
          if (player.isPlaying()) player.pause(PlayReason.BY_USER);
          else player.play(PlayReason.BY_USER, -1);
        }
        break;
      case -1048037474:

        // Forwards the error event to the context captured as the handler's first parameter.
        context = (ComponentBuildContext) eventHandler.params[0];
        ComponentUtils.dispatchEvent(context, (ErrorEvent) eventState);
        break;
      case -1571738174:

        // A click only activates the prop-81 component; playback is left as it is.
        component = (NativeTemplateVideoComponent) eventHandler.owner;
        chromeComponent = ComponentFactoryWithData.findComponent(component.props, 81, component.feedContext);
        if (chromeComponent != null) {
          chromeComponent.activate();
        }

    }
    return null;
  }

}
