/*
 * Renders the light-mode Watch reactions footer into a WatchReactionsFooterView, following the
 * same sequence of calls as the dark-mode footer. A14 reads story props and the parent log
 * context, A0n derives footerState's log context, and A0h puts a key built from it into a copy of
 * the props. A0q keeps mount's four results in fields for A0w, which binds the view and then, if a
 * share reaction view exists, shows the share NUX and replaces shareHandler. A0y resets the view
 * through FeedbackFooterUtils, and A1a checks every @Comparable field plus the log context.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableMap;

import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentContext;
import X.ReactionsFooterMeasurer;
import X._42D;
import X.ReactionsFooterMountState;

public final class WatchLightModeFooterComponent extends Component {
  /**
   * A shared empty map that gives each new instance a non-null styleOverrides; the static block
   * assigns it.
   */
  public static final ImmutableMap defaultStyles;
  /**
   * A0q sets this field and the three fields after layoutParams from mount's out-holders. A0w
   * reads all four, A1R copies them, and A1L resets them to null; none takes part in A1a.
   */
  public ReactionsFooterMountState mountState;
  @Comparable(type = 13)
  public StoryProps layoutParams;
  public float[] measuredSizes;
  public Boolean hasShareIcon;
  public Boolean hasSaveIcon;
  /**
   * A14 fills this, and it is the parent that A0n derives footerState's log context from.
   */
  @Comparable(type = 13)
  public LogContext parentLogContext;
  /**
   * Java's default of 0 applies until set. Both mount and the measurer use it.
   */
  @Comparable(type = 3)
  public int columnCount;
  @Comparable(type = 13)
  public ActionHandler3 reactionsData;
  @Comparable(type = 13)
  public ImmutableMap styleOverrides;
  @Comparable(type = 13)
  public FeedProps actionsDelegate;
  @Comparable(type = 3)
  public boolean showCounts;
  /**
   * Used only when A0w builds the share click listener, and in A1a.
   */
  @Comparable(type = 13)
  public PlayerOrigin shareConfig;
  /**
   * Holds the log context that A0n derives. A1O returns it, A13 moves its value forward, and A1L
   * replaces it on copies.
   */
  @Comparable(type = 14)
  private LogContextState2 footerState;
  /**
   * Every service comes from here by index. The indexes match the dark-mode footer but differ from
   * the base footer for some services, such as ShareExperimentGate at 12.
   */
  public ScopeSnapshot scopedResources;

  /**
   * Sets empty styles and turns showCounts on; columnCount keeps Java's 0.
   */
  public WatchLightModeFooterComponent(final Context androidContext) {
    super("WatchLightModeFooterComponent");
    this.styleOverrides = defaultStyles;
    this.showCounts = true;
    final ServiceLocator glf = ServiceLocator.get(androidContext);
    this.scopedResources = new ScopeSnapshot(14, glf);
    this.footerState = new LogContextState2();
  }

  public final int A0Y() {
    return 4;
  }

  public final TransitionSpec A0f() {
    // The spec comes only from the GatekeeperStore at slot 6.
    return ReactionsFooterUtil.getTransitionSpec((GatekeeperStore)ServiceLocator.getService(6, 41425, this.scopedResources));
  }

  /**
   * Stores the keyed log context in the container that copyOf returns, leaving props itself
   * unwritten here.
   */
  public final StateContainer2 A0h(final ComponentContext c, final StateContainer2 props) {
    final StateContainer2 propsCopy = StateContainer2.copyOf(props);
    propsCopy.put(LogContext.class, ComponentKeyFactory.keyFor(this.footerState.logContext, 36));
    return propsCopy;
  }

  public final Integer A0i() {
    return VisibilityState2.VISIBLE;
  }

  public final Object A0k(final Context c) {
    final WatchReactionsFooterView view = new WatchReactionsFooterView(c, null);
    view.setId(R.id.footer_reactions);
    return view;
  }

  /**
   * Tags the derived log context with the base footer's class name, while A0w passes bind a
   * different tag ending in Spec. A null result keeps footerState's previous value.
   */
  public final void A0n(final ComponentContext c) {
    final StateHolder5 logContext = (StateHolder5)new StateHolderImpl();
    logContext.set(LogContext.create(this.parentLogContext, "BaseReactionsFooterComponent"));
    if(logContext.value != null) {
      this.footerState.logContext = (LogContext)logContext.value;
    }
  }

  /**
   * Gives mount showCounts in the slot that the base footer fills from showReactions, and false,
   * null and null in the slots for compactness and the two click listeners. It then copies the
   * four holder values into fields.
   */
  public final void A0q(final ComponentContext c) {
    final StateHolder5 sizes = new StateHolder5();
    final StateHolder5 hasShareIcon = new StateHolder5();
    final StateHolder5 hasSaveIcon = new StateHolder5();
    final StateHolder5 mountState = new StateHolder5();
    ReactionsFooterUtil.mount(this.actionsDelegate, this.reactionsData, this.columnCount, this.showCounts, false, null, null, this.styleOverrides, false, (StoryUfiController)ServiceLocator.getService(0, 10241, this.scopedResources), (ReactionsCountProvider)ServiceLocator.getService(5, 9573, this.scopedResources), this.footerState.logContext, sizes, hasShareIcon, hasSaveIcon, mountState);
    this.measuredSizes = (float[])sizes.value;
    this.hasShareIcon = (Boolean)hasShareIcon.value;
    this.hasSaveIcon = (Boolean)hasSaveIcon.value;
    this.mountState = (ReactionsFooterMountState)mountState.value;
  }

  /**
   * Only the specs, columnCount and 44dp in pixels are used; the width argument is ignored.
   */
  public final void A0u(final ComponentContext c, final _42D width, final int widthSpec, final int heightSpec, final MeasureOutput measureOutput) {
    ReactionsFooterMeasurer.measure(widthSpec, heightSpec, this.columnCount, DensityUtil.dpToPx(c.A09, 44), measureOutput);
  }

  /**
   * Looks up all services before binding, including the NUX controller and settings that are
   * needed only when a share view exists. bind gets a fixed true and null where the base footer
   * passes showCounts and extraData, and this footer's showCounts where the base footer passes
   * showReactions.
   */
  public final void A0w(final ComponentContext c, final Object content) {
    final WatchReactionsFooterView v = (WatchReactionsFooterView)content;
    final FeedProps actionsDelegate = this.actionsDelegate;
    final ActionHandler3 reactionsData = this.reactionsData;
    final PlayerOrigin shareConfig = this.shareConfig;
    final boolean showCounts = this.showCounts;
    final ScopeSnapshot scopedResources = this.scopedResources;
    final DrawableLoader drawableLoader = (DrawableLoader)ServiceLocator.getService(4, 25336, scopedResources);
    final CommentCacheStateHelper commentCacheStateHelper = (CommentCacheStateHelper)ServiceLocator.getService(1, 10293, scopedResources);
    final ShareIntentHelper shareIntentHelper = (ShareIntentHelper)ServiceLocator.getService(2, 9880, scopedResources);
    final StoryUfiController storyUfiController = (StoryUfiController)ServiceLocator.getService(0, 10241, scopedResources);
    final ShareExperimentGate shareExperimentGate = (ShareExperimentGate)ServiceLocator.getService(12, 10273, scopedResources);
    final ReactionsAnalytics reactionsAnalytics = (ReactionsAnalytics)ServiceLocator.getService(11, 10271, scopedResources);
    final ShareShortcutsNuxController nuxController = (ShareShortcutsNuxController)ServiceLocator.getService(10, 10316, scopedResources);
    final SendAsMessageEducationController reactionsScope = (SendAsMessageEducationController)ServiceLocator.getService(9, 10311, scopedResources);
    final ReactionsShareController reactionsShareController = (ReactionsShareController)ServiceLocator.getService(7, 10272, scopedResources);
    final ErrorReporter7 exceptionReporter = (ErrorReporter7)ServiceLocator.getService(3, 16967, scopedResources);
    final ConfigHolder2 liveScribeSettings = (ConfigHolder2)ServiceLocator.getService(13, 33166, scopedResources);
    ReactionsFooterUtil.bind(v, actionsDelegate, reactionsData, true, null, showCounts, null, drawableLoader, commentCacheStateHelper, shareIntentHelper, storyUfiController, shareExperimentGate, reactionsAnalytics, reactionsScope, reactionsShareController, exceptionReporter, this.layoutParams, this.mountState, this.measuredSizes, this.hasShareIcon, this.hasSaveIcon, "BaseReactionsFooterComponentSpec");
    // Queried after bind, so it reflects the view as bind left it. Without a share view, the NUX
    // is skipped and shareHandler keeps any earlier value.
    final View shareView = v.getReactionView(ReactionAction.SHARE);
    if(shareView != null) {
      nuxController.showNux(shareView);
      // Both casts require reactionsData to be an ActionContext, or the line throws;
      // chooseByGatekeeper picks the listener's last argument from the resolved template,
      // shareConfig and liveScribeSettings.
      v.shareHandler = new WatchShareClickListener(actionsDelegate, ((ActionContext)reactionsData).getHost(), VideoHomeUtil.chooseByGatekeeper(TemplateResolver.resolve((ActionContext)reactionsData), shareConfig, liveScribeSettings));
    }
  }

  public final void A0y(final ComponentContext c, final Object o) {
    final WatchReactionsFooterView v = (WatchReactionsFooterView)o;
    final ScopeSnapshot scopedResources = this.scopedResources;
    // Resets through FeedbackFooterUtils.reset, where the dark-mode footer calls
    // ReactionsBinder.unbind; both receive the slot-8 CommentSelectionController.
    final CommentSelectionController commentSelectionController = (CommentSelectionController)ServiceLocator.getService(8, 26181, scopedResources);
    final SendAsMessageEducationController reactionsScope = (SendAsMessageEducationController)ServiceLocator.getService(9, 10311, scopedResources);
    // The view is unbound before the slot-9 SendAsMessageEducationController is cancelled, on every call.
    FeedbackFooterUtils.reset(v, commentSelectionController);
    reactionsScope.cancel();
  }

  /**
   * The new container inherits the previous log context, so A0n's result survives the swap; either
   * cast throws for another container type.
   */
  public final void A13(final StateContainer prevStateContainer, final StateContainer newStateContainer) {
    final LogContextState2 prev = (LogContextState2)prevStateContainer;
    final LogContextState2 next = (LogContextState2)newStateContainer;
    next.logContext = prev.logContext;
  }

  /**
   * A null container changes neither field.
   */
  public final void A14(final StateContainer2 props) {
    if(props != null) {
      this.layoutParams = (StoryProps)props.get(StoryProps.class);
      this.parentLogContext = (LogContext)props.get(LogContext.class);
    }
  }

  public final boolean A18() {
    return true;
  }

  public final boolean A19() {
    return true;
  }

  public final boolean A1C() {
    return true;
  }

  /**
   * Until A0q runs or A1R fills them, the copy's derived fields stay null, and A0w would pass
   * those nulls to bind.
   */
  @Override
  public final Component A1L() {
    // The copy gets a fresh LogContextState2 and no derived values, so nothing mutable is shared
    // with the source.
    final WatchLightModeFooterComponent copy = (WatchLightModeFooterComponent)super.A1L();
    copy.mountState = null;
    copy.measuredSizes = null;
    copy.hasShareIcon = null;
    copy.hasSaveIcon = null;
    copy.footerState = new LogContextState2();
    return copy;
  }

  /**
   * Returns the live state object, so changes made through it affect this component.
   */
  public final StateContainer A1O() {
    return this.footerState;
  }

  /**
   * Assigns references, so the two instances share one sizes array and one mount state.
   */
  public final void A1R(final Component copyFrom) {
    final WatchLightModeFooterComponent source = (WatchLightModeFooterComponent)copyFrom;
    this.mountState = source.mountState;
    this.measuredSizes = source.measuredSizes;
    this.hasShareIcon = source.hasShareIcon;
    this.hasSaveIcon = source.hasSaveIcon;
  }

  @Override
  public final boolean A1a(final Component other) {
    if(this == other) {
      return true;
    }
    if(other == null || this.getClass() != other.getClass()) {
      return false;
    }
    final WatchLightModeFooterComponent watchLightModeFooterComponent = (WatchLightModeFooterComponent)other;
    if(super.A00 == ((Component)watchLightModeFooterComponent).A00) {
      return true;
    }
    if((this.styleOverrides == null) ? (watchLightModeFooterComponent.styleOverrides == null) : this.styleOverrides.equals(watchLightModeFooterComponent.styleOverrides)) {
      if((this.reactionsData == null) ? (watchLightModeFooterComponent.reactionsData == null) : this.reactionsData.equals(watchLightModeFooterComponent.reactionsData)) {
        if((this.shareConfig == null) ? (watchLightModeFooterComponent.shareConfig == null) : this.shareConfig.equals(watchLightModeFooterComponent.shareConfig)) {
          if(this.showCounts == watchLightModeFooterComponent.showCounts) {
            if((this.actionsDelegate == null) ? (watchLightModeFooterComponent.actionsDelegate == null) : this.actionsDelegate.equals(watchLightModeFooterComponent.actionsDelegate)) {
              if(this.columnCount == watchLightModeFooterComponent.columnCount) {
                if((this.footerState.logContext == null) ? (watchLightModeFooterComponent.footerState.logContext == null) : this.footerState.logContext.equals(watchLightModeFooterComponent.footerState.logContext)) {
                  if((this.layoutParams == null) ? (watchLightModeFooterComponent.layoutParams == null) : this.layoutParams.equals(watchLightModeFooterComponent.layoutParams)) {
                    if((this.parentLogContext == null) ? (watchLightModeFooterComponent.parentLogContext == null) : this.parentLogContext.equals(watchLightModeFooterComponent.parentLogContext)) {
                      return true;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return false;
  }

  /**
   * A non-Component argument makes the cast throw; null reaches A1a and yields false.
   */
  public final boolean BUY(final Object o) {
    return this.A1a((Component)o);
  }

  static {
    // Assigned at class load, ahead of any constructor that reads it.
    defaultStyles = ImmutableMap.of();
  }
}
