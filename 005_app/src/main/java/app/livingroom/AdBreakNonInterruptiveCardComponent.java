/*
 * Builds the Litho layout for a non-interruptive ad-break card shown alongside a video, and
 * handles the events that card raises. createLayout chooses between an expanded card from
 * buildCardContent and a collapsed strip from buildCollapsedLayout. The choice depends on the
 * props and on the collapsed flag kept in NonInterruptiveCardState, and once the ad-break gate
 * passes, a REQUEST event is logged on every layout. Click, visibility, measure and unmount
 * handlers are created with numeric ids and routed back through dispatchAction. dispatchAction
 * toggles collapse, routes call-to-action clicks through dispatchClick, schedules auto-collapse
 * and logs the impression once per ad-break state machine. Services come from ServiceLocator
 * lookups in the scope the constructor builds, and several CommercialBreakConfig flags are read
 * once from a gatekeeper store and then cached on that shared config object.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLEvent;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

/**
 * Props are public fields filled in before layout. The state lives in a separate
 * NonInterruptiveCardState object, which initState fills, copyState carries from one component
 * instance to the next, and makeCopy replaces. Static helpers take every value they need as
 * arguments, so dispatchAction can call them with services looked up at event time.
 */
public final class AdBreakNonInterruptiveCardComponent extends Component {
  /**
   * Created once in the static block and passed to every image builder below, so image loads from
   * any instance carry the same spec tag.
   */
  public static final CallerContext callerContext;
  /**
   * applyTreeProps overwrites this from the LogContext entry in the tree props. initState derives
   * stateContainer.ownKey as a child of it, and click handling passes that ownKey, not this field,
   * as the card key.
   */
  @Comparable(type = 13)
  public LogContext cardKey;
  /**
   * Read only by the open-video click case, which hands it to the host's data source together with
   * the parent of the clicked view.
   */
  @Comparable(type = 13)
  public FeedProps clickModel;
  /**
   * When non-null, collapse changes are forwarded to this handler as a CollapseStateUpdate, both
   * by the toggle case and by collapseContextCard. Both read it from c.currentComponent rather
   * than from the instance that built the layout.
   */
  public EventHandler eventHandler;
  /**
   * Built in the constructor. Every ServiceLocator.getScoped lookup in createLayout and initState
   * goes through this scope, and the dispatchAction cases use this instance's scope rather than
   * the handler component's.
   */
  public InjectionScope scopedContext;
  @Comparable(type = 13)
  public AdBreakController3 feedProps;
  @Comparable(type = 13)
  public AdBreakStateListener2 collapseListener;
  @Comparable(type = 13)
  public RunnableScheduler deferredPoster;
  @Comparable(type = 14)
  public NonInterruptiveCardState stateContainer;
  @Comparable(type = 13)
  public FeedProps storyModel;
  @Comparable(type = 13)
  public String videoId;
  @Comparable(type = 3)
  public boolean isCompact;
  @Comparable(type = 3)
  public boolean isLive;
  @Comparable(type = 3)
  public boolean isLoading;
  /** Set where the card is drawn over the video rather than below it. */
  @Comparable(type = 3)
  public boolean isOverlay;
  /** Set where the card shows over the fullscreen player in portrait. */
  @Comparable(type = 3)
  public boolean isFullscreen;
  /** The story host of the plugin that shows the card. */
  @Comparable(type = 13)
  public AbstractStoryHost storyHost;
  @Comparable(type = 3)
  public boolean shouldCollapse;
  /** Set where the card spans the whole width of the screen; it lays out the same either way. */
  @Comparable(type = 3)
  public boolean isFullWidth;

  static {
    // One CallerContext tagged with the spec name, shared by all instances.
    callerContext = CallerContext.A0A("AdBreakNonInterruptiveCardComponentSpec");
  }

  /**
   * Each instance starts with an empty state object and its own injection scope over the context's
   * ServiceLocator. Until initState runs, the state's handler, runnable and ownKey are unset.
   */
  public AdBreakNonInterruptiveCardComponent(Context context) {
    super("AdBreakNonInterruptiveCardComponent");
    ServiceLocator serviceLocator = ServiceLocator.get(context);
    this.scopedContext = new InjectionScope(20, serviceLocator);
    this.stateContainer = new NonInterruptiveCardState();
  }

  /**
   * Returns the collapsed strip. In landscape it builds a row holding one column: an optional
   * advertiser picture, a text and an arrow button, with the whole column wired to the collapse
   * toggle (id -748384229). In any other orientation it builds a padded row of text plus an expand
   * button, and both the row and the button carry the toggle. config affects only the landscape
   * column's flex basis, and isCompact affects only colors.
   */
  private static Component buildCollapsedLayout(
      ComponentContext c, boolean isCompact, AdGatekeeper config, GraphQLActor actor) {
    // Used only by the portrait expand button. The landscape arrow uses ICON_SECONDARY instead.
    int primaryColor = ColorResolver2.resolve(c.baseContext, isCompact ? ColorToken.SURFACE : ColorToken.SECONDARY_TEXT);
    String logoUrl = ActorHelper.getProfilePicUrl(actor);
    // A logo needs both an actor and a picture URL. Without one, no image is built, the column's
    // start padding switches to the other resource, and a null child is passed to the column.
    boolean hasLogo = actor != null && logoUrl != null;
    ImageAttachmentOptionsBuilder optionsBuilder = ImageAttachmentOptions.newBuilder();
    ((BaseImageOptionsBuilder) optionsBuilder).setCornerRadii(CornerRadii.DEFAULT);
    ((BaseImageOptionsBuilder) optionsBuilder).setScaleType(ImageScaleType.CENTER_CROP);
    ImageAttachmentOptions options = optionsBuilder.build();

    // Orientation is read while laying out, so a rotation changes this branch only after a new
    // layout pass.
    if (c.getAndroidContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      FlexLayoutBuilder row = RowFactory.create(c);
      row.justifyContent(YogaJustify.A01);
      FlexLayoutBuilder imageColumn = RowFactory.create(c);
      ((LayoutBuilder2) imageColumn).setBackgroundColor(ColorResolver2.resolve(c.baseContext, ColorToken.ACCENT));
      ((LayoutBuilder2) imageColumn).setPaddingRes(YogaEdge.A04, hasLogo ? 2132082688 : 2132082689);
      ((LayoutBuilder2) imageColumn).setPaddingRes(YogaEdge.A09, 2132082688);
      FrescoVitoImageComponent profileImage;
      // The picture gets its own click handler and fixed width and height resources, plus a margin
      // that separates it from the text.
      if (hasLogo) {
        ComponentBuilderCBuilderShape4_0S0100000 profileBuilder = FrescoVitoImageComponent.create(c);
        profileBuilder.A1f(options);
        ((LayoutBuilder2) profileBuilder).alignSelf(YogaAlign.A03);
        profileBuilder.A1d(Uri.parse(logoUrl));
        ((LayoutBuilder2) profileBuilder).setContentDescriptionRes(2131820773);
        profileBuilder.A1e(callerContext);
        ((LayoutBuilder2) profileBuilder).setClickHandler(ComponentUtils.newEventHandler(c, -1351902487, new Object[]{c}));
        ((LayoutBuilder2) profileBuilder).setFlexGrow(0.0f);
        ((LayoutBuilder2) profileBuilder).setWidthRes(2132082706);
        ((LayoutBuilder2) profileBuilder).setHeightRes(2132082706);
        ((LayoutBuilder2) profileBuilder).setMarginRes(YogaEdge.A06, 2132082690);
        profileImage = (FrescoVitoImageComponent) profileBuilder.A00;
      } else {
        profileImage = null;
      }
      imageColumn.child(profileImage);
      // Text placed after the picture inside the same clickable column; flex grow 0 keeps it at
      // its natural width.
      ComponentBuilderCBuilderShape0_0S0300000 watchNowBuilder = TextComponent.create(c);
      ((LayoutBuilder2) watchNowBuilder).setFlexGrow(0.0f);
      ((LayoutBuilder2) watchNowBuilder).alignSelf(YogaAlign.A03);
      watchNowBuilder.A2n(false, 3);
      watchNowBuilder.A2n(true, 6);
      watchNowBuilder.A29(2131820833, 58);
      watchNowBuilder.A29(android.R.color.white, 52);
      watchNowBuilder.A29(1, 63);
      watchNowBuilder.A29(2132082719, 62);
      imageColumn.child(watchNowBuilder.A21());
      // Arrow button at the end of the column, with a 0.75 aspect ratio and a start padding
      // resource.
      ComponentBuilderCBuilderShape0_0S0100000 arrowButtonBuilder = ButtonComponentBuilder2.create(c);
      ((LayoutBuilder2) arrowButtonBuilder).setFlexGrow(0.0f);
      arrowButtonBuilder.A1e(ColorResolver2.resolve(c.baseContext, ColorToken.ICON_SECONDARY), 3);
      ((LayoutBuilder2) arrowButtonBuilder).setContentDescriptionRes(2131824389);
      arrowButtonBuilder.A1e(2131234207, 8);
      ((LayoutBuilder2) arrowButtonBuilder).setAspectRatio(0.75f);
      ((LayoutBuilder2) arrowButtonBuilder).alignSelf(YogaAlign.A03);
      ((LayoutBuilder2) arrowButtonBuilder).setPaddingRes(YogaEdge.A05, 2132082726);
      imageColumn.attachChild(arrowButtonBuilder);
      ((LayoutBuilder2) imageColumn).setClickHandler(ComponentUtils.newEventHandler(c, -748384229, new Object[]{c}));
      ((LayoutBuilder2) imageColumn).setBackgroundRes(2132148274);
      ((LayoutBuilder2) imageColumn).setFlexBasisPercent(config.isVerticalVideo() ? 0.65f : 1.0f);
      // The column's flex basis set just above is 0.65 when config reports vertical video and 1.0
      // otherwise. It is the row's only child.
      row.child(imageColumn.node);
      return row.node;
    }
    // Portrait or other orientation: a single row with centered items and dip paddings of 12 and
    // 9.
    FlexLayoutBuilder row = RowFactory.create(c);
    ((LayoutBuilder2) row).setFlexGrow(0.0f);
    row.alignContent(YogaAlign.A05);
    row.alignItems(YogaAlign.A03);
    row.justifyContent(YogaJustify.A05);
    ((LayoutBuilder2) row).setPaddingDip(YogaEdge.A04, 12.0f);
    ((LayoutBuilder2) row).setPaddingDip(YogaEdge.A08, 9.0f);
    ((LayoutBuilder2) row).setPaddingDip(YogaEdge.A02, 9.0f);
    // Flex grow 1 lets this text take the remaining width, which pushes the expand button to the
    // row's end.
    ComponentBuilderCBuilderShape0_0S0300000 watchAndMoreBuilder = TextComponent.create(c);
    watchAndMoreBuilder.A2n(false, 3);
    watchAndMoreBuilder.A2n(true, 6);
    watchAndMoreBuilder.A29(2131827067, 58);
    watchAndMoreBuilder.A29(isCompact ? 2131100282 : 2131100265, 52);
    watchAndMoreBuilder.A29(1, 63);
    watchAndMoreBuilder.A28(12.0f, 24);
    ((LayoutBuilder2) watchAndMoreBuilder).setFlexGrow(1.0f);
    row.child(watchAndMoreBuilder.A21());
    // Tinted with primaryColor, so compact cards use SURFACE and others use SECONDARY_TEXT.
    ComponentBuilderCBuilderShape0_0S0100000 expandButtonBuilder = ButtonComponentBuilder2.create(c);
    ((LayoutBuilder2) expandButtonBuilder).setFlexGrow(0.0f);
    expandButtonBuilder.A1e(primaryColor, 3);
    ((LayoutBuilder2) expandButtonBuilder).setContentDescriptionRes(2131824388);
    expandButtonBuilder.A1e(2132149044, 8);
    ((LayoutBuilder2) expandButtonBuilder).setPaddingRes(YogaEdge.A07, 2132082735);
    ((LayoutBuilder2) expandButtonBuilder).setClickHandler(ComponentUtils.newEventHandler(c, -748384229, new Object[]{c}));
    // The button and the row share the toggle id, so a tap anywhere on the strip routes to the
    // same case in dispatchAction.
    row.attachChild(expandButtonBuilder);
    ((LayoutBuilder2) row).setClickHandler(ComponentUtils.newEventHandler(c, -748384229, new Object[]{c}));
    return row.node;
  }

  /**
   * Returns the sponsorship line, or null when the flag is false. Both callers pass
   * hasSponsorshipData(storyModel) as that flag and hand the result straight to a child slot.
   */
  private static Component buildContextHeader(
      ComponentContext c, boolean isCompact, boolean isNonInterruptive) {
    if (!isNonInterruptive) {
      return null;
    }
    ComponentBuilderCBuilderShape0_0S0300000 headerBuilder = TextComponent.create(c);
    headerBuilder.A2n(false, 3);
    headerBuilder.A29(2131825132, 58);
    headerBuilder.A29(isCompact ? 2131100236 : 2131100265, 52);
    headerBuilder.A28(12.0f, 24);
    ((LayoutBuilder2) headerBuilder).setFlexGrow(1.0f);
    ((LayoutBuilder2) headerBuilder).setPaddingRes(YogaEdge.A08, 2132082690);
    return headerBuilder.A21();
  }

  /**
   * Packs c and buttonKind into the handler params. Case 137589816 reads them back as params[0]
   * and params[1], so the order here must match.
   */
  private static EventHandler createClickAction(
      ComponentContext c,
      ButtonKind buttonKind) {
    return ComponentUtils.newEventHandler(c, 137589816, new Object[]{c, buttonKind});
  }

  /**
   * Handles a content click in a fixed order: it checks videoId and the state machine, logs the
   * event, requires an attachment, resolves the CTA text, and then routes to the lead-gen action,
   * the attachment tracker or the CTA click logger. It returns silently as soon as a piece is
   * missing.
   */
  public static void dispatchClick(
      ComponentContext c,
      View view,
      FeedProps feedProps,
      AdBreakController3 hostProps,
      String videoId,
      ButtonKind buttonKind,
      CtaClickLogger ctaClickLogger,
      AttachmentTracker attachmentTracker,
      APAProviderShape0S0000000 attachmentKindAction,
      APAProviderShape0S0000000 leadGenAction,
      AdRegistry adRegistry,
      AdBreakLogger breakLogger,
      CommercialBreakInfoTracker breakInfoTracker,
      Clock4 clock,
      CommercialBreakConfig breakConfig,
      LogContext cardKey) {
    String ctaText;
    if (videoId == null) {
      return;
    }
    // No state machine for the video means nothing is logged and nothing is routed.
    AdBreakStateMachine stateMachine = adRegistry.getStateMachine(videoId);
    if (stateMachine == null) {
      return;
    }
    // Logging happens before the attachment and CTA checks, so a click that later bails out is
    // still recorded.
    logNonInterruptiveEvent(videoId, feedProps, stateMachine, breakLogger, buttonKind, breakInfoTracker, clock);
    FeedProps attachmentFb4aModel = FeedItemUtils.findAttachment(feedProps);
    if (attachmentFb4aModel == null) {
      return;
    }
    // Fetched once and used both as a CTA text fallback and for the URL routing below.
    GraphQLStoryActionLink actorLink = VideoAdPolicy.getFirstActionLink(feedProps);
    boolean progressEnabled;
    // Lazy cache: the first call reads the gatekeeper store and sets both the value and the loaded
    // flag, and later calls reuse the cached value. The config comes from a scoped lookup, so the
    // first read holds for as long as that object lives.
    if (!breakConfig.progressLoaded) {
      progressEnabled = breakConfig.gatekeeperStore.getBoolean(281904493757407L, ConfigDefaults.DEFAULT);
      breakConfig.progressEnabled = progressEnabled;
      breakConfig.progressLoaded = true;
    } else {
      progressEnabled = breakConfig.progressEnabled;
    }
    // Progress path order: the first action link's AJD(); otherwise, if the message has a
    // non-empty entity list whose first element has a non-null AIt(), that AIt().AHW(); otherwise
    // the attachment model's AHg(). Any of these can still yield null.
    if (progressEnabled) {
      ctaText = null;
      if (feedProps != null && feedProps.model != null) {
        GraphQLStoryActionLink link = VideoAdPolicy.getFirstActionLink(feedProps);
        if (link != null) {
          ctaText = link.AJD();
        } else {
          GraphQLTextWithEntities message = ((GraphQLStory) feedProps.model).AHq();
          ImmutableList entities;
          if (message != null && (entities = message.AHT()) != null && !entities.isEmpty() && entities.get(0) != null
              && ((GQLTypeModelWTreeShape1S0000000) entities.get(0)).AIt() != null) {
            ctaText = ((GQLTypeModelWTreeShape1S0000000) entities.get(0)).AIt().AHW();
          } else {
            FeedProps attachment = FeedItemUtils.findAttachment(feedProps);
            if (attachment != null) {
              Object model = attachment.model;
              if (model != null) {
                ctaText = ((GraphQLStoryAttachment) model).AHg();
              }
            }
          }
        }
      }
    } else if (actorLink != null) {
      ctaText = actorLink.AJD();
    } else {
      ctaText = ((GraphQLStoryAttachment) attachmentFb4aModel.model).AHg();
    }
    // With no CTA text nothing is routed, although the event was already logged above.
    if (ctaText == null) {
      return;
    }
    GraphQLStoryActionLink firstActionLink = VideoAdPolicy.getFirstActionLink(feedProps);
    // The lead-gen path is taken only when the first action link exists and its AIa() is non-null.
    // Otherwise a supported URL whose link type is not CALL_NOW goes to the attachment tracker, and
    // everything else goes to the CTA click logger.
    if (!(firstActionLink != null && firstActionLink.AIa() != null)) {
      if (actorLink != null) {
        boolean supportedUrl = UrlUtil.isSupportedUrl(ctaText);
        // Example: a supported URL on a CALL_NOW link makes isWatchMore true, so the click skips
        // the tracker and reaches the CTA logger. A supported URL on any other link type goes to
        // the tracker, and an unsupported URL or a missing link goes to the logger.
        boolean isWatchMore = supportedUrl && actorLink.AHS() == GraphQLCallToActionType.CALL_NOW;
        if (supportedUrl && !isWatchMore) {
          attachmentTracker.trackAttachmentClick(view, cardKey, attachmentFb4aModel, ctaText, null, hostProps);
          return;
        }
      }
      // The logger gets the card key, the view, the attachment, the PRIMARY kind resolved through
      // attachmentKindAction, the CTA text and the host props.
      ctaClickLogger.logClick(cardKey, view, attachmentFb4aModel, attachmentKindAction.A1R(StoryAttachmentKind.PRIMARY), ctaText, hostProps, false, null);
      return;
    }
    // The action gets the attachment, the base context, the host props and the card key.
    // nativeInlinePlacement is set before onClick so the action sees it during that click.
    FeedClickActionBase action = leadGenAction.A22(attachmentFb4aModel, c.baseContext, hostProps, cardKey);
    action.nativeInlinePlacement = true;
    action.onClick(view);
  }

  /**
   * Forces the card closed. It queues state update 1 (synchronously when updateImmediately is set,
   * asynchronously otherwise), tells the listener true, and forwards a CollapseStateUpdate with
   * isCollapsed true. Unlike the toggle case, it always reports collapsed whatever the current
   * state.
   */
  public static void collapseContextCard(
      ComponentContext c, AdGatekeeper config, AdBreakStateListener2 collapseListener) {
    if (config.updateImmediately) {
      // Without a current component no state update is queued, but the listener and the forwarded
      // event below still run.
      if (c.currentComponent != null) {
        c.updateStateSync(new StateUpdate(1, new Object[0]), "updateState:AdBreakNonInterruptiveCardComponent.collapseContextCard");
      }
    } else if (c.currentComponent != null) {
      c.updateStateAsync(new StateUpdate(1, new Object[0]), "updateState:AdBreakNonInterruptiveCardComponent.collapseContextCard");
    }
    if (collapseListener != null) {
      collapseListener.onVisibilityChanged(true);
    }
    // eventHandler is taken from c.currentComponent, so a context with no current component skips
    // the forward.
    EventHandler handler = c.currentComponent == null ? null : ((AdBreakNonInterruptiveCardComponent) c.currentComponent).eventHandler;
    if (handler != null) {
      EventHandler handler2 = c.currentComponent == null ? null : ((AdBreakNonInterruptiveCardComponent) c.currentComponent).eventHandler;
      CollapseStateUpdate updateState = new CollapseStateUpdate();
      updateState.isCollapsed = true;
      handler2.component.getEventDispatcher().dispatchOnEvent(handler2, updateState);
    }
  }

  /**
   * Sends one EVENT record for a card action. It carries the break index, tracking id, action
   * kind, time since the break started, break position, progress and special-style flag, and it is
   * sent only when a state machine exists.
   */
  private static void logNonInterruptiveEvent(
      String videoId,
      FeedProps feedProps,
      AdBreakStateMachine stateMachine,
      AdBreakLogger breakLogger,
      ButtonKind buttonKind,
      CommercialBreakInfoTracker breakInfoTracker,
      Clock4 clock) {
    // Defaults used when the tracker has no break state: time -1, position -1, progress 0.
    long timeSinceBreakStart = -1L;
    int breakPosition = -1;
    float progress = 0.0f;
    if (videoId == null) {
      return;
    }
    AdBreakStateMachine2 state = breakInfoTracker.getBreakState(videoId);
    if (state != null) {
      // Example: a break state with startTime 10000 and a clock at 13500 gives a
      // timeSinceBreakStart of 3500.
      timeSinceBreakStart = clock.now() - state.startTime;
      breakPosition = state.adBreakIndex;
      progress = state.progress;
    }
    AdBreakEventInfo log = new AdBreakEventInfo();
    if (stateMachine != null) {
      log.adBreakIndex = stateMachine.adBreakIndex;
    }
    // The tracking id stays unset when the story, its model or its AId() is missing.
    if (feedProps != null && feedProps.model != null && ((GraphQLStory) feedProps.model).AId() != null) {
      log.trackingId = ((GraphQLStory) feedProps.model).AId().AJK(165);
    }
    log.actionType = buttonKind;
    log.timeSinceStart = timeSinceBreakStart;
    log.breakPosition = breakPosition;
    log.progress = progress;
    log.isSpecialStyle = VideoAdPolicy.isSpecialStyleAttachment(feedProps);
    // Without a state machine the filled record is dropped and nothing is logged.
    if (stateMachine != null) {
      breakLogger.logger.logAdBreakEvent(videoId, VisibilityState2.EVENT, log, stateMachine.adType);
    }
  }

  /**
   * Builds the card for the current props and state. It returns null when neither ad breaks nor
   * the live card are enabled. Otherwise it logs a REQUEST event and then picks the expanded or
   * collapsed form by the live flag, compactness and the collapsed state.
   */
  public final Component createLayout(ComponentContext c) {
    FeedProps storyModel = this.storyModel;
    AdBreakController3 feedProps = this.feedProps;
    boolean isCompact = this.isCompact;
    String videoId = this.videoId;
    boolean isLive = this.isLive;
    boolean isLoading = this.isLoading;
    InjectionScope scope = this.scopedContext;
    // Each service is fetched from this instance's scope on every layout pass.
    AdBreakState2 adBreakState = (AdBreakState2) ServiceLocator.getScoped(16, 33033, scope);
    CommercialBreakConfig breakConfig = (CommercialBreakConfig) ServiceLocator.getScoped(15, 33038, scope);
    AdGatekeeper adBreakConfig = (AdGatekeeper) ServiceLocator.getScoped(1, 49426, scope);
    TrackingCodesProvider trackingCodesProvider = (TrackingCodesProvider) ServiceLocator.getScoped(18, 9688, scope);
    AdEventLogger adEventLogger = (AdEventLogger) ServiceLocator.getScoped(3, 33051, scope);
    // Seeded from shouldCollapse in initState and changed afterwards by the state updates queued
    // in the toggle and collapse paths.
    boolean isCollapsed = this.stateContainer.isCollapsed;
    // The actor is looked up only when a story exists and config allows it. It is used only by the
    // collapsed strip, for its picture.
    GraphQLActor actor = storyModel != null && adBreakConfig.shouldShowActor() ? StoryActorUtil.getActor((GraphQLStory) storyModel.model) : null;
    boolean isLiveNonInterruptive = isLive && adBreakConfig.isLiveCardEnabled();
    // Example: a live video with the live card enabled passes even when ad breaks are disabled,
    // while a non-live video needs isAdBreakEnabled().
    if (!breakConfig.isAdBreakEnabled() && !isLiveNonInterruptive) {
      return null;
    }
    AdBreakType type = isLive ? AdBreakType.LIVE : AdBreakType.NONLIVE;
    String placement = GraphQLInstreamPlacement.NON_INTERRUPTIVE.toString();
    String trackingId = null;
    if (storyModel != null && storyModel.model != null && ((GraphQLStory) storyModel.model).AId() != null) {
      trackingId = ((GraphQLStory) storyModel.model).AId().AJK(165);
    }
    AdBreakEventInfo eventInfo = new AdBreakEventInfo();
    eventInfo.placement = placement;
    eventInfo.trackingId = trackingId;
    // Logged on every layout that passes the gate, including passes that end in the collapsed
    // strip or in null card content.
    adEventLogger.eventLogger.logAdBreakEvent(videoId, VisibilityState2.REQUEST, eventInfo, type);
    // Live card: the expanded form needs the card to be neither collapsed nor loading. Otherwise
    // control falls through to the collapsed strip below.
    if (isLiveNonInterruptive) {
      if (!isCollapsed && !isLoading) {
        return buildCardContent(c, isCompact, feedProps, storyModel, videoId, breakConfig, true, trackingCodesProvider, adBreakState);
      }
    } else {
      // Non-compact non-live cards are wrapped in a column so a 0.5-high divider can follow either
      // form. A null card content is passed as that child unchanged.
      if (!isCompact) {
        FlexBoxBuilder container = ContainerFactory.create(c);
        Component content;
        if (isCollapsed) {
          content = buildCollapsedLayout(c, false, adBreakConfig, actor);
        } else {
          content = buildCardContent(c, false, feedProps, storyModel, videoId, breakConfig, false, trackingCodesProvider, adBreakState);
        }
        container.child(content);
        ComponentBuilderCBuilderShape0_0S0300000 divider = DividerComponent.create(c);
        divider.A29(2131100105, 16);
        ((LayoutBuilder2) divider).setFlexGrow(0.0f);
        ((LayoutBuilder2) divider).setHeight(0.5f);
        container.child(divider.A20());
        return container.node;
      }
      // A compact, expanded non-live card returns the content alone, with no divider.
      if (!isCollapsed) {
        return buildCardContent(c, isCompact, feedProps, storyModel, videoId, breakConfig, false, trackingCodesProvider, adBreakState);
      }
    }
    // Reached for a live card that is collapsed or loading, and for a compact card that is
    // collapsed.
    return buildCollapsedLayout(c, isCompact, adBreakConfig, actor);
  }

  /**
   * Copies the incoming tree props and stores, under the LogContext key, a value built from this
   * card's ownKey. Descendants that read LogContext from tree props therefore get a key under this
   * card rather than the parent's.
   */
  public final StateContainer2 populateTreeProps(
      ComponentContext context,
      StateContainer2 treeProps) {
    StateContainer2 newTreeProps = StateContainer2.copyOf(treeProps);
    newTreeProps.put(LogContext.class, ComponentKeyFactory.create(this.stateContainer.ownKey, 15));
    return newTreeProps;
  }

  /**
   * Seeds the state object once. The initial collapsed flag comes from shouldCollapse, wasVisible
   * starts false, a new Handler and auto-collapse runnable are created, and ownKey is derived from
   * cardKey as it stands at this moment.
   */
  public final void initState(ComponentContext c) {
    StateHolder5 isCollapsedRef = new StateHolderImpl();
    StateHolder5 wasVisibleRef = new StateHolderImpl();
    StateHolder5 ownKeyRef = new StateHolderImpl();
    StateHolder5 handlerRef = new StateHolderImpl();
    StateHolder5 runnableRef = new StateHolderImpl();
    boolean shouldCollapse = this.shouldCollapse;
    AdBreakStateListener2 collapseListener = this.collapseListener;
    AdGatekeeper adBreakConfig = (AdGatekeeper) ServiceLocator.getScoped(1, 49426, this.scopedContext);
    LogContext cardKey = this.cardKey;
    isCollapsedRef.set(Boolean.valueOf(shouldCollapse));
    wasVisibleRef.set(Boolean.valueOf(false));
    // The Android Handler constructor with no arguments binds to the calling thread's Looper. The
    // auto-collapse and delayed-impression runnables posted on it later therefore run on that
    // thread.
    handlerRef.set(new Handler());
    // The runnable captures c, config and listener at init time. Later prop changes do not reach
    // it.
    runnableRef.set(new NonInterruptiveCardRunnable(c, adBreakConfig, collapseListener));
    // ownKey is computed once, so a later applyTreeProps that changes cardKey does not change
    // ownKey.
    ownKeyRef.set(LogContext.child(cardKey, "AdBreakNonInterruptiveCardComponent"));
    // Each holder was set just above, so these checks pass and all five fields are copied into the
    // state object.
    if (isCollapsedRef.value != null) {
      this.stateContainer.isCollapsed = ((Boolean) isCollapsedRef.value).booleanValue();
    }
    if (wasVisibleRef.value != null) {
      this.stateContainer.wasVisible = ((Boolean) wasVisibleRef.value).booleanValue();
    }
    if (ownKeyRef.value != null) {
      this.stateContainer.ownKey = (LogContext) ownKeyRef.value;
    }
    if (handlerRef.value != null) {
      this.stateContainer.handler = (Handler) handlerRef.value;
    }
    if (runnableRef.value != null) {
      this.stateContainer.autoCollapseRunnable = (Runnable) runnableRef.value;
    }
  }

  /**
   * Copies all five state fields from the first argument into the second. The variable named
   * newState is the source (previous) and oldState is the target (next).
   */
  public final void copyState(StateContainer previous, StateContainer next) {
    NonInterruptiveCardState newState = (NonInterruptiveCardState) previous;
    NonInterruptiveCardState oldState = (NonInterruptiveCardState) next;
    oldState.autoCollapseRunnable = newState.autoCollapseRunnable;
    oldState.handler = newState.handler;
    oldState.isCollapsed = newState.isCollapsed;
    oldState.ownKey = newState.ownKey;
    oldState.wasVisible = newState.wasVisible;
  }

  /**
   * A null tree-props object leaves cardKey unchanged. Otherwise cardKey is overwritten, and
   * becomes null if no LogContext entry is present.
   */
  public final void applyTreeProps(StateContainer2 treeProps) {
    if (treeProps != null) {
      this.cardKey = (LogContext) treeProps.get(LogContext.class);
    }
  }

  public final boolean canReuseLayout() {
    return true;
  }

  @Override
  public final Component makeCopy() {
    // The copy gets a fresh state object, so writes through the copy never land in the original's
    // state.
    AdBreakNonInterruptiveCardComponent copy = (AdBreakNonInterruptiveCardComponent) super.makeCopy();
    copy.stateContainer = new NonInterruptiveCardState();
    return copy;
  }

  public final StateContainer getStateContainer() {
    return this.stateContainer;
  }

  /**
   * Routes each handler by its id and casts handler.component and params as each case expects. Ids
   * not listed here, and cases that break out, return null.
   */
  public final Object dispatchAction(EventHandler handler, Object event) {
    switch (handler.id) {
      // Error events are passed on to ComponentUtils.handleClickEvent with the context from
      // params[0].
      case -1048037474: {
        ComponentUtils.handleClickEvent((ComponentContext) handler.params[0], (ErrorEvent) event);
        return null;
      }
      // Collapse toggle, wired to the collapsed strip, the portrait collapse button and the
      // landscape show-more button. It queues update 0, cancels a pending auto-collapse, notifies
      // the listener, forwards the new state and logs the drawer action.
      case -748384229: {
        AdBreakNonInterruptiveCardComponent component = (AdBreakNonInterruptiveCardComponent) handler.component;
        ComponentContext c = (ComponentContext) handler.params[0];
        FeedProps storyModel = component.storyModel;
        boolean isLive = component.isLive;
        String videoId = component.videoId;
        AdBreakStateListener2 collapseListener = component.collapseListener;
        InjectionScope scope = this.scopedContext;
        AdGatekeeper adBreakConfig = (AdGatekeeper) ServiceLocator.getScoped(1, 49426, scope);
        CommercialBreakConfig breakConfig = (CommercialBreakConfig) ServiceLocator.getScoped(15, 33038, scope);
        CommercialBreakInfoTracker breakInfoTracker = (CommercialBreakInfoTracker) ServiceLocator.getScoped(7, 33050, scope);
        AdRegistry adRegistry = (AdRegistry) ServiceLocator.getScoped(2, 32841, scope);
        AdBreakLogger breakLogger = (AdBreakLogger) ServiceLocator.getScoped(0, 33035, scope);
        Clock4 clock = (Clock4) ServiceLocator.getScoped(14, 10, scope);
        NonInterruptiveCardState state = component.stateContainer;
        // Read before update 0 is queued, so updatedCollapsedState is the state the card is moving
        // to. Example: an expanded card (false) yields true, the listener hears true, and
        // NI_DRAWER_CLOSE is logged.
        boolean wasCollapsed = state.isCollapsed;
        Handler handler2 = state.handler;
        Runnable runnable = state.autoCollapseRunnable;
        if (adBreakConfig.updateImmediately) {
          if (c.currentComponent != null) {
            c.updateStateSync(new StateUpdate(0, new Object[0]), "updateState:AdBreakNonInterruptiveCardComponent.updateCollapsedState");
          }
        } else if (c.currentComponent != null) {
          c.updateStateAsync(new StateUpdate(0, new Object[0]), "updateState:AdBreakNonInterruptiveCardComponent.updateCollapsedState");
        }
        boolean updatedCollapsedState = !wasCollapsed;
        boolean shouldAutoScroll = false;
        // The same condition the visibility case uses to post the auto-collapse runnable, so a
        // manual toggle cancels any pending auto-collapse.
        if ((breakConfig.isLiveAdsEnabled() && !isLive) || (adBreakConfig.isAutoCollapseEnabled() && isLive)) {
          shouldAutoScroll = true;
        }
        if (shouldAutoScroll && runnable != null) {
          handler2.removeCallbacks(runnable);
        }
        if (collapseListener != null) {
          collapseListener.onVisibilityChanged(updatedCollapsedState);
        }
        // The forwarded value is the computed new state, not a re-read of the state object.
        EventHandler gestureHandler = c.currentComponent == null ? null : ((AdBreakNonInterruptiveCardComponent) c.currentComponent).eventHandler;
        if (gestureHandler != null) {
          EventHandler toDispatch = c.currentComponent == null ? null : ((AdBreakNonInterruptiveCardComponent) c.currentComponent).eventHandler;
          CollapseStateUpdate dataUpdate = new CollapseStateUpdate();
          dataUpdate.isCollapsed = updatedCollapsedState;
          toDispatch.component.getEventDispatcher().dispatchOnEvent(toDispatch, dataUpdate);
        }
        // The drawer event is logged only when a state machine exists for the video. Otherwise the
        // case breaks and returns null.
        AdBreakStateMachine stateMachine = adRegistry.getStateMachine(videoId);
        if (stateMachine != null) {
          logNonInterruptiveEvent(videoId, storyModel, stateMachine, breakLogger, updatedCollapsedState ? ButtonKind.NI_DRAWER_CLOSE : ButtonKind.NI_DRAWER_OPEN, breakInfoTracker, clock);
          return null;
        }
        break;
      }
      // Unmount: removeCallbacksAndMessages with a null token drops every pending post on the
      // state handler, including the auto-collapse runnable and the delayed impression runnable.
      case -1932591986: {
        ((AdBreakNonInterruptiveCardComponent) handler.component).stateContainer.handler.removeCallbacksAndMessages(null);
        return null;
      }
      // Open-video button: the clicked view's parent is used as the host view and must be a View
      // for the cast to succeed.
      case -1583644598: {
        ClickEvent clickEvent = (ClickEvent) event;
        AdBreakController3 feedProps = ((AdBreakNonInterruptiveCardComponent) handler.component).feedProps;
        FeedProps clickModel = ((AdBreakNonInterruptiveCardComponent) handler.component).clickModel;
        View clickView = clickEvent.view;
        View hostView = (View) clickView.getParent();
        VisibilityHost host = (VisibilityHost) feedProps;
        // Without a data source on the host, the click does nothing.
        if (host.getDataSource() != null) {
          host.getDataSource().load(clickModel, hostView);
          return null;
        }
        break;
      }
      // Content click carrying the ButtonKind from createClickAction. It resolves the services
      // needed by all three routes before choosing one.
      case 137589816: {
        ClickEvent clickEvent = (ClickEvent) event;
        ComponentContext c = (ComponentContext) handler.params[0];
        ButtonKind buttonKind = (ButtonKind) handler.params[1];
        View clickView2 = clickEvent.view;
        FeedProps storyModel2 = ((AdBreakNonInterruptiveCardComponent) handler.component).storyModel;
        AdBreakController3 feedProps2 = ((AdBreakNonInterruptiveCardComponent) handler.component).feedProps;
        AdBreakStateListener2 collapseListener2 = ((AdBreakNonInterruptiveCardComponent) handler.component).collapseListener;
        String videoId2 = ((AdBreakNonInterruptiveCardComponent) handler.component).videoId;
        boolean isLive2 = ((AdBreakNonInterruptiveCardComponent) handler.component).isLive;
        RunnableScheduler deferredPoster = ((AdBreakNonInterruptiveCardComponent) handler.component).deferredPoster;
        InjectionScope scope = this.scopedContext;
        CtaClickLogger ctaClickLogger = (CtaClickLogger) ServiceLocator.getScoped(13, 9630, scope);
        AttachmentTracker attachmentTracker = (AttachmentTracker) ServiceLocator.getScoped(17, 9617, scope);
        APAProviderShape0S0000000 attachmentKindAction = (APAProviderShape0S0000000) ServiceLocator.getScoped(5, 26512, scope);
        APAProviderShape0S0000000 leadGenAction = (APAProviderShape0S0000000) ServiceLocator.getScoped(12, 26545, scope);
        AdRegistry adRegistry2 = (AdRegistry) ServiceLocator.getScoped(2, 32841, scope);
        AdBreakLogger breakLogger2 = (AdBreakLogger) ServiceLocator.getScoped(0, 33035, scope);
        CommercialBreakInfoTracker breakInfoTracker2 = (CommercialBreakInfoTracker) ServiceLocator.getScoped(7, 33050, scope);
        Clock4 clock2 = (Clock4) ServiceLocator.getScoped(14, 10, scope);
        AdGatekeeper adBreakConfig2 = (AdGatekeeper) ServiceLocator.getScoped(1, 49426, scope);
        CommercialBreakConfig breakConfig2 = (CommercialBreakConfig) ServiceLocator.getScoped(15, 33038, scope);
        // The card key passed on is the state's ownKey, derived in initState.
        LogContext cardKey = ((AdBreakNonInterruptiveCardComponent) handler.component).stateContainer.ownKey;
        boolean liveAdsEnabled;
        // Same lazy-cache pattern as the other CommercialBreakConfig flags: the first read sets
        // both the value and the loaded flag.
        if (!breakConfig2.liveAdsLoaded) {
          liveAdsEnabled = breakConfig2.gatekeeperStore2.getBoolean(5, false);
          breakConfig2.liveAdsEnabled = liveAdsEnabled;
          breakConfig2.liveAdsLoaded = true;
        } else {
          liveAdsEnabled = breakConfig2.liveAdsEnabled;
        }
        // Example: with live ads enabled, a non-live story without an actionable link opens Watch
        // and More and skips CTA routing and logging. A live story, or one with an actionable
        // link, falls through.
        if (liveAdsEnabled && !isLive2 && !VideoAdPolicy.hasActionableLink(storyModel2)) {
          AdBreakWatchAndMoreLauncher.launchWatchAndMore(storyModel2, c, videoId2, clickView2);
        } else if (collapseListener2 != null && c.getAndroidContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
          Runnable dispatchRunnable = new DispatchClickRunnable(c, clickView2, storyModel2, feedProps2, videoId2, buttonKind, ctaClickLogger, attachmentTracker, attachmentKindAction, leadGenAction, adRegistry2, breakLogger2, breakInfoTracker2, clock2, breakConfig2, cardKey, adBreakConfig2, collapseListener2);
          if (adBreakConfig2.shouldPostDeferred()) {
            deferredPoster.schedule(dispatchRunnable);
          } else {
            dispatchRunnable.run();
          }
        } else {
          // Every other case dispatches at once on the event's thread.
          dispatchClick(c, clickView2, storyModel2, feedProps2, videoId2, buttonKind, ctaClickLogger, attachmentTracker, attachmentKindAction, leadGenAction, adRegistry2, breakLogger2, breakInfoTracker2, clock2, breakConfig2, cardKey);
        }
        return null;
      }
      // Visibility: it works on a fresh copy of the state with pending lazy updates applied,
      // schedules auto-collapse when conditions hold, and then tries to log the impression.
      case 1803022739: {
        AdBreakNonInterruptiveCardComponent component2 = (AdBreakNonInterruptiveCardComponent) handler.component;
        ComponentContext c2 = (ComponentContext) handler.params[0];
        NonInterruptiveCardState newState = new NonInterruptiveCardState();
        // Copying first and then applying lazy updates to the copy lets this case read the latest
        // values without writing into component2's state object.
        copyState(component2.stateContainer, newState);
        c2.applyLazyStateUpdates(newState);
        FeedProps storyModel3 = component2.storyModel;
        String videoId3 = component2.videoId;
        boolean isLive3 = component2.isLive;
        InjectionScope scope = this.scopedContext;
        CommercialBreakConfig breakConfig3 = (CommercialBreakConfig) ServiceLocator.getScoped(15, 33038, scope);
        AdGatekeeper adBreakConfig3 = (AdGatekeeper) ServiceLocator.getScoped(1, 49426, scope);
        ViewportLogger viewportLogger = (ViewportLogger) ServiceLocator.getScoped(11, 33315, scope);
        AdRegistry adRegistry3 = (AdRegistry) ServiceLocator.getScoped(2, 32841, scope);
        CommercialBreakAnalyticsLogger analyticsLogger = (CommercialBreakAnalyticsLogger) ServiceLocator.getScoped(8, 33052, scope);
        ErrorReporter7 errorReporter = (ErrorReporter7) ServiceLocator.getScoped(10, 16967, scope);
        CommercialBreakInfoTracker breakInfoTracker3 = (CommercialBreakInfoTracker) ServiceLocator.getScoped(7, 33050, scope);
        Clock4 clock3 = (Clock4) ServiceLocator.getScoped(14, 10, scope);
        AdBreakManager adBreakManager = (AdBreakManager) ServiceLocator.getScoped(19, 61051, scope);
        BotDetectionController botDetectionController = (BotDetectionController) ServiceLocator.getScoped(6, 33872, scope);
        AdEventLogger adEventLogger = (AdEventLogger) ServiceLocator.getScoped(3, 33051, scope);
        SessionIdProvider2 sessionIdProvider = (SessionIdProvider2) ServiceLocator.getScoped(4, 24799, scope);
        boolean isCollapsed = newState.isCollapsed;
        boolean wasVisible = newState.wasVisible;
        Handler h = newState.handler;
        Runnable r = newState.autoCollapseRunnable;
        // A missing video id or state machine is reported to the error reporter, and no impression
        // is attempted.
        if (videoId3 == null) {
          RuntimeException impressionException = new IllegalStateException("Impression not logged due to host video id");
          errorReporter.report("AdBreakNonInterruptiveCardComponentSpec", impressionException);
          return null;
        }
        AdBreakStateMachine stateMachine2 = adRegistry3.getStateMachine(videoId3);
        if (stateMachine2 == null) {
          RuntimeException impressionException2 = new IllegalStateException("Impression not logged due to null state machine");
          errorReporter.report("AdBreakNonInterruptiveCardComponentSpec", impressionException2);
          return null;
        }
        boolean isLiveAutoCollapse = false;
        if ((breakConfig3.isLiveAdsEnabled() && !isLive3) || (adBreakConfig3.isAutoCollapseEnabled() && isLive3)) {
          isLiveAutoCollapse = true;
        }
        AdBreakStateMachine2 state = breakInfoTracker3.getBreakState(videoId3);
        // Scheduling needs auto-collapse on, a break state for the video, a card not seen visible
        // before, and a runnable present.
        if (isLiveAutoCollapse && state != null && !wasVisible && r != null) {
          // A negative deadline means none has been set, so it is computed once per break state
          // and reused on later visibility events.
          if (state.collapseDeadline < 0) {
            int threshold;
            if (!isLive3) {
              if (!breakConfig3.cutOffLoadedFlag) {
                // The non-live threshold is read as a long, narrowed to int seconds and cached on
                // the config, using the same lazy pattern as the other flags.
                breakConfig3.startThresholdSeconds = (int) breakConfig3.gatekeeperStore.getLong(563379450544424L, ConfigDefaults.DEFAULT);
                breakConfig3.cutOffLoadedFlag = true;
              }
              threshold = breakConfig3.startThresholdSeconds;
            } else {
              threshold = adBreakConfig3.getAutoCollapseDelaySeconds();
            }
            // Example: a threshold of 8 seconds sets the deadline 8000 ms after the current
            // uptime. Both sides use the uptime clock, which matches Handler.postAtTime.
            state.collapseDeadline = SystemClock.uptimeMillis() + threshold * 1000;
          }
          // The card stays expanded for at least five more seconds.
          if (state.collapseDeadline - SystemClock.uptimeMillis() < 5000L) {
            // Example: a stored deadline only 2000 ms away is pushed out to 5000 ms from now.
            state.collapseDeadline = SystemClock.uptimeMillis() + 5000L;
          }
          // Removing first means repeated visibility events leave at most one pending copy of the
          // runnable.
          h.removeCallbacks(r);
          if (!isCollapsed) {
            // A card that is already collapsed keeps the deadline but gets no post.
            h.postAtTime(r, state.collapseDeadline);
          }
          if (c2.currentComponent != null) {
            // Queued asynchronously and only inside this scheduling branch.
            StateUpdate cardToggle = new StateUpdate(Integer.MIN_VALUE, new Object[]{true});
            c2.updateStateAsync(cardToggle);
          }
        }
        // Runs whether or not scheduling happened. logImpression itself returns early once this
        // state machine has shown its indicator.
        logImpression(c2, videoId3, adRegistry3, breakInfoTracker3, storyModel3, adEventLogger, errorReporter, clock3, botDetectionController, sessionIdProvider, viewportLogger, analyticsLogger, adBreakManager, breakConfig3, h);
        return null;
      }
      // Measure: records the measured width and scale on the first break's state, after optionally
      // refreshing the impression.
      case 2003752247: {
        MeasureEvent event2 = (MeasureEvent) event;
        AdBreakNonInterruptiveCardComponent component3 = (AdBreakNonInterruptiveCardComponent) handler.component;
        ComponentContext c3 = (ComponentContext) handler.params[0];
        int width = event2.width;
        float scale = event2.scale;
        FeedProps storyModel4 = component3.storyModel;
        String videoId4 = component3.videoId;
        InjectionScope scope = this.scopedContext;
        CommercialBreakInfoTracker breakInfoTracker4 = (CommercialBreakInfoTracker) ServiceLocator.getScoped(7, 33050, scope);
        AdGatekeeper adBreakConfig4 = (AdGatekeeper) ServiceLocator.getScoped(1, 49426, scope);
        AdRegistry adRegistry4 = (AdRegistry) ServiceLocator.getScoped(2, 32841, scope);
        AdEventLogger adEventLogger2 = (AdEventLogger) ServiceLocator.getScoped(3, 33051, scope);
        ErrorReporter7 errorReporter2 = (ErrorReporter7) ServiceLocator.getScoped(10, 16967, scope);
        Clock4 clock4 = (Clock4) ServiceLocator.getScoped(14, 10, scope);
        BotDetectionController botDetectionController2 = (BotDetectionController) ServiceLocator.getScoped(6, 33872, scope);
        SessionIdProvider2 sessionIdProvider2 = (SessionIdProvider2) ServiceLocator.getScoped(4, 24799, scope);
        ViewportLogger viewportLogger2 = (ViewportLogger) ServiceLocator.getScoped(11, 33315, scope);
        CommercialBreakAnalyticsLogger analyticsLogger2 = (CommercialBreakAnalyticsLogger) ServiceLocator.getScoped(8, 33052, scope);
        AdBreakManager adBreakManager2 = (AdBreakManager) ServiceLocator.getScoped(19, 61051, scope);
        CommercialBreakConfig breakConfig4 = (CommercialBreakConfig) ServiceLocator.getScoped(15, 33038, scope);
        Handler h2 = component3.stateContainer.handler;
        // A zero width or missing video id records nothing.
        if (videoId4 == null || width == 0) {
          break;
        }
        if (adBreakConfig4.shouldRefreshImpression()) {
          logImpression(c3, videoId4, adRegistry4, breakInfoTracker4, storyModel4, adEventLogger2, errorReporter2, clock4, botDetectionController2, sessionIdProvider2, viewportLogger2, analyticsLogger2, adBreakManager2, breakConfig4, h2);
        }
        // The state machine comes from the tracker's own registry provider rather than from the
        // adRegistry looked up above.
        AdBreakStateMachine sm = ((AdRegistry) breakInfoTracker4.trackerRegistryProvider.get()).getStateMachine(videoId4);
        // isIndicatorShown is set by logImpression, so measurements are stored only after an
        // impression has been logged.
        if (sm == null || !sm.isIndicatorShown) {
          break;
        }
        AdBreakStateMachine2 snapshot = breakInfoTracker4.getBreakState(videoId4);
        // Only the break at index 0 receives the measured size.
        if (snapshot == null || snapshot.adBreakIndex != 0) {
          break;
        }
        snapshot.measuredWidth = width;
        snapshot.measuredScale = scale;
        return null;
      }
      default:
        break;
    }
    return null;
  }

  /**
   * Builds the expanded card. It returns null when the story, image URI or tracking codes are
   * missing, or when the special-style gate is off. Otherwise it chooses the inner layout (special
   * style, open link, square, fallback or wide) and wraps it in a landscape or portrait
   * CardContainer.
   */
  private static Component buildCardContent(
      ComponentContext c,
      boolean isCompact,
      AdBreakController3 feedProps,
      FeedProps storyModel,
      String videoId,
      CommercialBreakConfig breakConfig,
      boolean isLiveNonInterruptive,
      TrackingCodesProvider trackingCodesProvider,
      AdBreakState2 adBreakState) {
    if (storyModel == null) {
      return null;
    }
    // Compact cards use ACCENT with a SURFACE icon color; others use TEXT_PRIMARY with
    // SECONDARY_TEXT.
    int backgroundColor = ColorResolver2.resolve(c.baseContext, isCompact ? ColorToken.ACCENT : ColorToken.TEXT_PRIMARY);
    int iconColor = ColorResolver2.resolve(c.baseContext, isCompact ? ColorToken.SURFACE : ColorToken.SECONDARY_TEXT);
    // Reaches only the portrait header component as its text color resource.
    int titleColorRes = 2131099795;
    if (isCompact) {
      titleColorRes = 2131099718;
    }
    boolean isOpenLink = false;
    GraphQLStoryActionLink openActionLink = VideoAdPolicy.getOpenActionLink(storyModel);
    // Open-link mode needs both the LinkOpenActionLink type name and the OPEN_LINK call-to-action type.
    // It changes which image is used and selects the event layout.
    if (openActionLink != null && "LinkOpenActionLink".equals(((TreeJNI) openActionLink).getTypeName()) && openActionLink.AHS() == GraphQLCallToActionType.OPEN_LINK) {
      isOpenLink = true;
    }
    GraphQLMedia media = StoryAttachmentUtil2.getMediaFromStory((GraphQLStory) storyModel.model);
    Uri uri;
    // Open-link mode takes the URI from the media's AHq() image and every other mode from AHj(). A
    // missing media or image leaves the URI null.
    if (isOpenLink) {
      GraphQLImage image = media == null ? null : media.AHq();
      uri = image == null ? null : Uri.parse(image.AHS());
    } else {
      GraphQLImage image = media == null ? null : media.AHj();
      uri = image == null ? null : Uri.parse(image.AHS());
    }
    // A null return here reaches createLayout, which either returns it or passes it into the
    // divider container.
    if (uri == null) {
      return null;
    }
    JsonNode trackingCodes = trackingCodesProvider.getTrackingCodes(storyModel);
    if (trackingCodes == null) {
      return null;
    }
    // Decides both the special-style layout and the isSpecialStyle flag set on the card container.
    boolean isSpecialStyle = VideoAdPolicy.isSpecialStyleAttachment(storyModel);
    Component centeredCompanyLogo;
    // Labeled block: each inner layout assigns centeredCompanyLogo, then either breaks out or
    // falls off the end. The gate and cover-media checks in the special-style path return null for
    // the whole card instead.
    contentBlock: {
      if (isSpecialStyle) {
        // The gate is read through the adBreakState's scope. When it is false, no card is built.
        if (!((GatekeeperStore) ServiceLocator.getScoped(0, 41425, adBreakState.scope)).getBoolean(281904478159668L, ConfigDefaults.DEFAULT_ALT)) {
          return null;
        }
        GQLTypeModelWTreeShape1S0000000 coverMediaTree;
        if (storyModel != null && storyModel.model != null && ((GraphQLStory) storyModel.model).AIM() != null) {
          coverMediaTree = ((GraphQLStory) storyModel.model).AIM();
        } else {
          coverMediaTree = null;
        }
        GQLTypeModelWTreeShape1S0000000 coverMedia;
        if (coverMediaTree != null) {
          // Compact and non-compact cards read different cover-media entries from the same tree.
          coverMedia = isCompact ? coverMediaTree.AJI(233) : coverMediaTree.AJI(234);
        } else {
          coverMedia = null;
        }
        if (coverMedia == null) {
          return null;
        }
        ComponentBuilderCBuilderShape1_0S0300000 mediaBuilder = ComponentBuilderFactory2.create(c);
        mediaBuilder.A1g(ModelConverter2.convert(coverMedia));
        ComponentBuilderFactory2 mediaComponent = mediaBuilder.A1d();
        FlexLayoutBuilder row = RowFactory.create(c);
        ((LayoutBuilder2) row).setFlexGrow(0.0f);
        row.alignContent(YogaAlign.A05);
        row.alignItems(YogaAlign.A03);
        row.justifyContent(YogaJustify.A05);
        ((LayoutBuilder2) row).setPaddingDip(YogaEdge.A08, 10.0f);
        ((LayoutBuilder2) row).setPaddingDip(YogaEdge.A02, 6.0f);
        ((LayoutBuilder2) row).setEdgeMarginDp(YogaEdge.A04, -12.0f);
        // The negative start margin set just above pulls the cover media outward by 12 dp.
        row.child(mediaComponent);
        centeredCompanyLogo = row.node;
      } else {
        // Despite their names, contextHeaderHeight and ctaHeight are 0/1 flags. Both are 0 on the
        // live card, which therefore skips the square and fallback layouts.
        int contextHeaderHeight = isLiveNonInterruptive ? 0 : (breakConfig.isPauseOnAdEnabled() ? 1 : 0);
        int ctaHeight = isLiveNonInterruptive ? 0 : (breakConfig.isSkipEnabled() ? 1 : 0);
        // Upper bound on width/height for the fallback layout below.
        double calToAdImage = breakConfig.getMaxAspectRatio();
        boolean isMuteEnabled;
        // Mute is never on for the live card. Otherwise it is cached with the same lazy pattern as
        // the other flags.
        if (!isLiveNonInterruptive) {
          if (!breakConfig.mutedLoaded) {
            isMuteEnabled = breakConfig.gatekeeperStore.getBoolean(281904482943846L, ConfigDefaults.DEFAULT);
            breakConfig.muteEnabled = isMuteEnabled;
            breakConfig.mutedLoaded = true;
          } else {
            isMuteEnabled = breakConfig.muteEnabled;
          }
        } else {
          isMuteEnabled = false;
        }
        // Open-link layout: a 126 by 126 image beside a 126-high text column that shows event
        // details when the link carries an event.
        if (isOpenLink) {
          ComponentBuilderCBuilderShape0_0S0300000 rootLayout = ContainerProps.create(c);
          FlexLayoutBuilder row2 = RowFactory.create(c);
          ((LayoutBuilder2) row2).setFlexGrow(0.0f);
          row2.alignItems(YogaAlign.A03);
          ComponentBuilderCBuilderShape0_0S0300000 imageBuilder = FrescoImageComponent.create(c);
          imageBuilder.A2F(uri);
          ImageSizeOptions rounding = ImageSizeOptions.withRadius(3.0f);
          imageBuilder.A2Q(rounding);
          ((LayoutBuilder2) imageBuilder).setContentDescriptionRes(2131820792);
          imageBuilder.A2P(ImageScaleType.FIT_CENTER);
          imageBuilder.A2N(callerContext, 1);
          ((LayoutBuilder2) imageBuilder).setClickHandler(createClickAction(c, ButtonKind.NON_INTERRUPTING_IMAGE));
          ((LayoutBuilder2) imageBuilder).setWidth(126.0f);
          ((LayoutBuilder2) imageBuilder).setHeight(126.0f);
          ((LayoutBuilder2) imageBuilder).setFlexShrink(0.0f);
          row2.attachChild(imageBuilder);
          FlexBoxBuilder textColumnBuilder = ContainerFactory.create(c);
          textColumnBuilder.alignContent(YogaAlign.A05);
          textColumnBuilder.justifyContent(YogaJustify.A01);
          ((LayoutBuilder2) textColumnBuilder).setHeight(126.0f);
          ((LayoutBuilder2) textColumnBuilder).setFlexShrink(1.0f);
          ((LayoutBuilder2) textColumnBuilder).setClickHandler(createClickAction(c, ButtonKind.NON_INTERRUPTING_TEXT_CONTENT));
          GraphQLStoryActionLink eventLink = VideoAdPolicy.getOpenActionLink(storyModel);
          GraphQLEvent eventFromLink;
          ContainerFactory eventLogo;
          // The event details column is built only when the link exists and has an event.
          // Otherwise a null child goes into the text column.
          if (eventLink != null && (eventFromLink = eventLink.AHq()) != null) {
            BaseModelWithTree eventTree = eventLink.AHq();
            // The event name is read through AHL with fixed arguments and shown truncated at the
            // end.
            String name = eventTree == null ? null : eventTree.AHL(-1763614670, 156);
            GraphQLEvent detailsEvent = eventLink.AHq();
            String details;
            // Details come from the event's AHe(), falling back to the link's AJ8() when that is
            // null.
            if (detailsEvent == null) {
              details = null;
            } else {
              details = detailsEvent.AHe();
              if (details == null) {
                details = eventLink.AJ8();
              }
            }
            // Location stays null unless the event has a place.
            String locationText = null;
            GraphQLEvent placeEvent = eventLink.AHq();
            if (placeEvent != null) {
              GraphQLPlace place = placeEvent.AHV();
              if (place != null) {
                locationText = place.AHX();
              }
            }
            FlexBoxBuilder eventContainer = ContainerFactory.create(c);
            ((LayoutBuilder2) eventContainer).setPositionType(YogaPositionType.ABSOLUTE);
            ((LayoutBuilder2) eventContainer).setPosition(YogaEdge.A01, 0);
            eventContainer.justifyContent(YogaJustify.A03);
            ((LayoutBuilder2) eventContainer).setBackgroundColor(ColorResolver2.resolve(c.baseContext, isCompact ? ColorToken.SECONDARY_TEXT : ColorToken.TEXT_SECONDARY));
            ComponentBuilderCBuilderShape0_0S0300000 eventName = ComponentSpecBuilder2.create(c);
            eventName.A2n(false, 1);
            eventName.A29(1, 28);
            ((LayoutBuilder2) eventName).setPaddingRes(YogaEdge.A08, 2132082719);
            ((LayoutBuilder2) eventName).setPaddingRes(YogaEdge.A07, 2132082719);
            ((LayoutBuilder2) eventName).setPaddingRes(YogaEdge.A03, 2132082719);
            eventName.A2J(TextUtils.TruncateAt.END, 0);
            eventName.A2l(name, 2);
            eventName.A29(2130969526, 49);
            eventName.A28(13.0f, 23);
            ((LayoutBuilder2) eventName).setFlexGrow(1.0f);
            ((LayoutBuilder2) eventName).setClickHandler(createClickAction(c, ButtonKind.NON_INTERRUPTING_TEXT_CONTENT));
            eventContainer.child(eventName.A1j());
            ComponentBuilderCBuilderShape0_0S0300000 eventDetails = ComponentSpecBuilder2.create(c);
            eventDetails.A2n(false, 1);
            eventDetails.A29(1, 28);
            ((LayoutBuilder2) eventDetails).setPaddingRes(YogaEdge.A07, 2132082719);
            ((LayoutBuilder2) eventDetails).setPaddingRes(YogaEdge.A03, 2132082719);
            eventDetails.A2l(details, 2);
            eventDetails.A29(isCompact ? 2131099846 : 2131099826, 51);
            ((ComponentSpecBuilder2) eventDetails.A02).maxLines = 1;
            eventDetails.A28(17.0f, 23);
            ((LayoutBuilder2) eventDetails).setFlexGrow(1.0f);
            eventDetails.A2J(TextUtils.TruncateAt.END, 0);
            ((LayoutBuilder2) eventDetails).setClickHandler(createClickAction(c, ButtonKind.NON_INTERRUPTING_TEXT_CONTENT));
            eventContainer.child(eventDetails.A1j());
            ComponentBuilderCBuilderShape0_0S0300000 eventLocation = ComponentSpecBuilder2.create(c);
            eventLocation.A2n(false, 1);
            eventLocation.A29(1, 28);
            ((LayoutBuilder2) eventLocation).setPaddingRes(YogaEdge.A07, 2132082719);
            ((LayoutBuilder2) eventLocation).setPaddingRes(YogaEdge.A03, 2132082719);
            eventLocation.A2J(TextUtils.TruncateAt.END, 0);
            eventLocation.A2l(locationText, 2);
            eventLocation.A29(isCompact ? 2131099846 : 2131100152, 51);
            eventLocation.A28(15.0f, 23);
            ((LayoutBuilder2) eventLocation).setFlexGrow(1.0f);
            ((LayoutBuilder2) eventLocation).setClickHandler(createClickAction(c, ButtonKind.NON_INTERRUPTING_TEXT_CONTENT));
            eventContainer.child(eventLocation.A1j());
            FlexBoxBuilder ctaRow = ContainerFactory.create(c);
            ((LayoutBuilder2) ctaRow).setFlexGrow(0.0f);
            ctaRow.justifyContent(YogaJustify.A01);
            ctaRow.alignItems(YogaAlign.A05);
            ((LayoutBuilder2) ctaRow).setPosition(YogaEdge.A01, 12.0f);
            ((LayoutBuilder2) ctaRow).setPaddingRes(YogaEdge.A08, 2132082719);
            // Built directly rather than through a builder. It takes its owner key from the
            // current component so it is keyed under this card, and it receives isCompact as its
            // isLive prop.
            EventCardComponent eventDateBadge = new EventCardComponent(c.baseContext);
            Component current = c.currentComponent;
            if (current != null) {
              ((Component) eventDateBadge).ownerGlobalKey = current.globalKey;
            }
            eventDateBadge.event = eventFromLink;
            eventDateBadge.isLive = isCompact;
            Component.getCommonProps(eventDateBadge).setFlex(0.0f);
            ctaRow.child(eventDateBadge);
            eventContainer.attachChild(ctaRow);
            eventLogo = eventContainer.node;
          } else {
            eventLogo = null;
          }
          textColumnBuilder.child(eventLogo);
          row2.attachChild(textColumnBuilder);
          rootLayout.A2e(row2.node, 4);
          ((LayoutBuilder2) rootLayout).setEdgeMarginDp(YogaEdge.A08, 10.0f);
          ((LayoutBuilder2) rootLayout).setEdgeMarginDp(YogaEdge.A02, 6.0f);
          rootLayout.A29(15, 46);
          rootLayout.A29(isCompact ? 2131100243 : 2131099846, 15);
          rootLayout.A29(2132082696, 17);
          // Margins, ids and padding are set on the root builder before it is built into the inner
          // content.
          centeredCompanyLogo = rootLayout.A1i();
        } else {
          // The square and fallback layouts are considered only when at least one flag is on;
          // otherwise the wide layout follows.
          if (contextHeaderHeight != 0 || ctaHeight != 0) {
            GraphQLMedia mediaForAspect = StoryAttachmentUtil2.getMediaFromStory((GraphQLStory) storyModel.model);
            if (mediaForAspect == null) {
              centeredCompanyLogo = null;
              // Missing media or image leaves the inner content null, but the card is still
              // wrapped with its header and buttons.
              break contentBlock;
            }
            GraphQLImage aspectImage = mediaForAspect.AHj();
            if (aspectImage == null) {
              centeredCompanyLogo = null;
              break contentBlock;
            }
            int mediaHeight = aspectImage.AHP();
            int mediaWidth = aspectImage.AHQ();
            double aspectRatio2;
            // A zero height gives ratio 0, which fails both the square and the fallback tests and
            // so leads to the wide layout.
            if (mediaHeight != 0) {
              aspectRatio2 = mediaWidth * 1.0 / mediaHeight;
            } else {
              aspectRatio2 = 0.0;
            }
            // Example: 500 by 500 gives 1.0 and takes the square layout, while 501 by 500 gives
            // 1.002 and does not.
            if (Math.abs(aspectRatio2 - 1.0) <= 0.0001) {
              ComponentBuilderCBuilderShape0_0S0300000 staticImageLayout = ContainerProps.create(c);
              FlexLayoutBuilder row4 = RowFactory.create(c);
              ((LayoutBuilder2) row4).setFlexGrow(0.0f);
              row4.alignItems(YogaAlign.A03);
              ComponentBuilderCBuilderShape0_0S0300000 imageBuilder3 = FrescoImageComponent.create(c);
              imageBuilder3.A2F(uri);
              ImageSizeOptions options2 = ImageSizeOptions.withRadius(3.0f);
              imageBuilder3.A2Q(options2);
              ((LayoutBuilder2) imageBuilder3).setContentDescriptionRes(2131820792);
              imageBuilder3.A2P(ImageScaleType.FIT_XY);
              imageBuilder3.A2N(callerContext, 1);
              ((LayoutBuilder2) imageBuilder3).setClickHandler(createClickAction(c, ButtonKind.NON_INTERRUPTING_IMAGE));
              ((LayoutBuilder2) imageBuilder3).setWidth(126.0f);
              ((LayoutBuilder2) imageBuilder3).setHeight(126.0f);
              ((LayoutBuilder2) imageBuilder3).setFlexShrink(0.0f);
              row4.attachChild(imageBuilder3);
              NonInterruptiveImageComponent squareImage = new NonInterruptiveImageComponent(c.baseContext);
              Component current = c.currentComponent;
              if (current != null) {
                ((Component) squareImage).ownerGlobalKey = current.globalKey;
              }
              squareImage.isCompact = isCompact;
              squareImage.storyModel = storyModel;
              squareImage.breakController = feedProps;
              squareImage.videoId = videoId;
              squareImage.isFixedSize = true;
              // The image component receives the media height as its width. For a square image the
              // two match within the tolerance.
              squareImage.imageWidth = mediaHeight;
              Component.getCommonProps(squareImage).setFlex(1.0f);
              row4.child(squareImage);
              staticImageLayout.A2e(row4.node, 4);
              ((LayoutBuilder2) staticImageLayout).setEdgeMarginDp(YogaEdge.A08, 10.0f);
              ((LayoutBuilder2) staticImageLayout).setEdgeMarginDp(YogaEdge.A02, 6.0f);
              staticImageLayout.A29(15, 46);
              staticImageLayout.A29(isCompact ? 2131100243 : 2131099846, 15);
              staticImageLayout.A29(2132082696, 17);
              centeredCompanyLogo = staticImageLayout.A1i();
              break contentBlock;
            }
            // Example: 300 wide by 400 high gives 0.75. If the max ratio is at least 0.75 and
            // ctaHeight is 1, the fallback layout is used with a scaled height of 126 / 0.75 =
            // 168.
            if (aspectRatio2 > 0.0 && aspectRatio2 <= calToAdImage && ctaHeight != 0) {
              float scaledHeight = (float) (126.0 / aspectRatio2);
              Drawable placeholder = AdImageHelper.getPlaceholder((GraphQLStory) storyModel.model);
              // When the story is flagged, no centered logo is built and a null child goes into
              // the placeholder box.
              boolean useFallback = AdImageHelper.isFlagged((GraphQLStory) storyModel.model);
              ComponentBuilderCBuilderShape0_0S0300000 fallbackRoot = ContainerProps.create(c);
              FlexLayoutBuilder row5 = RowFactory.create(c);
              ((LayoutBuilder2) row5).setFlexGrow(0.0f);
              row5.alignItems(YogaAlign.A03);
              FlexBoxBuilder fallbackContainer = ContainerFactory.create(c);
              fallbackContainer.justifyContent(YogaJustify.A01);
              ((LayoutBuilder2) fallbackContainer).setHeight(126.0f);
              ((LayoutBuilder2) fallbackContainer).setWidth(126.0f);
              ((LayoutBuilder2) fallbackContainer).setBackground(placeholder);
              ((LayoutBuilder2) fallbackContainer).setFlexGrow(0.0f);
              FrescoImageComponent logoComponent;
              if (useFallback) {
                logoComponent = null;
              } else {
                ComponentBuilderCBuilderShape0_0S0300000 logoBuilder = FrescoImageComponent.create(c);
                logoBuilder.A2F(uri);
                ImageSizeOptions logoRounding = ImageSizeOptions.withRadius(3.0f);
                logoBuilder.A2Q(logoRounding);
                ((LayoutBuilder2) logoBuilder).setContentDescriptionRes(2131820792);
                logoBuilder.A2N(callerContext, 1);
                ((LayoutBuilder2) logoBuilder).setClickHandler(createClickAction(c, ButtonKind.NON_INTERRUPTING_IMAGE));
                ((LayoutBuilder2) logoBuilder).setPositionType(YogaPositionType.ABSOLUTE);
                ((LayoutBuilder2) logoBuilder).setPosition(YogaEdge.A01, 0);
                ((LayoutBuilder2) logoBuilder).setHeight(126.0f);
                ((LayoutBuilder2) logoBuilder).setWidth(126.0f);
                logoBuilder.A2P(ImageScaleType.CENTER_INSIDE);
                // A drop shadow configuration is attached to the centered logo only.
                ShadowConfig shadow = new ShadowConfig(20, 4.0f, 1291845632);
                ((FrescoImageComponent) logoBuilder.A02).shadowConfig = shadow;
                logoComponent = logoBuilder.A1o();
              }
              fallbackContainer.child(logoComponent);
              // The overlay is stretched to 126 wide and the scaled height, and positioned
              // absolutely over the placeholder background.
              ComponentBuilderCBuilderShape0_0S0300000 overlayBuilder = FrescoImageComponent.create(c);
              overlayBuilder.A2F(uri);
              ImageSizeOptions overlayRounding = ImageSizeOptions.withRadius(3.0f);
              overlayBuilder.A2Q(overlayRounding);
              ((LayoutBuilder2) overlayBuilder).setContentDescriptionRes(2131820792);
              overlayBuilder.A2N(callerContext, 1);
              ((LayoutBuilder2) overlayBuilder).setClickHandler(createClickAction(c, ButtonKind.NON_INTERRUPTING_IMAGE));
              overlayBuilder.A2P(ImageScaleType.FIT_XY);
              ((LayoutBuilder2) overlayBuilder).setHeight(scaledHeight);
              ((LayoutBuilder2) overlayBuilder).setWidth(126.0f);
              ((LayoutBuilder2) overlayBuilder).setPositionType(YogaPositionType.ABSOLUTE);
              fallbackContainer.child(overlayBuilder.A1o());
              row5.attachChild(fallbackContainer);
              NonInterruptiveImageComponent fallbackImageCompo = new NonInterruptiveImageComponent(c.baseContext);
              Component current = c.currentComponent;
              if (current != null) {
                ((Component) fallbackImageCompo).ownerGlobalKey = current.globalKey;
              }
              fallbackImageCompo.isCompact = isCompact;
              fallbackImageCompo.storyModel = storyModel;
              fallbackImageCompo.videoId = videoId;
              fallbackImageCompo.breakController = feedProps;
              fallbackImageCompo.isFixedSize = true;
              fallbackImageCompo.imageWidth = mediaHeight;
              Component.getCommonProps(fallbackImageCompo).setFlex(1.0f);
              row5.child(fallbackImageCompo);
              fallbackRoot.A2e(row5.node, 4);
              ((LayoutBuilder2) fallbackRoot).setEdgeMarginDp(YogaEdge.A08, 10.0f);
              ((LayoutBuilder2) fallbackRoot).setEdgeMarginDp(YogaEdge.A02, 6.0f);
              fallbackRoot.A29(15, 46);
              fallbackRoot.A29(isCompact ? 2131100243 : 2131099846, 15);
              fallbackRoot.A29(2132082696, 17);
              centeredCompanyLogo = fallbackRoot.A1i();
              break contentBlock;
            }
          }
          // The wide layout is reached when both flags are 0, or when the ratio is neither square
          // nor within the fallback range.
          GraphQLMedia mediaForWide = StoryAttachmentUtil2.getMediaFromStory((GraphQLStory) storyModel.model);
          GraphQLImage wideImage;
          int wideWidth;
          int wideHeight;
          double widthRatio;
          // Both dimensions must be non-zero, so a missing or degenerate image gives ratio 0.
          if (mediaForWide != null && (wideImage = mediaForWide.AHj()) != null && (wideWidth = wideImage.AHQ()) != 0
              && (wideHeight = wideImage.AHP()) != 0) {
            widthRatio = wideWidth * 1.0 / wideHeight;
          } else {
            widthRatio = 0.0;
          }
          // Height is 102, or 92 with mute on, and width follows the ratio. Example: 1600 by 900
          // gives 1.777…, and 102 × 1.777… = 181.3, truncated to 181.
          int containerWidth = 102;
          if (isMuteEnabled) {
            containerWidth = 92;
          }
          // A ratio of 0 makes the image width 0.
          int imageWidth = (int) (containerWidth * widthRatio);
          FlexLayoutBuilder row3 = RowFactory.create(c);
          ((LayoutBuilder2) row3).setFlexGrow(0.0f);
          row3.alignContent(YogaAlign.A05);
          row3.alignItems(YogaAlign.A03);
          row3.justifyContent(YogaJustify.A05);
          ((LayoutBuilder2) row3).setPaddingDip(YogaEdge.A08, 10.0f);
          ((LayoutBuilder2) row3).setPaddingDip(YogaEdge.A02, 6.0f);
          ComponentBuilderCBuilderShape0_0S0300000 imageBuilder2 = FrescoImageComponent.create(c);
          imageBuilder2.A2F(uri);
          ImageSizeOptions options = ImageSizeOptions.withRadius(3.0f);
          imageBuilder2.A2Q(options);
          ((LayoutBuilder2) imageBuilder2).setContentDescriptionRes(2131820792);
          imageBuilder2.A2P(ImageScaleType.FIT_XY);
          imageBuilder2.A2N(callerContext, 1);
          ((LayoutBuilder2) imageBuilder2).setClickHandler(createClickAction(c, ButtonKind.NON_INTERRUPTING_IMAGE));
          ((LayoutBuilder2) imageBuilder2).setHeight(containerWidth);
          ((LayoutBuilder2) imageBuilder2).setWidth(imageWidth);
          ((LayoutBuilder2) imageBuilder2).setCornerRadius(50.0f);
          row3.attachChild(imageBuilder2);
          NonInterruptiveImageComponent wideImageCompo = new NonInterruptiveImageComponent(c.baseContext);
          Component current = c.currentComponent;
          if (current != null) {
            ((Component) wideImageCompo).ownerGlobalKey = current.globalKey;
          }
          wideImageCompo.isCompact = isCompact;
          wideImageCompo.storyModel = storyModel;
          wideImageCompo.videoId = videoId;
          wideImageCompo.isFixedSize = false;
          // Unlike the square and fallback paths, this image component is not fixed size and gets
          // the container height as its width value.
          wideImageCompo.imageWidth = containerWidth;
          wideImageCompo.breakController = feedProps;
          Component.getCommonProps(wideImageCompo).setFlex(1.0f);
          row3.child(wideImageCompo);
          centeredCompanyLogo = row3.node;
        }
      }
    }
    CardContainer cardComponent;
    // Landscape wraps the content in a single horizontal strip. Any other orientation uses a
    // column with a header row and the inner content.
    if (c.getAndroidContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      ComponentBuilderCBuilderShape3_0S0300000 cardContainer = CardContainer.create(c);
      GraphQLActor actor = StoryActorUtil.getActor((GraphQLStory) storyModel.model);
      String displayName;
      Component hoverableContent;
      // The strip needs an actor with a display name. Otherwise an empty component is used, and
      // then no visible, measure or unmount handler is attached to the card.
      if (actor != null && (displayName = actor.AHo()) != null) {
        String textContent = VideoAdPolicy.getRootStoryText(storyModel);
        GraphQLMedia mediaForWidth = StoryAttachmentUtil2.getMediaFromStory((GraphQLStory) storyModel.model);
        GraphQLImage image2;
        int logoWidthPx;
        int logoHeightPx;
        float logoWidthRatio;
        if (mediaForWidth != null && (image2 = mediaForWidth.AHj()) != null && (logoWidthPx = image2.AHQ()) != 0
            && (logoHeightPx = image2.AHP()) != 0) {
          logoWidthRatio = logoWidthPx * 1.0f / logoHeightPx;
        } else {
          logoWidthRatio = 0.0f;
        }
        // Converts the row-height dimension from pixels to dp. Example: 96 px at density 2.0 gives
        // 48.
        float metaDataRowHeight = c.getResources().getDimension(2132082723) / c.getResources().getDisplayMetrics().density;
        // Example: a ratio of 1.5 with a 48 row height gives a logo width of 72. A ratio of 0
        // gives width 0.
        float videoWidth = logoWidthRatio != 0.0f ? logoWidthRatio * metaDataRowHeight : 0.0f;
        // Kept in pixels and used for all four corner radii of the logo.
        float logoDimension = c.getResources().getDimension(2132082688);
        FlexLayoutBuilder row6 = RowFactory.create(c);
        row6.justifyContent(YogaJustify.A01);
        FlexLayoutBuilder contentArea = RowFactory.create(c);
        ComponentBuilderCBuilderShape4_0S0100000 logoBuilder2 = FrescoVitoImageComponent.create(c);
        ((LayoutBuilder2) logoBuilder2).setFlexGrow(0.0f);
        logoBuilder2.A1d(uri);
        ((LayoutBuilder2) logoBuilder2).setHeight(metaDataRowHeight);
        ((LayoutBuilder2) logoBuilder2).setWidth(videoWidth);
        ((LayoutBuilder2) logoBuilder2).setContentDescriptionRes(2131820792);
        logoBuilder2.A1e(callerContext);
        ImageAttachmentOptionsBuilder imageOverlay = ImageAttachmentOptions.newBuilder();
        ((BaseImageOptionsBuilder) imageOverlay).setCornerRadii(CornerRadii.ofAll(logoDimension, logoDimension, logoDimension, logoDimension));
        logoBuilder2.A1f(imageOverlay.build());
        ((LayoutBuilder2) logoBuilder2).setClickHandler(createClickAction(c, ButtonKind.NON_INTERRUPTING_IMAGE));
        contentArea.attachChild(logoBuilder2);
        FlexBoxBuilder textContainer = ContainerFactory.create(c);
        ((LayoutBuilder2) textContainer).setFlexShrink(1.0f);
        FlexLayoutBuilder titleRow = RowFactory.create(c);
        ComponentBuilderCBuilderShape0_0S0300000 actorNameBuilder = ComponentSpecBuilder2.create(c);
        actorNameBuilder.A29(1, 28);
        ((LayoutBuilder2) actorNameBuilder).setMarginRes(YogaEdge.A08, 2132082696);
        ((LayoutBuilder2) actorNameBuilder).setMarginRes(YogaEdge.A05, 2132082719);
        YogaEdge edge = YogaEdge.A02;
        ((LayoutBuilder2) actorNameBuilder).setMarginRes(edge, 2132082699);
        actorNameBuilder.A2l(displayName, 2);
        actorNameBuilder.A29(2130969517, 49);
        ((ComponentSpecBuilder2) actorNameBuilder.A02).maxLines = 1;
        actorNameBuilder.A29(2132082719, 61);
        actorNameBuilder.A2J(TextUtils.TruncateAt.END, 0);
        ((LayoutBuilder2) actorNameBuilder).setClickHandler(createClickAction(c, ButtonKind.NON_INTERRUPTING_TEXT_CONTENT));
        titleRow.child(actorNameBuilder.A1j());
        ComponentBuilderCBuilderShape0_0S0300000 spaceAfterActor = ComponentSpecBuilder2.create(c);
        ((LayoutBuilder2) spaceAfterActor).setFlexGrow(0.0f);
        spaceAfterActor.A29(1, 28);
        ((LayoutBuilder2) spaceAfterActor).setMarginRes(YogaEdge.A08, 2132082696);
        ((LayoutBuilder2) spaceAfterActor).setMarginRes(edge, 2132082699);
        // A bullet separator followed by a string resource, in tertiary text color after the actor
        // name.
        spaceAfterActor.A2l(StringUtil2.concat(" \u2022 ", c.getAndroidContext().getResources().getString(2131827068)), 2);
        int sponsoredColor = ColorResolver2.resolve(c.baseContext, ColorToken.TEXT_TERTIARY);
        ((ComponentSpecBuilder2) spaceAfterActor.A02).textColor = sponsoredColor;
        spaceAfterActor.A29(2132082719, 61);
        titleRow.child(spaceAfterActor.A1j());
        ((LayoutBuilder2) titleRow).setClickHandler(createClickAction(c, ButtonKind.NON_INTERRUPTING_TEXT_CONTENT));
        textContainer.child(titleRow.node);
        ComponentBuilderCBuilderShape0_0S0300000 cardTitleBuilder = ComponentSpecBuilder2.create(c);
        cardTitleBuilder.A2n(false, 1);
        cardTitleBuilder.A29(1, 28);
        ((LayoutBuilder2) cardTitleBuilder).setPaddingRes(YogaEdge.A07, 2132082719);
        ((LayoutBuilder2) cardTitleBuilder).setPaddingRes(YogaEdge.A03, 2132082719);
        cardTitleBuilder.A2J(TextUtils.TruncateAt.END, 0);
        // A null root story text is shown as an empty string.
        cardTitleBuilder.A2l(textContent == null ? "" : textContent, 2);
        cardTitleBuilder.A29(isCompact ? 2131099846 : 2131099826, 51);
        cardTitleBuilder.A28(12.0f, 23);
        ((LayoutBuilder2) cardTitleBuilder).setFlexGrow(1.0f);
        ((LayoutBuilder2) cardTitleBuilder).setClickHandler(createClickAction(c, ButtonKind.NON_INTERRUPTING_TEXT_CONTENT));
        textContainer.child(cardTitleBuilder.A1j());
        FlexLayoutBuilder sponsorshipRow = RowFactory.create(c);
        ((LayoutBuilder2) sponsorshipRow).setMarginRes(YogaEdge.A05, 2132082719);
        // The sponsorship line is added only when the story has sponsorship data; otherwise a null
        // child is passed.
        sponsorshipRow.child(buildContextHeader(c, isCompact, ((VideoAdPolicy) ServiceLocator.getService(0, 33034, ServiceLocator.get(c.getAndroidContext()))).hasSponsorshipData(storyModel)));
        textContainer.attachChild(sponsorshipRow);
        contentArea.child(textContainer.node);
        FlexBoxBuilder buttonBar = ContainerFactory.create(c);
        ((LayoutBuilder2) buttonBar).setFlexGrow(0.0f);
        ComponentBuilderCBuilderShape0_0S0100000 showMoreButton = ButtonComponentBuilder2.create(c);
        ((LayoutBuilder2) showMoreButton).setFlexGrow(0.0f);
        showMoreButton.A1e(ColorResolver2.resolve(c.baseContext, ColorToken.SURFACE), 3);
        ((LayoutBuilder2) showMoreButton).setContentDescriptionRes(2131822444);
        ((LayoutBuilder2) showMoreButton).setClickHandler(ComponentUtils.newEventHandler(c, -748384229, new Object[]{c}));
        showMoreButton.A1e(2131233282, 8);
        ((LayoutBuilder2) showMoreButton).setMarginRes(YogaEdge.A06, 2132082690);
        ((LayoutBuilder2) showMoreButton).setPaddingPx(YogaEdge.A09, ((LayoutBuilder2) showMoreButton).resourceResolver.getPixelSize(2132082696));
        ((LayoutBuilder2) showMoreButton).setPaddingPx(YogaEdge.A04, ((LayoutBuilder2) showMoreButton).resourceResolver.getPixelSize(2132082696));
        ((LayoutBuilder2) showMoreButton).setAspectRatio(0.5f);
        // The show-more button carries the collapse toggle id, so it behaves like the portrait
        // collapse button.
        buttonBar.attachChild(showMoreButton);
        FlexLayoutBuilder spaceBetweenButtons = RowFactory.create(c);
        ((LayoutBuilder2) spaceBetweenButtons).setFlexShrink(1.0f);
        buttonBar.child(spaceBetweenButtons.node);
        ComponentBuilderCBuilderShape0_0S0100000 openVideoButton = ButtonComponentBuilder2.create(c);
        ((LayoutBuilder2) openVideoButton).setFlexGrow(0.0f);
        openVideoButton.A1e(ColorResolver2.resolve(c.baseContext, ColorToken.SURFACE), 3);
        ((LayoutBuilder2) openVideoButton).setContentDescriptionRes(2131820772);
        ((LayoutBuilder2) openVideoButton).setClickHandler(ComponentUtils.newEventHandler(c, -1583644598, new Object[]{c}));
        openVideoButton.A1e(2131232406, 8);
        ((LayoutBuilder2) openVideoButton).setMarginRes(YogaEdge.A06, 2132082690);
        ((LayoutBuilder2) openVideoButton).setPaddingPx(YogaEdge.A09, ((LayoutBuilder2) openVideoButton).resourceResolver.getPixelSize(2132082736));
        ((LayoutBuilder2) openVideoButton).setPaddingPx(YogaEdge.A04, ((LayoutBuilder2) openVideoButton).resourceResolver.getPixelSize(2132082736));
        buttonBar.attachChild(openVideoButton);
        contentArea.attachChild(buttonBar);
        ((LayoutBuilder2) contentArea).setHeightRes(2132082723);
        ((LayoutBuilder2) contentArea).setWidth(c.getAndroidContext().getResources().getConfiguration().screenWidthDp * 0.6f);
        // The width set just above is 0.6 × screenWidthDp, for example 480 dp on an 800 dp screen.
        // Alpha starts at 0 on this strip.
        Component.getCommonProps(((LayoutBuilder2) contentArea).component).setAlpha(0.0f);
        ((LayoutBuilder2) contentArea).applyDefaults();
        ((LayoutBuilder2) contentArea).onMeasureHandler(ComponentUtils.newEventHandler(c, 2003752247, new Object[]{c}));
        ((LayoutBuilder2) contentArea).setVisibleHandler(ComponentUtils.newEventHandler(c, 1803022739, new Object[]{c}));
        ((LayoutBuilder2) contentArea).onUnmountHandler(ComponentUtils.newEventHandler(c, -1932591986, new Object[]{c}));
        row6.child(contentArea.node);
        hoverableContent = row6.node;
      } else {
        // With no actor name the card container holds only an empty component.
        hoverableContent = (EmptyComponent) EmptyComponent.create(c).A00;
      }
      cardContainer.A1l(hoverableContent);
      // Tracking codes were checked non-null above, so every built card carries them.
      cardContainer.A1p(trackingCodes);
      CardContainer container = (CardContainer) cardContainer.A02;
      container.hasBackground = true;
      container.isSpecialStyle = isSpecialStyle;
      cardComponent = (CardContainer) cardContainer.A1d();
    } else {
      ComponentBuilderCBuilderShape3_0S0300000 cardContainer = CardContainer.create(c);
      FlexBoxBuilder cardColumn = ContainerFactory.create(c);
      ((LayoutBuilder2) cardColumn).setBackgroundColor(backgroundColor);
      // The column starts at alpha 0. Its visibility, unmount and measure handlers drive the
      // impression, cleanup and size recording in dispatchAction.
      Component.getCommonProps(((LayoutBuilder2) cardColumn).component).setAlpha(0.0f);
      ((LayoutBuilder2) cardColumn).applyDefaults();
      ((LayoutBuilder2) cardColumn).setVisibleHandler(ComponentUtils.newEventHandler(c, 1803022739, new Object[]{c}));
      ((LayoutBuilder2) cardColumn).onUnmountHandler(ComponentUtils.newEventHandler(c, -1932591986, new Object[]{c}));
      ((LayoutBuilder2) cardColumn).onMeasureHandler(ComponentUtils.newEventHandler(c, 2003752247, new Object[]{c}));
      ((LayoutBuilder2) cardColumn).setPaddingDip(YogaEdge.A04, 12.0f);
      ((LayoutBuilder2) cardColumn).setPaddingDip(YogaEdge.A09, 10.0f);
      FlexLayoutBuilder headerRow = RowFactory.create(c);
      ((LayoutBuilder2) headerRow).setFlexGrow(0.0f);
      headerRow.alignContent(YogaAlign.A05);
      headerRow.alignItems(YogaAlign.A03);
      headerRow.justifyContent(YogaJustify.A05);
      // Header text gets the title color resource and is capped at 32 with truncation on.
      NonInterruptiveHeaderComponent header = new NonInterruptiveHeaderComponent(c.baseContext);
      Component current = c.currentComponent;
      if (current != null) {
        ((Component) header).ownerGlobalKey = current.globalKey;
      }
      Component.getCommonProps(header).setFlex(1.0f);
      header.storyModel = storyModel;
      header.videoId = videoId;
      header.textColorRes = titleColorRes;
      header.maxLength = 32;
      header.truncate = true;
      headerRow.child(header);
      // Same open-video case as the landscape button, tinted with the icon color.
      ComponentBuilderCBuilderShape0_0S0100000 openVideoButton = ButtonComponentBuilder2.create(c);
      ((LayoutBuilder2) openVideoButton).setFlexGrow(0.0f);
      openVideoButton.A1e(iconColor, 3);
      ((LayoutBuilder2) openVideoButton).setContentDescriptionRes(2131820772);
      ((LayoutBuilder2) openVideoButton).setClickHandler(ComponentUtils.newEventHandler(c, -1583644598, new Object[]{c}));
      openVideoButton.A1e(2132149175, 8);
      ((LayoutBuilder2) openVideoButton).setPaddingRes(YogaEdge.A07, 2132082735);
      ((LayoutBuilder2) openVideoButton).setPaddingRes(YogaEdge.A02, 2132082705);
      headerRow.attachChild(openVideoButton);
      // Toggles collapse through the same case as the collapsed strip.
      ComponentBuilderCBuilderShape0_0S0100000 collapseButton = ButtonComponentBuilder2.create(c);
      ((LayoutBuilder2) collapseButton).setFlexGrow(0.0f);
      collapseButton.A1e(iconColor, 3);
      ((LayoutBuilder2) collapseButton).setContentDescriptionRes(2131822466);
      ((LayoutBuilder2) collapseButton).setClickHandler(ComponentUtils.newEventHandler(c, -748384229, new Object[]{c}));
      collapseButton.A1e(2132149059, 8);
      ((LayoutBuilder2) collapseButton).setPaddingRes(YogaEdge.A07, 2132082735);
      ((LayoutBuilder2) collapseButton).setPaddingRes(YogaEdge.A02, 2132082705);
      headerRow.attachChild(collapseButton);
      cardColumn.child(headerRow.node);
      // May be null when the square or fallback paths found no media.
      cardColumn.child(centeredCompanyLogo);
      cardColumn.child(buildContextHeader(c, isCompact, ((VideoAdPolicy) ServiceLocator.getService(0, 33034, ServiceLocator.get(c.getAndroidContext()))).hasSponsorshipData(storyModel)));
      cardContainer.A1l(cardColumn.node);
      cardContainer.A1p(trackingCodes);
      CardContainer container = (CardContainer) cardContainer.A02;
      container.hasBackground = true;
      container.isSpecialStyle = isSpecialStyle;
      cardComponent = (CardContainer) cardContainer.A1d();
    }
    // The CardContainer is wrapped in one more plain container before being returned.
    FlexBoxBuilder root = ContainerFactory.create(c);
    root.child(cardComponent);
    return root.node;
  }

  /**
   * Logs the impression at most once per state machine. It writes a viewport entry with a new
   * UUID, sends an IMPRESSION event, marks the indicator as shown, snapshots counters, stamps the
   * break start time and optionally posts a delayed impression runnable.
   */
  private static void logImpression(
      ComponentContext c,
      String videoId,
      AdRegistry adRegistry,
      CommercialBreakInfoTracker breakInfoTracker,
      FeedProps storyModel,
      AdEventLogger adEventLogger,
      ErrorReporter7 errorReporter,
      Clock4 clock,
      BotDetectionController botDetectionController,
      SessionIdProvider2 sessionIdProvider,
      ViewportLogger viewportLogger,
      CommercialBreakAnalyticsLogger analyticsLogger,
      AdBreakManager adBreakManager,
      CommercialBreakConfig breakConfig,
      Handler handler) {
    AdBreakStateMachine stateMachine = adRegistry.getStateMachine(videoId);
    if (stateMachine == null) {
      return;
    }
    // An impression already shown for this state machine stops here, so repeated visibility or
    // measure events do not log again.
    if (stateMachine.isIndicatorShown) {
      return;
    }
    AdBreakStateMachine2 state = breakInfoTracker.getBreakState(videoId);
    if (!stateMachine.isIndicatorShown) {
      ViewportLogEntry impression = null;
      if (storyModel != null) {
        impression = new StoryViewportLogEntry(storyModel);
      }
      // With no story there is no entry to log, so the error is reported and no state is touched.
      if (impression == null) {
        RuntimeException impressionException = new IllegalStateException("Impression not logged due to null impression");
        errorReporter.report("AdBreakNonInterruptiveCardComponentSpec", impressionException);
        return;
      }
      // The tracker's last break time is stamped before any logging.
      breakInfoTracker.lastBreakTime = clock.now();
      // The same UUID goes on the viewport entry and to the bot-detection call below.
      String uuid = impression.uuid = UuidGenerator.get().toString();
      // Only when botDetectionController.A02() is true are app info and the session id attached to
      // the entry.
      if (botDetectionController.A02()) {
        impression.placement = Util.getAppInfo(c.getAndroidContext());
        impression.sessionId = sessionIdProvider.getSessionId();
      }
      Integer viewState = VisibilityState2.VIEW;
      botDetectionController.A01(viewState, uuid, viewState);
      viewportLogger.logEntry(impression, null, null);
      AdBreakEventInfo log = new AdBreakEventInfo();
      log.adBreakIndex = stateMachine.adBreakIndex;
      log.isSpecialStyle = VideoAdPolicy.isSpecialStyleAttachment(storyModel);
      if (storyModel.model != null && ((GraphQLStory) storyModel.model).AId() != null) {
        log.trackingId = ((GraphQLStory) storyModel.model).AId().AJK(165);
      }
      analyticsLogger.logAdBreakEvent(videoId, VisibilityState2.IMPRESSION, log, stateMachine.adType);
      // Set after both logs, so a failure in them leaves the flag unset. Once set, it also lets
      // the measure case start recording sizes.
      stateMachine.isIndicatorShown = true;
      if (adBreakManager.config.isEnabled()) {
        // When the manager's config is enabled, a counter snapshot is stored under the
        // "non-interruptive" key.
        CounterDeltaTracker tracker = adBreakManager.tracker;
        tracker.snapshots.put("non-interruptive", tracker.counterSource.snapshot());
      }
      if (state != null) {
        // Becomes the start that logNonInterruptiveEvent subtracts from the clock for
        // timeSinceStart.
        state.startTime = clock.now();
        boolean autoPlayEnabled;
        // Same lazy cache as the other CommercialBreakConfig flags.
        if (!breakConfig.autoPlayLoaded) {
          autoPlayEnabled = breakConfig.gatekeeperStore.getBoolean(281904489169830L, ConfigDefaults.DEFAULT);
          breakConfig.autoPlayEnabled = autoPlayEnabled;
          breakConfig.autoPlayLoaded = true;
        } else {
          autoPlayEnabled = breakConfig.autoPlayEnabled;
        }
        if (autoPlayEnabled) {
          Runnable runnable = new DelayedImpressionRunnable(state, adEventLogger, stateMachine, storyModel, videoId);
          // Posted 500 ms later on the card's state handler, so an unmount before then drops it
          // through removeCallbacksAndMessages.
          handler.postDelayed(runnable, 500L);
        }
      }
    }
  }
}
