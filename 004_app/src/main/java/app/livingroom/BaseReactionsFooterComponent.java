/*
 * Renders a reactions footer view as a component, and moves its inputs through a fixed chain of
 * calls. A14 reads the story props and the parent log context from a StateContainer2, A0n derives
 * a child log context into footerState, and A0h adds a key made from that log context to a copy of
 * the props. A0q runs ReactionsFooterUtil.mount and keeps its four results in fields. A0u sizes
 * the footer, A0k builds the view, A0w binds the view with those results plus services looked up
 * from scopedResources, and A0y unbinds it. A1a compares every @Comparable field plus the derived
 * log context.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableMap;

import java.util.BitSet;

import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentContext;
import X.ReactionsFooterMeasurer;
import X._42D;
import X.ReactionsFooterMountState;

/**
 * Instances come only from create, because the constructor is private; the builder that create
 * returns holds the new component.
 */
public final class BaseReactionsFooterComponent extends Component {
  /**
   * A shared empty map that serves as the default styleOverrides, so every new instance starts
   * with a non-null map; the static block at the end assigns it.
   */
  public static final ImmutableMap defaultStyles;
  /**
   * A0q sets this field, measuredSizes, hasShareIcon and hasSaveIcon from mount's out-holders. A1R
   * copies all four between instances, A1L clears them, and A0w reads them. A1a compares none of
   * the four.
   */
  public ReactionsFooterMountState mountState;
  @Comparable(type = 13)
  public StoryProps layoutParams;
  public float[] measuredSizes;
  public Boolean hasShareIcon;
  public Boolean hasSaveIcon;
  @Comparable(type = 13)
  public LogContext parentLogContext;
  @Comparable(type = 3)
  public int columnCount;
  @Comparable(type = 13)
  public ActionHandler3 reactionsData;
  @Comparable(type = 3)
  public boolean isCompact;
  @Comparable(type = 13)
  public Object extraData;
  @Comparable(type = 13)
  public ImmutableMap styleOverrides;
  @Comparable(type = 13)
  public FeedProps actionsDelegate;
  @Comparable(type = 13)
  public View.OnClickListener secondaryClickListener;
  @Comparable(type = 3)
  public boolean showReactions;
  @Comparable(type = 13)
  public View.OnClickListener primaryClickListener;
  @Comparable(type = 3)
  public boolean showCounts;
  @Comparable(type = 13)
  public String reactionKey;
  /**
   * Holds the derived log context. A1O returns this object, A13 carries its value into a new
   * container, and A1L gives each copy its own instance.
   */
  @Comparable(type = 14)
  private LogContextState2 footerState;
  /**
   * Every getService call in this class reads from here. The first argument differs between footer
   * classes for the same service: ShareExperimentGate is 11 here and 12 in the Watch footers. Its
   * second argument, 10273, is the same in all three.
   */
  public ScopeSnapshot scopedResources;

  /**
   * Sets the defaults that Java does not supply: empty styles, with showCounts and showReactions
   * on. isCompact stays false and columnCount stays 0.
   */
  private BaseReactionsFooterComponent(final Context androidContext) {
    super("BaseReactionsFooterComponent");
    styleOverrides = defaultStyles;
    showCounts = true;
    showReactions = true;
    final ServiceLocator glf = ServiceLocator.get(androidContext);
    scopedResources = new ScopeSnapshot(12, glf);
    footerState = new LogContextState2();
  }

  /**
   * Builds a fresh component from the Context held in c.A09 and attaches it to the builder. The
   * builder's A00 is cast to a BitSet and cleared last, so the returned builder has no bits set.
   */
  public static ComponentBuilderCBuilderShape0_0S0300000 create(final ComponentContext c) {
    final ComponentBuilderCBuilderShape0_0S0300000 createResult = new ComponentBuilderCBuilderShape0_0S0300000(120);
    final BaseReactionsFooterComponent component = new BaseReactionsFooterComponent(c.A09);
    createResult.A0u(c, 0, 0, component);
    createResult.A02 = component;
    ((BitSet)createResult.A00).clear();
    return createResult;
  }

  public final int A0Y() {
    return 4;
  }

  public final TransitionSpec A0f() {
    // The transition spec depends only on the GatekeeperStore in slot 6, not on any prop.
    return ReactionsFooterUtil.getTransitionSpec((GatekeeperStore)ServiceLocator.getService(6, 41425, this.scopedResources));
  }

  /**
   * Writes into the container that copyOf returns rather than into props. The value stored under
   * LogContext.class is keyed from whatever log context A0n or A13 last left in footerState.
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
    final ReactionsFooterView view = new ReactionsFooterView(c, null);
    view.setId(R.id.footer_reactions);
    return view;
  }

  /**
   * Derives a child log context from parentLogContext, tagged with this class's name. A null
   * result leaves the previous footerState value in place instead of clearing it.
   */
  public final void A0n(final ComponentContext c) {
    final StateHolder5 logContext = (StateHolder5)new StateHolderImpl();
    logContext.set(LogContext.create(this.parentLogContext, "BaseReactionsFooterComponent"));
    if(logContext.value != null) {
      this.footerState.logContext = (LogContext)logContext.value;
    }
  }

  /**
   * Passes four empty holders to mount as out-parameters, then copies their values into the
   * derived fields. A0w reads only those fields, so mount's results reach binding through them
   * alone. StoryUfiController comes from slot 0 and ReactionsCountProvider from slot 5.
   */
  public final void A0q(final ComponentContext c) {
    final StateHolder5 sizes = new StateHolder5();
    final StateHolder5 hasShareIcon = new StateHolder5();
    final StateHolder5 hasSaveIcon = new StateHolder5();
    final StateHolder5 mountState = new StateHolder5();
    ReactionsFooterUtil.mount(this.actionsDelegate, this.reactionsData, this.columnCount, this.showReactions, this.isCompact, this.primaryClickListener, this.secondaryClickListener, this.styleOverrides, false, (StoryUfiController)ServiceLocator.getService(0, 10241, this.scopedResources), (ReactionsCountProvider)ServiceLocator.getService(5, 9573, this.scopedResources), this.footerState.logContext, sizes, hasShareIcon, hasSaveIcon, mountState);
    this.measuredSizes = (float[])sizes.value;
    this.hasShareIcon = (Boolean)hasShareIcon.value;
    this.hasSaveIcon = (Boolean)hasSaveIcon.value;
    this.mountState = (ReactionsFooterMountState)mountState.value;
  }

  /**
   * Measurement uses only the two specs, columnCount, and 44dp converted to pixels; the width
   * argument is not read.
   */
  public final void A0u(final ComponentContext c, final _42D width, final int widthSpec, final int heightSpec, final MeasureOutput measureOutput) {
    ReactionsFooterMeasurer.measure(widthSpec, heightSpec, this.columnCount, DensityUtil.dpToPx(c.A09, 44), measureOutput);
  }

  /**
   * Binds with the fields that A0q stored. On an instance just copied by A1L those fields are null
   * until A0q runs or A1R copies them in. The last argument is a tag string that differs from the
   * one A0n uses.
   */
  public final void A0w(final ComponentContext c, final Object content) {
    ReactionsFooterUtil.bind((ReactionsFooterView)content, this.actionsDelegate, this.reactionsData, this.showCounts, this.extraData, this.showReactions, this.reactionKey, (DrawableLoader)ServiceLocator.getService(4, 25336, this.scopedResources), (CommentCacheStateHelper)ServiceLocator.getService(1, 10293, this.scopedResources), (ShareIntentHelper)ServiceLocator.getService(2, 9880, this.scopedResources), (StoryUfiController)ServiceLocator.getService(0, 10241, this.scopedResources), (ShareExperimentGate)ServiceLocator.getService(11, 10273, this.scopedResources), (ReactionsAnalytics)ServiceLocator.getService(10, 10271, this.scopedResources), (SendAsMessageEducationController)ServiceLocator.getService(9, 10311, this.scopedResources), (ReactionsShareController)ServiceLocator.getService(7, 10272, this.scopedResources), (ErrorReporter7)ServiceLocator.getService(3, 16967, this.scopedResources), this.layoutParams, this.mountState, this.measuredSizes, this.hasShareIcon, this.hasSaveIcon, "BaseReactionsFooterComponentSpec");
  }

  public final void A0y(final ComponentContext c, final Object o) {
    final ReactionsFooterView v = (ReactionsFooterView)o;
    final ScopeSnapshot scopedResources = this.scopedResources;
    final CommentSelectionController commentSelectionController = (CommentSelectionController)ServiceLocator.getService(8, 26181, scopedResources);
    final SendAsMessageEducationController reactionsScope = (SendAsMessageEducationController)ServiceLocator.getService(9, 10311, scopedResources);
    // The view is unbound first, then the SendAsMessageEducationController from slot 9 is cancelled. Both happen on
    // every call.
    ReactionsBinder.unbind(v, commentSelectionController);
    reactionsScope.cancel();
  }

  /**
   * Carries the log context over, so a new state container keeps the one A0n derived. Both
   * arguments must be LogContextState2, or the casts throw.
   */
  public final void A13(final StateContainer prevStateContainer, final StateContainer newStateContainer) {
    final LogContextState2 prev = (LogContextState2)prevStateContainer;
    final LogContextState2 next = (LogContextState2)newStateContainer;
    next.logContext = prev.logContext;
  }

  /**
   * A null container leaves both fields unchanged.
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

  @Override
  public final Component A1L() {
    // The copy gets its own LogContextState2 and drops the derived values, so it shares no mutable
    // state or stale mount results with the source. A0q or A1R must fill them again.
    final BaseReactionsFooterComponent copy = (BaseReactionsFooterComponent)super.A1L();
    copy.mountState = null;
    copy.measuredSizes = null;
    copy.hasShareIcon = null;
    copy.hasSaveIcon = null;
    copy.footerState = new LogContextState2();
    return copy;
  }

  /**
   * Returns the live footerState object itself, so a write through the result changes this
   * component's state.
   */
  public final StateContainer A1O() {
    return this.footerState;
  }

  /**
   * Assigns references, so after this call both instances point at the same measuredSizes array
   * and the same mount state.
   */
  public final void A1R(final Component copyFrom) {
    final BaseReactionsFooterComponent source = (BaseReactionsFooterComponent)copyFrom;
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
    final BaseReactionsFooterComponent baseReactionsFooterComponent = (BaseReactionsFooterComponent)other;
    if(super.A00 == ((Component)baseReactionsFooterComponent).A00) {
      return true;
    }
    if((this.styleOverrides == null) ? (baseReactionsFooterComponent.styleOverrides == null) : this.styleOverrides.equals(baseReactionsFooterComponent.styleOverrides)) {
      if((this.secondaryClickListener == null) ? (baseReactionsFooterComponent.secondaryClickListener == null) : this.secondaryClickListener.equals(baseReactionsFooterComponent.secondaryClickListener)) {
        if((this.reactionKey == null) ? (baseReactionsFooterComponent.reactionKey == null) : this.reactionKey.equals(baseReactionsFooterComponent.reactionKey)) {
          if((this.reactionsData == null) ? (baseReactionsFooterComponent.reactionsData == null) : this.reactionsData.equals(baseReactionsFooterComponent.reactionsData)) {
            if(this.showCounts == baseReactionsFooterComponent.showCounts) {
              if((this.primaryClickListener == null) ? (baseReactionsFooterComponent.primaryClickListener == null) : this.primaryClickListener.equals(baseReactionsFooterComponent.primaryClickListener)) {
                if((this.extraData == null) ? (baseReactionsFooterComponent.extraData == null) : this.extraData.equals(baseReactionsFooterComponent.extraData)) {
                  if(this.isCompact == baseReactionsFooterComponent.isCompact && this.showReactions == baseReactionsFooterComponent.showReactions) {
                    if((this.actionsDelegate == null) ? (baseReactionsFooterComponent.actionsDelegate == null) : this.actionsDelegate.equals(baseReactionsFooterComponent.actionsDelegate)) {
                      if(this.columnCount == baseReactionsFooterComponent.columnCount) {
                        if((this.footerState.logContext == null) ? (baseReactionsFooterComponent.footerState.logContext == null) : this.footerState.logContext.equals(baseReactionsFooterComponent.footerState.logContext)) {
                          if((this.layoutParams == null) ? (baseReactionsFooterComponent.layoutParams == null) : this.layoutParams.equals(baseReactionsFooterComponent.layoutParams)) {
                            if((this.parentLogContext == null) ? (baseReactionsFooterComponent.parentLogContext == null) : this.parentLogContext.equals(baseReactionsFooterComponent.parentLogContext)) {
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
          }
        }
      }
    }
    return false;
  }

  /**
   * Casts before delegating, so a non-Component argument throws ClassCastException, while null
   * passes the cast and A1a returns false.
   */
  public final boolean BUY(final Object o) {
    return this.A1a((Component)o);
  }

  static {
    // Runs once when the class loads, before any constructor, so defaultStyles is set before the
    // constructor assigns it.
    defaultStyles = ImmutableMap.of();
  }
}
