/*
 * Shows a popover bubble with a text and a dismiss button once an interstitial controller allows
 * it, and keeps it visible across renders until dismissed. The first render asks the action runner
 * for a controller, marks the check as done and, when a controller exists, marks the nux shown,
 * fires the impression handler and turns visibility on. Later renders show the popover only while
 * isNuxVisible is true. The dismiss button forwards the click, turns visibility off and marks the
 * nux seen. State lives in a NuxState2 that every shallow copy recreates.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.ResourceResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.CommonProps;

/**
 * A component which shows a NUX popover with a text and a dismiss button.
 */
public final class MaxNuxPopoverComponent extends Component {

  /**
   * Delay before the popover transition starts, wrapped around it by createTransition.
   */
  private static final int POPOVER_ANIMATION_DELAY_MS = 1200;

  /**
   * Value passed to Transition.timing for the popover animator.
   */
  private static final int POPOVER_SPRING_TENSION = 100;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public InterstitialTrigger trigger;

  /**
   * Optional handler that the dismiss click is forwarded to, with the same view.
   */
  @com.facebook.litho.annotations.Comparable(type = 12)
  public EventHandler clickHandler;

  /**
   * Optional handler that gets a NuxVisibilityEvent when the popover is first shown.
   */
  public EventHandler impressionHandler;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String nuxId;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String nuxText;

  public ScopeSnapshot injectionContext;

  @com.facebook.litho.annotations.Comparable(type = 14)
  private NuxState2 nuxState;

  public MaxNuxPopoverComponent(Context context) {
    super("MaxNuxPopoverComponent");
    Injector injector = Injector.get(context);
    injectionContext = new ScopeSnapshot(1, injector);
    nuxState = new NuxState2();
  }

  /**
   * Builds the bubble: a column holding a row of the nux text and a 36 by 36 cross button whose
   * click goes to handler id 1609575619. The column is stored as a shallow copy in the bubble's
   * content.
   */
  private static Component buildPopover(
      ComponentContext c,
      String nuxText) {
    final PopoverBubble bubble = new PopoverBubble();
    final ResourceResolver res = c.resourceResolver;
    final Component scope = c.componentScope;
    if (scope != null) {
      bubble.ownerGlobalKey = scope.globalKey;
    }
    final CommonProps props = Component.getCommonProps(bubble);
    // The key matches the one animated in createTransition, scoped to the owner's global key.
    props.transitionKey("popover_animation_key", bubble.ownerGlobalKey);
    // When no key type is set, the default is used; a null default throws instead of leaving the
    // bubble without one.
    if (props.getTransitionKeyType() == null) {
      Integer keyType = Transition.defaultKeyType;
      if (keyType == null) {
        throw new IllegalArgumentException("TransitionKeyType must not be null");
      }
      props.transitionKeyType(keyType);
    }
    bubble.backgroundColor =
        ColorResolver.resolve(c.context, ColorToken.PRIMARY_BUTTON_BACKGROUND_FIX_ME);
    props.marginPx(YogaEdge.BOTTOM, res.dipsToPixels(7.0F));
    props.marginPx(YogaEdge.HORIZONTAL, res.dipsToPixels(11.0F));
    bubble.cornerRadiusPx = res.dipsToPixels(8.0F);
    bubble.borderWidthPx = res.dipsToPixels(1.0F);

    final ColumnBuilder column = Column2.create(c);
    ((ComponentBuilder) column).marginDip(YogaEdge.BOTTOM, 16.0F);
    column.justifyContent(YogaJustify.A03);
    column.alignItems(YogaAlign.A08);

    final FlexLayoutBuilder row = Row.create(c);
    final ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(c);
    text.A2l(nuxText, 6);
    text.A29(ColorResolver.resolve(c.context, ColorToken.ALWAYS_WHITE), 48);
    text.A28(17.0F, 24);
    final Typeface typeface = FontResolver.resolve(c.context, FontFamily.DEFAULT, 2, null);
    text.A29(typeface != null ? typeface.getStyle() : Typeface.DEFAULT.getStyle(), 63);
    text.A1D(YogaEdge.LEFT, 20.0F);
    text.A1D(YogaEdge.TOP, 16.0F);
    row.child(text);

    final ComponentBuilderCBuilderShape0_0S0100000 button = ButtonComponentBuilder2.create(c);
    button.A1e(R.drawable.fbui_cross_16, 8);
    button.A1e(2130969540, 5);
    button.A1F(YogaEdge.ALL, 8.0F);
    button.A0T(36.0F);
    button.A0H(36.0F);
    button.A0Y(R.string.nux_dismiss_button_content_desc);
    button.A1D(YogaEdge.ALL, 8.0F);
    button.A04(Component.newEventHandler(c, 1609575619, new Object[]{c}));
    row.childComponent((ButtonComponentBuilder2) button.A00);
    row.justifyContent(YogaJustify.A05);
    row.alignItems(YogaAlign.A05);
    column.child(row);

    final Component content = column.component;
    bubble.content = content == null ? null : content.makeShallowCopy();
    return bubble;
  }

  /**
   * Async update of type 0, which NuxState2 applies to isNuxVisible; it is skipped with no
   * component scope.
   */
  private static void setNuxVisible(ComponentContext c, boolean isNuxVisible) {
    if (c.componentScope != null) {
      c.updateStateAsync(
          new StateUpdate(0, isNuxVisible),
          "updateState:MaxNuxPopoverComponent.updateNuxVisible");
    }
  }

  /**
   * isNuxVisible is unboxed, so createInitialState must have set it before render runs.
   */
  public final Component render(ComponentContext c) {
    final String nuxId = this.nuxId;
    final InterstitialTrigger trigger = this.trigger;
    final String nuxText = this.nuxText;
    final ActionRunner actionRunner =
        (ActionRunner) Injector.getInstance(0, 27380, injectionContext);
    final NuxState2 state = nuxState;
    final Boolean isNuxVisible = state.isNuxVisible;
    // Runs only once: the lazy update below sets hasNuxBeenChecked to true (type Integer.MIN_VALUE
    // in NuxState2), so later renders use the else branch.
    if (!state.hasNuxBeenChecked) {
      final InterstitialController controller = actionRunner.getController(trigger);
      final Boolean hasChecked = true;
      if (c.componentScope != null) {
        c.updateStateLazy(new StateUpdate(Integer.MIN_VALUE, hasChecked));
      }
      // With no controller, render returns null, and since the check is already marked the popover
      // never appears for this state.
      if (controller != null) {
        actionRunner.markShown(nuxId);
        final Component scope = c.componentScope;
        // The impression handler is read from the context's scope component and dispatched only
        // when it is non-null.
        if ((scope == null ? null : ((MaxNuxPopoverComponent) scope).impressionHandler) != null) {
          final EventHandler impressionHandler;
          if (scope == null) {
            impressionHandler = null;
          } else {
            impressionHandler = ((MaxNuxPopoverComponent) scope).impressionHandler;
          }
          final NuxVisibilityEvent event = new NuxVisibilityEvent();
          impressionHandler.dispatchInfo.getEventDispatcher()
              .dispatchOnEvent(impressionHandler, event);
        }
        // Visibility is set so that renders after the check keep showing the popover.
        setNuxVisible(c, true);
        return buildPopover(c, nuxText);
      }
    } else if (isNuxVisible) {
      return buildPopover(c, nuxText);
    }
    return null;
  }

  /**
   * Animates the popover's alpha from 0, its scale and a 20 dp translation, converted to pixels,
   * after a 1200 ms delay.
   */
  public final Transition createTransition(ComponentContext c) {
    final TransitionBuilder popoverTransition = Transition.create("popover_animation_key");
    popoverTransition.setProperty(ScaleFunctions.ALPHA);
    popoverTransition.setFrom(0.0F);
    popoverTransition.setProperty(ScaleFunctions.SCALE);
    ((BaseTransitionBuilder) (Object) popoverTransition).animator =
        Transition.timing(POPOVER_SPRING_TENSION);
    popoverTransition.setTranslation(DimensionUtil2.dpToPx(c.context, 20));

    return new DelayedAnimation(
        POPOVER_ANIMATION_DELAY_MS,
        popoverTransition);
  }

  /**
   * Both flags start false: the nux is hidden and not yet checked.
   */
  public final void createInitialState(ComponentContext c) {
    final StateHolder5 isNuxVisible = new StateHolderImpl();
    final StateHolder5 hasNuxBeenChecked = new StateHolderImpl();
    final Boolean initialValue = false;
    isNuxVisible.record(initialValue);
    hasNuxBeenChecked.record(initialValue);
    final NuxState2 state = nuxState;
    state.isNuxVisible = (Boolean) isNuxVisible.value;
    state.hasNuxBeenChecked = (Boolean) hasNuxBeenChecked.value;
  }

  /**
   * Copies both flags so the checked and visible status survive when the component is recreated.
   */
  public final void transferState(StateContainer previous, StateContainer next) {
    final NuxState2 previousState = (NuxState2) previous;
    final NuxState2 nextState = (NuxState2) next;
    nextState.hasNuxBeenChecked = previousState.hasNuxBeenChecked;
    nextState.isNuxVisible = previousState.isNuxVisible;
  }

  public final boolean hasState() {
    return true;
  }

  @Override
  public final Component makeShallowCopy() {
    // The copy gets its own NuxState2 so it never shares the original's state container.
    final MaxNuxPopoverComponent copy = (MaxNuxPopoverComponent) super.makeShallowCopy();
    copy.nuxState = new NuxState2();
    return copy;
  }

  public final StateContainer getStateContainer() {
    return nuxState;
  }

  public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
    switch (eventHandler.id) {
      case -1048037474:
        Component.dispatchErrorEvent(
            (ComponentContext) eventHandler.params[0], (ErrorEvent) event);
        return null;
      case 1609575619:
        {
          // Dismiss button click
          final ClickEvent clickEvent = (ClickEvent) event;
          final HasEventDispatcher dispatcher = eventHandler.dispatchInfo;
          final ComponentContext c = (ComponentContext) eventHandler.params[0];
          final View view = clickEvent.view;
          final MaxNuxPopoverComponent component = (MaxNuxPopoverComponent) (Object) dispatcher;
          final String nuxId = component.nuxId;
          final EventHandler clickHandler = component.clickHandler;
          final ActionRunner actionRunner =
              (ActionRunner) Injector.getInstance(0, 27380, injectionContext);
          if (clickHandler != null) {
            ClickEvent forwardedEvent = new ClickEvent();
            forwardedEvent.view = view;
            clickHandler.dispatchInfo.getEventDispatcher()
                .dispatchOnEvent(clickHandler, forwardedEvent);
          }
          setNuxVisible(c, false);
          actionRunner.markSeen(nuxId);
          return null;
        }
      default:
        return null;
    }
  }
}
