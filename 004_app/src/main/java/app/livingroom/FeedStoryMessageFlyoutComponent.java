/*
 * A Litho component that wraps a feed story's text component and decides what a tap on that text
 * does. onCreateLayout may wrap the child in a container whose click goes to the -99536715
 * delegate handler; handle serves the same purpose for the click key that bindClickEvent binds and
 * triggerClickEvent invokes. Both paths call resolveAction, which weighs isLongStory,
 * showExpandToggle, gatekeeper and feature checks and whether the story text would be truncated.
 * It then picks one of four actions: story click and comment launch, the provider's click
 * listener, expand or collapse, or opening the media flyout. The log context is derived in
 * createInitialState, held in FlyoutStateContainer, copied forward by transferState and published
 * to children by populateContextChain, while services are looked up on each click from the
 * injector snapshot.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.text.Spannable;
import android.view.View;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.concurrent.ExecutorService;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class FeedStoryMessageFlyoutComponent extends LeadingIcon implements CallbackHandler {
  // The wrapped component, the story's props (accessory), the source name (renderContext) and the
  // click key (clickEvent) are LeadingIcon's fields, which the shared builder shape 5 sets.

  @com.facebook.litho.annotations.Comparable(type = 13)
  public LogContext logContext;

  /**
   * Supplies the session key for click logging; when it is null, onStoryClicked reports an error
   * and logs with FeedViewerType.FEED instead.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ActionContextInfo feedListType;

  /**
   * Passed through unchanged to logStoryClick and not read anywhere else.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public GraphQLComment comment;


  /**
   * Defaults to true; handleExpandCollapse logs "long_story_expand" when it is true and
   * "long_story_collapse" when it is false.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isExpanded = true;

  /**
   * In resolveAction it yields THREE (the flyout) once the first condition passes; on a permalink
   * page it alone decides wrapping, and it picks the container background.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isLongStory = false;

  /**
   * Read only in resolveAction's first condition, where false makes that condition pass on its
   * own.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean showExpandToggle;

  /**
   * Handed unchanged to the media gallery launcher when the flyout opens.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public FeedSource feedSource;

  // Whether the text is shown in the header's message flyout, and whether it can be selected,
  // with the listener told of a selection.
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isFlyout;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isSelectable;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public TextSelectionListener selectionListener;


  /**
   * Holds the log context built in createInitialState; makeShallowCopy swaps in an empty
   * container, so copies get their context back through transferState.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  public FlyoutStateContainer stateContainer;

  /**
   * A per-instance scope snapshot from the context's service locator; every click path resolves
   * its services from it by index and id, so no Android context is needed at click time.
   */
  public ScopeSnapshot injector;

  /**
   * Private, so instances come from create, which also wires the new component into its builder.
   */
  private FeedStoryMessageFlyoutComponent(Context context) {
    super("FeedStoryMessageFlyoutComponent");
    ServiceLocator locator = ServiceLocator.get(context);
    this.injector = new ScopeSnapshot(15, locator);
    this.stateContainer = new FlyoutStateContainer();
  }

  /** The key a story's text component is laid out under: the story's cache id, or null. */
  public static String getComponentKey(FeedProps props) {
    return props != null && props.value instanceof GraphQLStory ? ((GraphQLStory) props.value).getCacheId() : null;
  }

  /**
   * Puts a fresh component into builder shape 5, gives the builder a UiContext over c, and clears
   * its flag set so no prop counts as set yet.
   */
  public static ComponentBuilderCBuilderShape0_0S0400000 create(final ComponentContext c) {
    final ComponentBuilderCBuilderShape0_0S0400000 componentBuilder =
        new ComponentBuilderCBuilderShape0_0S0400000(5);
    final FeedStoryMessageFlyoutComponent component =
        new FeedStoryMessageFlyoutComponent(c.androidContext);
    componentBuilder.init(c, 0, 0, component);
    componentBuilder.builder = component;
    componentBuilder.context = new UiContext(c);
    ((BitSet) componentBuilder.setFlags).clear();
    return componentBuilder;
  }

  /**
   * Returns either the bare child or the child inside a clickable container, depending on whether
   * the story qualifies for the wrapper.
   */
  @Override
  public final Component onCreateLayout(ComponentContext c) {
    // Binds the click key before any branching, so triggerClickEvent can reach this component even
    // when the child comes back unwrapped.
    bindClickEvent(c);
    Component wrappedComponent = this.wrappedComponent;
    FeedProps feedProps = this.accessory;
    String sourceName = this.renderContext;
    boolean isLongStory = this.isLongStory;
    boolean shouldWrap = isLongStory;
    // On "native_permalink" wrapping depends only on isLongStory; for any other source the story's
    // own state decides and isLongStory is not used here.
    if (!"native_permalink".equals(sourceName)) {
      // The props and their story must be non-null here, since both are read without a check.
      GraphQLStory story = (GraphQLStory) feedProps.story;
      if (story.getFeedback() != null && (story.getLocalStoryKey() != null || story.getId() != null)) {
        boolean canComment;
        // A story counts as commentable when comments are disabled or allowed; otherwise it counts
        // only if the cohost check passes.
        if (story.isCommentDisabled() || story.canComment()) {
          canComment = true;
        } else {
          canComment = ShareableIdResolver.isCohost(story);
        }
        // Example: a story with feedback and an id that is not commentable and not cohosted, with
        // 0 reactions and 2 comments, still gets wrapped because its comment count is non-zero.
        shouldWrap = canComment || story.getReactionCount() != 0 || story.getCommentCount() != 0;
      } else {
        shouldWrap = false;
      }
    }
    if (shouldWrap) {
      final FlexBoxBuilder containerBuilder = ContainerFactory.create(c);
      containerBuilder.attachChildNode(wrappedComponent);
      // A flex grow of 0 keeps the container from stretching past its child.
      containerBuilder.setFlexGrow(0.0F);
      // The context goes into params[0], which the -99536715 case of handleDelegateEvent reads
      // back as its ComponentContext.
      containerBuilder.setClickHandler(ComponentUtils.createEventHandler(c, -99536715, new Object[] {c}));
      // The background resource is chosen solely by isLongStory.
      if (isLongStory) {
        containerBuilder.setBackgroundRes(2132150433);
      } else {
        containerBuilder.setBackgroundRes(2132150322);
      }
      return containerBuilder.build();
    }
    // The unwrapped child gets no click handler from this component; only the bound key can still
    // reach handle.
    return wrappedComponent;
  }

  /**
   * Copies the parent chain, then stores under LogContext.class a key built from the log context
   * held in state, so that descendants read this component's context instead of the parent's.
   */
  @Override
  public final StateContainer2 populateContextChain(ComponentContext c, StateContainer2 parent) {
    StateContainer2 local = StateContainer2.copyOf(parent);
    local.put(
        LogContext.class,
        ComponentKeyFactory.create(
            this.stateContainer.logContext,
            132));
    return local;
  }

  /**
   * Derives a context named after this component from the logContext field, which setContextChain
   * fills; a null result leaves the state's context unchanged.
   */
  @Override
  public final void createInitialState(ComponentContext c) {
    StateHolder5 pendingState = new StateHolderImpl();
    pendingState.set(LogContext.forComponent(this.logContext, "FeedStoryMessageFlyoutComponent"));
    Object newValue = pendingState.value;
    if (newValue != null) {
      this.stateContainer.logContext = (LogContext) newValue;
    }
  }

  /**
   * Carries the log context from the previous state container into the new one; without this, a
   * copy from makeShallowCopy would keep a null context.
   */
  @Override
  public final void transferState(StateContainer parentStateContainer, StateContainer local) {
    FlyoutStateContainer _local = (FlyoutStateContainer) local;
    _local.logContext = ((FlyoutStateContainer) parentStateContainer).logContext;
  }

  @Override
  public final void setContextChain(StateContainer2 scopedContainer) {
    // A null chain leaves the current logContext untouched.
    if (scopedContainer == null) return;
    this.logContext = (LogContext) scopedContainer.get(LogContext.class);
  }

  public final boolean isReusable() {
    return true;
  }

  /**
   * The wrapped child is copied as well, so the copy and the original do not share one child
   * instance. The state container is replaced with an empty one, which transferState or
   * createInitialState fills later.
   */
  @Override
  public final Component makeShallowCopy() {
    final FeedStoryMessageFlyoutComponent instance =
        (FeedStoryMessageFlyoutComponent) super.makeShallowCopy();
    instance.wrappedComponent =
        instance.wrappedComponent != null ? instance.wrappedComponent.makeShallowCopy() : null;
    instance.stateContainer = new FlyoutStateContainer();
    return instance;
  }

  @Override
  public final StateContainer getStateContainer() {
    return this.stateContainer;
  }

  /**
   * An optional expand/collapse target; handleExpandCollapse reads it from the component in the
   * context and dispatches to it instead of the provider's listener.
   */
  public EventHandler onClickHandler;

  /**
   * Puts the click key into the given cache; when there is no key, nothing is registered.
   */
  public final void attachEventHandler(final KeyedCache keyedCache) {
    // The key's handler is pointed at this instance because handle casts keyLink.handler back
    // to this class.
    if (this.clickEvent != null) {
      this.clickEvent.handler = this;
      keyedCache.put(this.clickEvent);
    }
  }

  /**
   * Binds the click key for the screen, so that triggerClickEvent (and the story click listeners)
   * find this component by the key's name. Without a key nothing is bound.
   */
  private void bindClickEvent(ComponentContext c) {
    if (this.clickEvent != null) {
      this.clickEvent.handler = this;
      X.QueryHelper.bindInvocation(c.androidContext, this.clickEvent);
    }
  }

  /**
   * Answers the click key of kind 2057109538 that triggerClickEvent invokes; props come from the
   * instance the key points at, and services from this instance's injector. The chosen action runs
   * directly, whereas the -99536715 delegate path re-dispatches to a per-action handler; any other
   * kind returns null.
   */
  @Override
  public final Object handle(final InvocationKey keyLink, final Object eventData, final Object[] args) {
    switch (keyLink.kind) {
      case 2057109538:
        {
          final ClickEvent clickEvent = (ClickEvent) eventData;
          CallbackHandler handler = keyLink.handler;
          View view = clickEvent.view;
          FeedStoryMessageFlyoutComponent _cthis = (FeedStoryMessageFlyoutComponent) handler;

          ComponentContext c = ((Component) _cthis).scopedContext;
          String sourceName = _cthis.renderContext;
          FeedProps feedProps = _cthis.accessory;
          ActionContextInfo feedListType = _cthis.feedListType;
          boolean isLongStory = _cthis.isLongStory;
          FeedSource feedSource = _cthis.feedSource;
          GraphQLComment comment = _cthis.comment;
          boolean isExpanded = _cthis.isExpanded;
          boolean showExpandToggle = _cthis.showExpandToggle;

          ScopeSnapshot injector = this.injector;
          GatekeeperStore gatekeeperStore =
              (GatekeeperStore) ServiceLocator.getScoped(9, 41425, injector);
          Object storyActionHelper = ServiceLocator.getScoped(10, 27464, injector);
          FeedEventLogger feedEventLogger =
              (FeedEventLogger) ServiceLocator.getScoped(3, 25267, injector);
          FeatureGate11 featurePrefs =
              (FeatureGate11) ServiceLocator.getScoped(2, 10370, injector);
          MediaGalleryLauncher mediaGalleryLauncher =
              (MediaGalleryLauncher) ServiceLocator.getScoped(6, 17323, injector);
          ExecutorService executorService =
              (ExecutorService) ServiceLocator.getScoped(0, 33937, injector);
          CommentReplyLauncher commentReplyLauncher =
              (CommentReplyLauncher) ServiceLocator.getScoped(14, 9622, injector);
          ErrorReporter7 errorReporter =
              (ErrorReporter7) ServiceLocator.getScoped(1, 16967, injector);
          APAProviderShape0S0000000 apaProvider =
              (APAProviderShape0S0000000) ServiceLocator.getScoped(12, 27081, injector);
          FunnelLogger funnelLogger =
              (FunnelLogger) ServiceLocator.getScoped(4, 49375, injector);
          RichTextStateHolder richTextStateHolder =
              (RichTextStateHolder) ServiceLocator.getScoped(13, 9503, injector);
          AnalyticsEventFactory3 eventFactory =
              (AnalyticsEventFactory3) ServiceLocator.getScoped(5, 33628, injector);
          StoryTextHelper storyTextHelper =
              (StoryTextHelper) ServiceLocator.getScoped(8, 9644, injector);
          StoryTextFormatter storyTextFormatter =
              (StoryTextFormatter) ServiceLocator.getScoped(7, 9645, injector);

          // The context held in state may be null, and onStoryClicked then skips the comment
          // launch but still logs.
          LogContext logContext = _cthis.stateContainer.logContext;

          // Text truncation is measured afresh on every click, because it is one of
          // resolveAction's inputs.
          int resolvedAction =
              resolveAction(
                  c,
                  feedProps,
                  feedListType,
                  isLongStory,
                  showExpandToggle,
                  isTextTruncated(feedProps, storyTextHelper, storyTextFormatter),
                  gatekeeperStore,
                  storyActionHelper,
                  featurePrefs);

          // Cases are the values of MediaItemType.ZERO..THREE returned by resolveAction.
          switch (resolvedAction) {
            case 0:
              onStoryClicked(
                  logContext,
                  commentReplyLauncher,
                  view,
                  feedProps,
                  feedListType,
                  sourceName,
                  comment,
                  errorReporter,
                  feedEventLogger);
              break;
            case 1:
              // Case 1 hands the click straight to the provider's listener without logging
              // anything here.
              apaProvider.createClickListener(feedProps, logContext).onClick(view);
              break;
            case 2:
              handleExpandCollapse(
                  c, logContext, view, feedProps, isExpanded, apaProvider, funnelLogger);
              break;
            case 3:
              launchMessageFlyout(
                  c.androidContext,
                  feedProps,
                  sourceName,
                  feedSource,
                  mediaGalleryLauncher,
                  executorService,
                  richTextStateHolder,
                  eventFactory);
              break;
          }
          return null;
        }
    }
    return null;
  }

  /**
   * Routes Litho delegate events by handler id. The layout handler -99536715 resolves the action
   * and forwards a fresh ClickEvent carrying the same view to one of four action handlers. Each
   * action handler reads props from the holder component and services from this.injector.
   */
  public final Object handleDelegateEvent(EventHandler eventHandler, Object eventData) {
    LogContext logContext;
    switch (eventHandler.eventId) {
      case -1048037474:
        {
          // Error events are passed on to the context stored in params[0].
          ComponentUtils.dispatchEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventData);
          return null;
        }
      case -707541072:
        {
          final ClickEvent clickEvent = (ClickEvent) eventData;
          HasEventDispatcher holder = eventHandler.holder;
          ComponentContext c = (ComponentContext) eventHandler.params[0];
          View view = clickEvent.view;
          // The holder is the component whose context created the handler, so its props are the
          // ones in effect when the layout was built.
          FeedStoryMessageFlyoutComponent thiz = (FeedStoryMessageFlyoutComponent) (Object) holder;

          FeedProps feedProps = thiz.accessory;
          boolean isExpanded = thiz.isExpanded;

          APAProviderShape0S0000000 apaProvider =
              (APAProviderShape0S0000000) ServiceLocator.getScoped(12, 27081, this.injector);
          FunnelLogger funnelLogger =
              (FunnelLogger) ServiceLocator.getScoped(4, 49375, this.injector);
          logContext = thiz.stateContainer.logContext;

          handleExpandCollapse(
              c, logContext, view, feedProps, isExpanded, apaProvider, funnelLogger);

          return null;
        }
      case -221022499:
        {
          final ClickEvent clickEvent = (ClickEvent) eventData;
          HasEventDispatcher holder = eventHandler.holder;
          View view = clickEvent.view;
          FeedStoryMessageFlyoutComponent thiz = (FeedStoryMessageFlyoutComponent) (Object) holder;

          FeedProps feedProps = thiz.accessory;

          APAProviderShape0S0000000 apaProvider =
              (APAProviderShape0S0000000) ServiceLocator.getScoped(12, 27081, this.injector);
          logContext = thiz.stateContainer.logContext;

          apaProvider.createClickListener(feedProps, logContext).onClick(view);
          return null;
        }
      case -99536715:
        {
          final ClickEvent clickEvent = (ClickEvent) eventData;
          HasEventDispatcher holder = eventHandler.holder;
          ComponentContext c = (ComponentContext) eventHandler.params[0];
          View view = clickEvent.view;
          FeedStoryMessageFlyoutComponent thiz = (FeedStoryMessageFlyoutComponent) (Object) holder;

          FeedProps feedProps = thiz.accessory;
          ActionContextInfo feedListType = thiz.feedListType;
          boolean isLongStory = thiz.isLongStory;
          boolean showExpandToggle = thiz.showExpandToggle;

          ScopeSnapshot injector = this.injector;
          GatekeeperStore gatekeeperStore =
              (GatekeeperStore) ServiceLocator.getScoped(9, 41425, injector);
          StoryTextHelper storyTextHelper =
              (StoryTextHelper) ServiceLocator.getScoped(8, 9644, injector);
          StoryTextFormatter storyTextFormatter =
              (StoryTextFormatter) ServiceLocator.getScoped(7, 9645, injector);
          Object storyActionHelper = ServiceLocator.getScoped(10, 27464, injector);
          FeatureGate11 featurePrefs =
              (FeatureGate11) ServiceLocator.getScoped(2, 10370, injector);

          int resolvedAction =
              resolveAction(
                  c,
                  feedProps,
                  feedListType,
                  isLongStory,
                  showExpandToggle,
                  isTextTruncated(feedProps, storyTextHelper, storyTextFormatter),
                  gatekeeperStore,
                  storyActionHelper,
                  featurePrefs);

          // Maps each action to its handler: 0 to 1442438724 (story click), 1 to -221022499
          // (provider listener), 2 to -707541072 (expand/collapse) and 3 to 117221920 (flyout);
          // any other value dispatches nothing.
          EventHandler postEvent = null;
          switch (resolvedAction) {
            case 2:
              postEvent = ComponentUtils.createEventHandler(c, -707541072, new Object[] {c});
              break;
            case 3:
              postEvent = ComponentUtils.createEventHandler(c, 117221920, new Object[] {c});
              break;
            case 1:
              postEvent = ComponentUtils.createEventHandler(c, -221022499, new Object[] {c});
              break;
            case 0:
              postEvent = ComponentUtils.createEventHandler(c, 1442438724, new Object[] {c});
              break;
          }
          if (postEvent != null) {
            // A new event is built, so only the view carries over to the action handler.
            ClickEvent forwardedEvent = new ClickEvent();
            forwardedEvent.view = view;
            postEvent.dispatchEvent(forwardedEvent);
          }
          return null;
        }
      case 117221920:
        {
          // The flyout case ignores eventData, because launching the flyout needs no view.
          final HasEventDispatcher holder = eventHandler.holder;
          ComponentContext c = (ComponentContext) eventHandler.params[0];
          FeedStoryMessageFlyoutComponent thiz = (FeedStoryMessageFlyoutComponent) (Object) holder;

          FeedProps feedProps = thiz.accessory;
          String sourceName = thiz.renderContext;
          FeedSource feedSource = thiz.feedSource;

          MediaGalleryLauncher mediaGalleryLauncher =
              (MediaGalleryLauncher) ServiceLocator.getScoped(6, 17323, this.injector);
          ExecutorService executorService =
              (ExecutorService) ServiceLocator.getScoped(0, 33937, this.injector);
          RichTextStateHolder richTextStateHolder =
              (RichTextStateHolder) ServiceLocator.getScoped(13, 9503, this.injector);
          AnalyticsEventFactory3 eventFactory =
              (AnalyticsEventFactory3) ServiceLocator.getScoped(5, 33628, this.injector);

          launchMessageFlyout(
              c.androidContext,
              feedProps,
              sourceName,
              feedSource,
              mediaGalleryLauncher,
              executorService,
              richTextStateHolder,
              eventFactory);

          return null;
        }
      case 1234338389:
        {
          // Expects a funnel logger in params[1] and the props in params[2]; it logs
          // "long_story_seen" with the story's creation time.
          Object[] params = eventHandler.params;
          FunnelLogger funnelLogger = (FunnelLogger) params[1];
          FeedProps feedProps = (FeedProps) params[2];

          long startTimeMs = ((GraphQLStory) feedProps.story).getCreationTime();
          String messageType = "long_story_seen";

          funnelLogger.logEvent(AnalyticsEvent5.LONG_STORY_FUNNEL, startTimeMs, messageType);
          return null;
        }
      case 1442438724:
        {
          final ClickEvent clickEvent = (ClickEvent) eventData;
          HasEventDispatcher holder = eventHandler.holder;
          View view = clickEvent.view;
          FeedStoryMessageFlyoutComponent thiz = (FeedStoryMessageFlyoutComponent) (Object) holder;

          FeedProps feedProps = thiz.accessory;
          String sourceName = thiz.renderContext;
          ActionContextInfo feedListType = thiz.feedListType;
          GraphQLComment comment = thiz.comment;

          ScopeSnapshot injector = this.injector;
          ErrorReporter7 errorReporter =
              (ErrorReporter7) ServiceLocator.getScoped(1, 16967, injector);
          CommentReplyLauncher commentReplyLauncher =
              (CommentReplyLauncher) ServiceLocator.getScoped(14, 9622, injector);
          FeedEventLogger feedEventLogger =
              (FeedEventLogger) ServiceLocator.getScoped(3, 25267, injector);
          logContext = thiz.stateContainer.logContext;

          onStoryClicked(
              logContext,
              commentReplyLauncher,
              view,
              feedProps,
              feedListType,
              sourceName,
              comment,
              errorReporter,
              feedEventLogger);

          return null;
        }
    }
    return null;
  }

  // Picks which click action applies to the story.
  private static Integer resolveAction(
    ComponentContext c,
    FeedProps feedProps,
    ActionContextInfo feedListType,
    boolean isLongStory,
    boolean showExpandToggle,
    boolean isTextTruncated,
    GatekeeperStore gatekeeperStore,
    Object storyActionHelper,
    FeatureGate11 featurePrefs) {
    // The outer test passes if the feature is on, the toggle is hidden, or the first gate is off;
    // otherwise the result is ONE. Example: with the feature off, the toggle shown and the gate
    // on, the test fails and the result is ONE. With the feature off and the toggle hidden, a
    // truncated story that is neither long nor expandable gets TWO.
    if ((featurePrefs.isEnabled() || !showExpandToggle)
        || !((ConfigReader) gatekeeperStore).getBoolean(284885180748319L)) {
      // A long story always opens the flyout once the outer test passes, whatever its truncation.
      if (isLongStory) {
        return MediaItemType.THREE;
      }
      // Text that fits without truncation is treated as a plain story click.
      if (!isTextTruncated) {
        return MediaItemType.ZERO;
      }
      // For an expandable story, TWO needs the second gate; with that gate off, control leaves the
      // chain and the result is ONE.
      if (((GraphQLStory) feedProps.story).isExpandable()) {
        if (((ConfigReader) gatekeeperStore).getBoolean(284893770682913L)) {
          return MediaItemType.TWO;
        }
      } else if (!featurePrefs.isEnabled()
          || !FeedEventLogger.isFlyoutEligible(c, feedListType, storyActionHelper)) {
        // For a story that is not expandable, the result is TWO unless the feature is on and the
        // story is flyout-eligible, in which case it is ZERO.
        return MediaItemType.TWO;
      } else {
        return MediaItemType.ZERO;
      }
    }
    return MediaItemType.ONE;
  }

  /**
   * Applies the same eligibility test as onCreateLayout's wrapping, so a click on an ineligible
   * story does nothing at all. An eligible story has its view logged and gets a comment reply
   * launch when both a log context and a launcher exist. The click is then logged with the session
   * key.
   */
  private static void onStoryClicked(
    LogContext logContext,
    CommentReplyLauncher commentReplyLauncher,
    View view,
    FeedProps feedProps,
    ActionContextInfo feedListType,
    String sourceName,
    GraphQLComment comment,
    ErrorReporter7 errorReporter,
    FeedEventLogger feedEventLogger) {
    GraphQLStory story = (GraphQLStory) feedProps.story;
    if (story.getFeedback() != null
        && (story.getLocalStoryKey() != null || story.getId() != null)
    ) {
      boolean canComment = false;
      if (story.isCommentDisabled() || story.canComment()) {
        canComment = true;
      } else {
        canComment = ShareableIdResolver.isCohost(story);
      }
      if (canComment || story.getReactionCount() != 0 || story.getCommentCount() != 0) {
        // A missing list type is reported, but the click still goes ahead and is logged under
        // FeedViewerType.FEED.
        if (feedListType == null) {
          errorReporter.reportError(
              "FeedStoryMessageFlyoutComponentSpec", "feedListType not passed in or is null");
        }
        ViewLoggingHelper.logView(view, 132);
        if (logContext != null && commentReplyLauncher != null) {
          commentReplyLauncher.launch(feedProps, sourceName, logContext);
        }
        feedEventLogger.logStoryClick(
            feedProps,
            feedListType != null ? feedListType.getSessionKey() : FeedViewerType.FEED,
            comment,
            view,
            5,
            sourceName);
      }
    }
  }

  /**
   * Queues the rich-text click log on the executor before launching. It then picks the
   * attachments, maps the source name to an entry point, and builds a request that allows both
   * horizontal and vertical swipes.
   */
  private static void launchMessageFlyout(
      Context context,
      FeedProps feedProps,
      String sourceName,
      FeedSource feedSource,
      MediaGalleryLauncher mediaGalleryLauncher,
      ExecutorService executor,
      RichTextStateHolder richTextStateHolder,
      AnalyticsEventFactory3 eventFactory) {
    executor.execute(new RichTextClickLogger(eventFactory, richTextStateHolder, feedProps));

    // Stays the empty list when the story has no attachments.
    ImmutableList attachments = EmptyListHolder.EMPTY;
    GraphQLStory story = (GraphQLStory) feedProps.story;
    ImmutableList storyAttachments = story.getAttachments();
    if (!storyAttachments.isEmpty()) {
      attachments = storyAttachments;
      // Only the first attachment is checked; when it has no media, its sub-attachments are shown
      // instead of the top-level list.
      if (((GraphQLStoryAttachment) storyAttachments.get(0)).getMedia() == null) {
        attachments = ((GraphQLStoryAttachment) storyAttachments.get(0)).getSubAttachments();
      }
    }

    FeedEntryPoint entryPoint;
    // Example: "native_newsfeed" maps to NEWSFEED, "native_permalink" falls to OTHER, and a null
    // name maps to UNKNOWN.
    if (sourceName == null) {
      entryPoint = FeedEntryPoint.UNKNOWN;
    } else {
      switch (sourceName) {
        case "native_timeline":
          entryPoint = FeedEntryPoint.TIMELINE_WALL;
          break;
        case "native_newsfeed":
          entryPoint = FeedEntryPoint.NEWSFEED;
          break;
        default:
          entryPoint = FeedEntryPoint.OTHER;
          break;
      }
    }

    FlyoutRequestBuilder flyoutRequestBuilder =
        FlyoutRequestFactory.create(attachments, -1);
    flyoutRequestBuilder.setEntryPoint(entryPoint);
    flyoutRequestBuilder.setFeedProps(feedProps);
    // The two flags are combined with a bitwise OR, so the request allows both swipe directions.
    flyoutRequestBuilder.flags = SwipeDirection.HORIZONTAL.mFlag | SwipeDirection.VERTICAL.mFlag;

    mediaGalleryLauncher.launch(
      context,
      flyoutRequestBuilder.build(),
      null,
      null,
      null,
      feedSource,
      story,
      false,
      null
    );
  }

  /**
   * Reads onClickHandler from the component currently in c, not from the component passed along.
   * With a handler, it logs the long-story funnel event and dispatches a ViewEvent through the
   * handler holder's dispatcher. Without one, it falls back to the provider's listener and logs no
   * funnel event.
   */
  private static void handleExpandCollapse(
      ComponentContext c,
      LogContext logContext,
      View view,
      FeedProps feedProps,
      boolean isExpanded,
      APAProviderShape0S0000000 apaProvider,
      FunnelLogger funnelLogger) {
    FeedStoryMessageFlyoutComponent component = (FeedStoryMessageFlyoutComponent) c.currentComponent;
    EventHandler onClickHandler = component == null ? null : component.onClickHandler;

    if (onClickHandler != null) {
      long startTimeMs = ((GraphQLStory) feedProps.story).getCreationTime();
      String messageType = isExpanded ? "long_story_expand" : "long_story_collapse";
      funnelLogger.logEvent(AnalyticsEvent5.LONG_STORY_FUNNEL, startTimeMs, messageType);

      ViewEvent viewEvent = new ViewEvent();
      viewEvent.view = view;

      EventDispatcher binder = onClickHandler.holder.getEventDispatcher();
      binder.dispatchOnEvent(onClickHandler, viewEvent);
    } else {
      apaProvider.createClickListener(feedProps, logContext).onClick(view);
    }
  }

  /**
   * Builds the story text with a final argument of false and measures it against the helper's
   * layout. Null or empty text returns false without any layout work.
   */
  private static boolean isTextTruncated(
      FeedProps feedProps,
      StoryTextHelper storyTextHelper,
      StoryTextFormatter storyTextFormatter) {
    Spannable storyText =
        storyTextFormatter.buildStoryText(
            null,
            feedProps,
            0,
            false);
    if (StringUtil.isNullOrEmpty(storyText)) {
      return false;
    }

    TextRange layoutSpec =
        StoryTextHelper.createTextResult(
            storyTextHelper,
            storyText,
            feedProps,
            false);
    // RichTextClickLogger repeats these steps with true for the final argument, so the logged
    // value can differ from this one.
    return TruncationChecker.needsTruncation(storyText, storyTextHelper.pageLabel, layoutSpec);
  }

  /**
   * Builds the name that triggerClickEvent looks up: the fixed prefix joined with the story id, or
   * with an empty string when the story is null.
   */
  public static String getChildClickEventKey(FeedProps feedProps) {
    GraphQLStory story = (GraphQLStory) feedProps.story;
    return StringFormatter.concat("child_click_event_trigger_key", story == null ? "" : story.getId());
  }

  /**
   * Looks up a key of kind 2057109538, which handle answers to, bound under the given name; when
   * nothing is bound, the call is a no-op.
   */
  public static void triggerClickEvent(ComponentContext c, String childClickEventKey, View view) {
    InvocationKey eventKey =
        ComponentUtils.getInvocationKey(c, 2057109538, childClickEventKey);
    if (eventKey != null) {
      ClickEvent clickEvent = new ClickEvent();
      clickEvent.view = view;
      eventKey.invoke(clickEvent, new Object[] {});
    }
  }

}
