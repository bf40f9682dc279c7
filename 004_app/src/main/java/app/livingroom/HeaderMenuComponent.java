/*
 * Builds the chevron menu button in a feed story header and, when it is clicked, shows at most one
 * tooltip or nux near it. A0a turns the story props, icon size and tint into a configured
 * MenuButton and tags it with a string that the show* helpers later search for in the activity's
 * decor view. Ak4 routes the two click handler ids that A0a registers: one opens the story menu,
 * the other runs a priority chain of eligibility checks, either inline or, behind a gatekeeper,
 * through HeaderMenuRunnable on a background executor. A0n builds a log context and keeps it in
 * the LoggingStateComponent. populateContextChain passes that log context down to children, while
 * setContextChain reads the incoming tree props into fields.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.SparseArray;
import android.view.View;

import com.facebook.graphql.enums.GraphQLInteractive360CallToActionTypeEnum;
import com.facebook.graphql.enums.GraphQLStorySaveType;
import com.facebook.graphql.model.BaseImpression;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.Sponsorable;
import com.facebook.graphql.model.SponsoredImpression;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Strings;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateValue;
import com.facebook.litho.ErrorEvent;

public final class HeaderMenuComponent extends Component {
  /**
   * Two view ids mapped to true, filled in the static block and passed to the builder in A0a; the
   * second id is also the view that getActivityDecorView looks up as a nux anchor.
   */
  public static final SparseArray visibleViewIds;
  /**
   * showAdChevronTooltip only proceeds when the action runner has a ReportAdNux controller
   * registered for this trigger.
   */
  public static final InterstitialTrigger reportAdTrigger = new InterstitialTrigger(InterstitialTrigger.Action.REPORT_AD_BEFORE_OPEN_TOOL_TIP);

  /**
   * Read from tree props in setContextChain; when it is non-null and hideChevron is set, A0a
   * renders no button.
   */
  @Comparable(type = 13)
  public FeedbackProps feedbackProps;

  /**
   * A value of 0 makes A0a return null, and only a value of 2 attaches the open-menu click
   * handler.
   */
  @Comparable(type = 3)
  public int iconSizeAttr;

  @Comparable(type = 13)
  public LogContext logContextProps;

  /**
   * Holds the log context built in A0n; it is returned by A1O, copied between containers by A13
   * and pushed to children by populateContextChain.
   */
  @Comparable(type = 14)
  private LoggingStateComponent stateContainer;

  /**
   * Called from the click handler with the story and the parent of the clicked view as the menu
   * anchor.
   */
  @Comparable(type = 13)
  public StoryHostRef menuOpener;

  @Comparable(type = 13)
  public FeedProps storyUnit;

  @Comparable(type = 13)
  public StoryProps storyProps;

  /**
   * Starts as -7697007 in the constructor and may be replaced by A0r from a theme attribute; A0a
   * maps -7697007 and 0 to -10131605 before use.
   */
  @Comparable(type = 3)
  public int chevronTint;

  /**
   * Source for every ServiceLocator lookup in A0a and Ak4, so services are fetched on each render
   * and each click rather than cached in fields.
   */
  public ScopedProvider componentScope;

  /**
   * Walks story, then rich media, then call-to-action text, and stops silently at the first
   * missing piece: not a GraphQLStory, null media, null call to action, empty text, no Activity,
   * no ReportAdNux controller, or no view tagged "ad_chevron". That tag is set by A0a only for
   * sponsored ads, so the tooltip can show only after a sponsored chevron has been rendered.
   */
  public static void showAdChevronTooltip(ComponentContext context, FeedProps props, Context realContext, ActionRunner actionRunner) {
    FeedUnit graphQLStory = (FeedUnit) props.value;
    if (graphQLStory instanceof GraphQLStory) {
      GQLTypeModelWTreeShape richMedia = ((GraphQLStory) graphQLStory).getRichMedia();
      if (richMedia != null) {
        GQLTypeModelWTreeShape callToAction = richMedia.getTreeModel(474);
        if (callToAction != null) {
          String text = callToAction.getStringValue(727);
          if (!Strings.isNullOrEmpty(text)) {
            Activity activity = (Activity) ContextInstanceFinder.findContextOfType(context.A09, Activity.class);
            if (activity != null && actionRunner.getController(reportAdTrigger, ReportAdNux.class) != null) {
              View chevronView = ViewFinder.findViewWithTag(activity.getWindow().getDecorView(), "ad_chevron");
              if (chevronView != null) {
                // Static field, so each tooltip shown overwrites the story kept from the previous
                // one.
                ReportAdNux.pendingReportAd = (FeedUnit) props.value;
                Tooltip reportAdWindow = new Tooltip(realContext, 2);
                reportAdWindow.setMessage(text);
                reportAdWindow.setTimeout(-1);
                ((PopoverWindow) reportAdWindow).setPosition(TooltipPosition.ABOVE);
                // The interstitial is marked shown before the popover is displayed.
                actionRunner.getInterstitialStore().markShown("5211");
                ((PopoverWindow) reportAdWindow).show(chevronView);
              }
            }
          }
        }
      }
    }
  }

  /**
   * The anchor is the view found by getActivityDecorView, and the story id is recorded with the
   * analytics logger before the controller lookup, so it is logged even when no
   * PostControlNuxController is returned.
   */
  public static void showOptOutTooltip(ComponentContext context, FeedProps feedUnit, Context realContext, ActionRunner actionRunner, AnalyticsLogger8 analyticsLogger) {
    View activityDecorView = HeaderMenuComponent.getActivityDecorView(context.A09);
    if (activityDecorView != null) {
      String storyId = ((GraphQLStory) feedUnit.value).getId();
      analyticsLogger.record(storyId);
      PostControlNuxController postControlController = actionRunner.getController(new InterstitialTrigger(InterstitialTrigger.Action.DELIGHTS_POST_OPT_OUT_TOOL_TIP), PostControlNuxController.class);
      if (postControlController != null) {
        postControlController.storyId = storyId;
        // A weak reference lets the anchor view be garbage collected while the controller still
        // holds the reference.
        postControlController.anchorViewRef = new WeakReference<>(activityDecorView);
        postControlController.showTooltip(realContext);
      }
    }
  }

  /**
   * Needs a view tagged "is_immersive_media_chevron", which A0a sets only for non-sponsored,
   * non-event stories that ShareShortcutsEligibility accepts. The attachment checks run in a fixed
   * order (3D, video, link, then a recognized 360 call-to-action type), and the first match
   * triggers its own nux variant anchored on the chevron.
   */
  public static void showImmersiveMediaTooltip(ComponentContext context, FeedProps feedProps, ShareShortcutsEligibility shareShortcutsEligibility) {
    Object activity = ContextInstanceFinder.findContextOfType(context.A09, Activity.class);
    if (activity != null) {
      View chevronView = ViewFinder.findViewWithTag(((Activity) activity).getWindow().getDecorView(), "is_immersive_media_chevron");
      if (chevronView != null) {
        // From here the nux receives context.A09 rather than the Activity found above.
        activity = context.A09;
        FeedUnit graphQLStory = (FeedUnit) feedProps.value;
        if (graphQLStory instanceof GraphQLStory) {
          GQLTypeModelWTreeShape storyAttachment = ((GraphQLStory) graphQLStory).getStoryAttachment();
          if (ShareShortcutsEligibility.is3DStory(storyAttachment)) {
            ((NuxManager) ServiceLocator.getInstance(0, 10485, shareShortcutsEligibility.provider)).triggerNux((Context) activity, ImmersiveMediaSaveNuxVariantOne.TRIGGER, ImmersiveMediaSaveNuxVariantOne.class, chevronView);
            return;
          } else if (ShareShortcutsEligibility.isVideoStory(storyAttachment)) {
            ((NuxManager) ServiceLocator.getInstance(0, 10485, shareShortcutsEligibility.provider)).triggerNux((Context) activity, ImmersiveMediaSaveNuxVariantTwo.TRIGGER, ImmersiveMediaSaveNuxVariantTwo.class, chevronView);
            return;
          } else if (ShareShortcutsEligibility.isLinkStory(storyAttachment)) {
            ((NuxManager) ServiceLocator.getInstance(0, 10485, shareShortcutsEligibility.provider)).triggerNux((Context) activity, ImmersiveMediaSaveNuxVariantThree.TRIGGER, ImmersiveMediaSaveNuxVariantThree.class, chevronView);
            return;
          } else {
            // A null attachment, a missing call to action, or an UNSET_OR_UNRECOGNIZED_ENUM_VALUE
            // type all leave hasCallToAction false, and then no variant is triggered.
            GQLTypeModelWTreeShape callToAction = null;
            if (storyAttachment != null) {
              callToAction = storyAttachment.getTreeModel(482);
            }
            boolean hasCallToAction = false;
            if (callToAction != null) {
              hasCallToAction = callToAction.getInteractive360CallToActionType() != GraphQLInteractive360CallToActionTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            }
            if (hasCallToAction) {
              ((NuxManager) ServiceLocator.getInstance(0, 10485, shareShortcutsEligibility.provider)).triggerNux((Context) activity, ImmersiveMediaSaveNuxVariantFour.TRIGGER, ImmersiveMediaSaveNuxVariantFour.class, chevronView);
              return;
            }
          }
        }
      }
    }
  }

  /**
   * Records the story's cache id in StoryUnderstandingNux.seenStoryIds only when triggerNux
   * reports success and the id is non-null.
   */
  public static void showUnderstandingNux(ComponentContext context, FeedUnit props, NuxManager nuxManager) {
    View parentView = HeaderMenuComponent.getActivityDecorView(context.A09);
    if (parentView != null) {
      boolean result = nuxManager.triggerNux(context.A09, new InterstitialTrigger(InterstitialTrigger.Action.STORY_UNDERSTANDING_NUX), StoryUnderstandingNux.class, parentView);
      if (result && ((ModelKey) props).getCacheId() != null) {
        StoryUnderstandingNux.seenStoryIds.add(((ModelKey) props).getCacheId());
      }
    }
  }

  /**
   * Triggers the feed ranking nux on the anchor from getActivityDecorView; it does nothing when no
   * Activity is found.
   */
  public static void showFeedRankingNux(ComponentContext context, NuxManager nuxManager) {
    View parentView = HeaderMenuComponent.getActivityDecorView(context.A09);
    if (parentView != null) {
      nuxManager.triggerNux(context.A09, new InterstitialTrigger(InterstitialTrigger.Action.FEED_RANKING_TOOL_NUX), FeedRankingToolNux.class, parentView);
    }
  }

  public static void showSharedToMessengerNux(ComponentContext context, NuxManager nuxManager) {
    View parentView = HeaderMenuComponent.getActivityDecorView(context.A09);
    if (parentView != null) {
      nuxManager.triggerNux(context.A09, new InterstitialTrigger(InterstitialTrigger.Action.FEED_STORY_SHARED_TO_MESSENGER), SharedToMessengerNux.class, parentView);
    }
  }

  /**
   * True only for a Sponsorable unit whose sponsored impression is non-null, valid and clickable;
   * every other unit, including plain stories, gives false.
   */
  public static boolean isSponsoredAd(FeedProps props) {
    FeedUnit graphQLStory = (FeedUnit) props.value;
    if (graphQLStory instanceof Sponsorable) {
      SponsoredImpression sponsoredImpression = ((Sponsorable) graphQLStory).getSponsoredImpression();
      if (sponsoredImpression != null && ((BaseImpression) sponsoredImpression).isValid() && sponsoredImpression.isClickable) {
        return true;
      }
    }
    return false;
  }

  /**
   * Requires the type name "Story" and an enabled gatekeeper before the cast to GraphQLStory, then
   * also requires the field check to pass and the story's item list to be non-empty.
   */
  public static boolean isNonEmptyStory(FeedProps props, GatekeeperStore gatekeeperStore) {
    if ("Story".equals(((FeedUnit) props.value).getTypeName()) && gatekeeperStore.isEnabled(844, false)) {
      GraphQLStory graphQLStory = (GraphQLStory) props.value;
      return ((BaseModelWithTree) graphQLStory).hasField(1810859744, 185) && !graphQLStory.getItems().isEmpty();
    }
    return false;
  }

  /**
   * Non-GraphQLStory units fail at once; otherwise the story must be eligible, be shared to
   * Messenger and have a non-null cache id.
   */
  public static boolean shouldShowSharedToMessengerNux(FeedProps props, StoryUtil storyUtils2) {
    FeedUnit feedUnit = (FeedUnit) props.value;
    if (!(feedUnit instanceof GraphQLStory)) {
      return false;
    }
    GraphQLStory graphQLStory = (GraphQLStory) feedUnit;
    return StoryUtil.isEligibleStory(graphQLStory) && storyUtils2.isSharedToMessenger(graphQLStory) && graphQLStory.getCacheId() != null;
  }

  /**
   * Returns null, so no button is rendered, when the feedback props hide the chevron or
   * iconSizeAttr is 0. The tag chosen for the button decides which tooltip helper can later find
   * it. For example, a non-sponsored story whose attachment save type is EVENT gets
   * "is_events_chevron_tag" even if it is also immersive-media eligible, because the event check
   * runs first.
   */
  public final Component A0a(ComponentContext context) {
    FeedProps storyUnit = this.storyUnit;
    int iconSizeAttr = this.iconSizeAttr;
    int chevronTint = this.chevronTint;
    ShareShortcutsEligibility shareShortcutsEligibility = (ShareShortcutsEligibility) ServiceLocator.getInstance(6, 10328, this.componentScope);
    FeedbackProps feedbackProps = this.feedbackProps;
    if ((feedbackProps != null && feedbackProps.hideChevron) || iconSizeAttr == 0) {
      return null;
    }
    ComponentBuilderCBuilderShape0_0S0100000 builder = MenuButton.create(context);
    builder.A0G(0.0f);
    String str;
    if (HeaderMenuComponent.isSponsoredAd(storyUnit)) {
      str = "ad_chevron";
    } else {
      FeedUnit feedUnit = (FeedUnit) storyUnit.value;
      boolean isEventStory = false;
      if (feedUnit instanceof GraphQLStory) {
        GQLTypeModelWTreeShape storyAttachment = ((GraphQLStory) feedUnit).getStoryAttachment();
        if (storyAttachment != null) {
          GraphQLStorySaveType saveType = storyAttachment.getStorySaveType();
          isEventStory = saveType != null && saveType.equals(GraphQLStorySaveType.EVENT);
        }
      }
      if (isEventStory) {
        str = "is_events_chevron_tag";
      } else if (shareShortcutsEligibility.isEligible((FeedUnit) storyUnit.value)) {
        str = "is_immersive_media_chevron";
      } else {
        str = "not_ad_chevron";
      }
    }
    builder.A1U(str);
    builder.A0r(visibleViewIds);
    builder.A1W("story_header_menu_component");
    builder.A0Y(2131820767);
    builder.A1V("android.widget.Button");
    // The handler id here must match the Ak4 case that runs the nux priority chain.
    builder.A10(Component.A0S(context, 1163089957, new Object[]{context}));
    EventHandler openMenuHandler = null;
    // Only when iconSizeAttr is 2 is a click handler for opening the menu attached; for any other
    // value null is passed.
    if (iconSizeAttr == 2) {
      openMenuHandler = Component.A0S(context, -1583644598, new Object[]{context});
    }
    builder.A04(openMenuHandler);
    // Zero and the default tint both fall back to the standard chevron color.
    if (chevronTint == -7697007 || chevronTint == 0) {
      chevronTint = -10131605;
    }
    builder.A1e(chevronTint, 3);
    builder.A1W("story_header_menu_component");
    builder.A1e(2132149176, 8);
    builder.A0a(2132150221);
    builder.A0d(0);
    builder.A0T(40.0f);
    builder.A0H(40.0f);
    builder.A1F(YogaEdge.ALL, 8.0f);
    builder.A1D(YogaEdge.START, 3.0f);
    builder.A1D(YogaEdge.END, 7.0f);
    builder.A1J(YogaEdge.ALL, 8.0f);
    return (MenuButton) builder.A00;
  }

  /**
   * Works on the copy returned by copyOf and adds the state's log context under LogContext.class,
   * so descendants read this component's context instead of the one it received.
   */
  public final StateContainer2 populateContextChain(ComponentContext c, StateContainer2 treeProps) {
    treeProps = StateContainer2.copyOf(treeProps);
    treeProps.put(LogContext.class, this.stateContainer.logContext);
    return treeProps;
  }

  /**
   * Derives a log context from the incoming logContextProps under the name "HeaderMenuComponent",
   * adds the nux_anchor extra, and stores it in the state container only when the holder's value
   * is non-null.
   */
  public final void A0n(ComponentContext c) {
    StateValue logContextHolder = new StateValue();
    LogContext logContext = LogContext.create(this.logContextProps, "HeaderMenuComponent");
    logContext.putExtra("nux_anchor", true);
    logContextHolder.A00(logContext);
    if (logContextHolder.A00 != null) {
      this.stateContainer.logContext = (LogContext) logContextHolder.A00;
    }
  }

  /**
   * Reads the styled attributes and takes an integer from the attribute at index 0 as the tint; if
   * that attribute is absent, chevronTint keeps its earlier value. The TypedArray is recycled once
   * reading ends.
   */
  public final void A0r(ComponentContext c) {
    StateValue iconColorHolder = new StateValue();
    TypedArray attributes = c.A03(PopoverStyleable.headerMenuAttrs, 0);
    int N = attributes.getIndexCount();
    for (int i = 0; i < N; i++) {
      int attr = attributes.getIndex(i);
      if (attr == 0) {
        iconColorHolder.A00(attributes.getInteger(attr, 0));
      }
    }
    attributes.recycle();
    if (iconColorHolder.A00 != null) {
      this.chevronTint = (Integer) iconColorHolder.A00;
    }
  }

  /**
   * Sets the default tint and creates the service scope and a fresh state container; the log
   * context stays unset until A0n runs.
   */
  public HeaderMenuComponent(Context context) {
    super("HeaderMenuComponent");
    chevronTint = -7697007;
    this.componentScope = new ScopedProvider(11, ServiceLocator.get(context));
    this.stateContainer = new LoggingStateComponent();
  }

  /**
   * Carries the log context from the old state container to the new one so it survives component
   * updates.
   */
  public final void A13(StateContainer src, StateContainer dst) {
    ((LoggingStateComponent) dst).logContext = ((LoggingStateComponent) src).logContext;
  }

  /**
   * A null treeProps leaves all three fields as they were; otherwise each is overwritten, possibly
   * with null.
   */
  public final void setContextChain(StateContainer2 treeProps) {
    if (treeProps != null) {
      this.storyProps = (StoryProps) treeProps.get(StoryProps.class);
      this.logContextProps = (LogContext) treeProps.get(LogContext.class);
      this.feedbackProps = (FeedbackProps) treeProps.get(FeedbackProps.class);
    }
  }

  public final boolean A1C() {
    return true;
  }

  static {
    visibleViewIds = new SparseArray(2);
    visibleViewIds.append(2131299129, Boolean.valueOf(true));
    visibleViewIds.append(2131301352, Boolean.valueOf(true));
  }

  public final StateContainer A1O() {
    return this.stateContainer;
  }

  /**
   * Returns the view with id 2131301352 inside the decor view, not the decor view itself, and null
   * when no Activity is found.
   */
  private static View getActivityDecorView(Context context) {
    Object activity = ContextInstanceFinder.findContextOfType(context, Activity.class);
    if (activity == null) {
      return null;
    }
    return ViewFinder.findView(((Activity) activity).getWindow().getDecorView(), 2131301352);
  }

  /**
   * Dispatches by handler id; the ids must match those passed to Component.A0S in A0a.
   */
  public final Object Ak4(EventHandler h, Object event) {
    switch (h.A01) {
      case -1583644598: {
        ClickEvent clickEvent = (ClickEvent) event;
        HasEventDispatcher dispatcher = h.A00;
        View view = clickEvent.view;
        HeaderMenuComponent component = (HeaderMenuComponent) (Object) dispatcher;
        FeedProps storyUnit = component.storyUnit;
        // The menu is anchored at the parent of the clicked view.
        component.menuOpener.openMenu(storyUnit, (View) view.getParent());
        return null;
      }
      // Error events are forwarded to the shared handler with the context stored in the handler's
      // parameters.
      case -1048037474:
        Component.A0U((ComponentContext) h.A02[0], (ErrorEvent) event);
        return null;
      case 1163089957: {
        HasEventDispatcher dispatcher = h.A00;
        ComponentContext c = (ComponentContext) h.A02[0];
        FeedProps props = ((HeaderMenuComponent) (Object) dispatcher).storyUnit;
        StoryChecker storyChecker = (StoryChecker) ServiceLocator.getInstance(9, 10506, this.componentScope);
        NuxManager nuxManager = (NuxManager) ServiceLocator.getInstance(8, 10485, this.componentScope);
        Context realContext = (Context) ServiceLocator.getInstance(2, 41360, this.componentScope);
        ActionRunner actionRunner = (ActionRunner) ServiceLocator.getInstance(7, 27380, this.componentScope);
        AnalyticsLogger8 analyticsLogger = (AnalyticsLogger8) ServiceLocator.getInstance(3, 10160, this.componentScope);
        ShareShortcutsEligibility shareShortcutsEligibility = (ShareShortcutsEligibility) ServiceLocator.getInstance(6, 10328, this.componentScope);
        GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getInstance(4, 49377, this.componentScope);
        StoryUtil storyUtils2 = (StoryUtil) ServiceLocator.getInstance(5, 9602, this.componentScope);
        ExecutorService backgroundExecutor = (ExecutorService) ServiceLocator.getInstance(0, 33937, this.componentScope);
        ExecutorService mainThreadExecutor = (ExecutorService) ServiceLocator.getInstance(10, 33958, this.componentScope);
        // At most one nux is shown per click, in priority order.
        if (props != null) {
          // With the gatekeeper on, the whole chain moves to HeaderMenuRunnable on the background
          // executor, which also receives the main-thread executor. Otherwise the first matching
          // branch wins: a sponsored ad that is also immersive-eligible gets only the ad tooltip.
          if (gatekeeperStore.isEnabled(38, false)) {
            backgroundExecutor.execute(new HeaderMenuRunnable(props, c, realContext, actionRunner, analyticsLogger, shareShortcutsEligibility, gatekeeperStore, nuxManager, storyChecker, storyUtils2, mainThreadExecutor));
          } else if (HeaderMenuComponent.isSponsoredAd(props)) {
            HeaderMenuComponent.showAdChevronTooltip(c, props, realContext, actionRunner);
          } else if (PrivacyChecker.canShowOptOutTooltip(props)) {
            HeaderMenuComponent.showOptOutTooltip(c, props, realContext, actionRunner, analyticsLogger);
          } else if (shareShortcutsEligibility.isEligible((FeedUnit) props.value)) {
            HeaderMenuComponent.showImmersiveMediaTooltip(c, props, shareShortcutsEligibility);
          } else if (HeaderMenuComponent.isNonEmptyStory(props, gatekeeperStore)) {
            HeaderMenuComponent.showFeedRankingNux(c, nuxManager);
          } else if (storyChecker.isEligible((FeedUnit) props.value) && (props.value instanceof GraphQLStory)) {
            HeaderMenuComponent.showUnderstandingNux(c, (FeedUnit) props.value, nuxManager);
          } else if (HeaderMenuComponent.shouldShowSharedToMessengerNux(props, storyUtils2)) {
            HeaderMenuComponent.showSharedToMessengerNux(c, nuxManager);
          }
        }
        break;
      }
      default:
        break;
    }
    return null;
  }
}
