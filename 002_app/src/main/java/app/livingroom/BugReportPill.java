/*
 * Builds a Litho pill button that shows a category label and is styled from three state flags. A0n
 * seeds the flags, A0a reads them to pick the background and accent, and A13 copies them between
 * state containers. When the pill is clicked, Ak4 queues a state update and sends a
 * CategorySelectedEventEvent carrying the label to categorySelectedHandler.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.yoga.YogaEdge;

import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.CommonProps;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.ErrorEvent;

public final class BugReportPill extends Component {
  /**
   * Applied to a single edge in A0a. Integer.MIN_VALUE selects the dpToPx(16) fallback; any other
   * value is used as-is.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int padding;

  /**
   * Must be set before a click reaches Ak4, which dispatches to it without a null check.
   */
  @com.facebook.litho.annotations.Comparable(type = 11)
  public EventHandler categorySelectedHandler;

  /**
   * Shown on the pill and sent as the event's category.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String label;

  /**
   * Returned by A1O. A1L replaces it so that a copied component does not share this object.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  private BugReportPillState state = new BugReportPillState();

  public BugReportPill() {
    super("BugReportPill");
  }

  /**
   * Snapshots state and props first, then builds a borderless PillButton with a ROBOTO_REGULAR
   * LARGE label. It binds a click handler that captures the current shouldUpdateDispatchedText,
   * pads one edge, and finally picks the colors from isEnabled and isSelected.
   */
  @Override
  public final Component A0a(ComponentContext c) {
    final boolean isSelected = state.isSelected;
    final boolean isEnabled = state.isEnabled;
    final boolean shouldUpdateDispatchedText = state.shouldUpdateDispatchedText;
    final String label = this.label;
    final int padding = this.padding;

    PillButton pillButton = new PillButton(c.A09);
    ResourceResolver resources = c.A0B;
    Component parent = c.A04;
    if (parent != null) {
      ((Component) pillButton).A08 = parent.A06;
    }
    pillButton.isEnabled = isEnabled;
    pillButton.sizePx = resources.A03(2132082701);
    pillButton.border = false;
    CommonProps props = Component.A0G(pillButton);
    props.BR1(0);
    pillButton.labelTypeface = FontFamily.ROBOTO_REGULAR;
    pillButton.labelTextSize = AltTextSize.LARGE;
    props.Bcx(0);
    // The id -832043181 and the argument order {c, flag} must match the case in Ak4, which reads
    // params[0] as ComponentContext and params[1] as Boolean.
    props.A0D(Component.A0S(c, -832043181, new Object[]{c, shouldUpdateDispatchedText}));
    YogaEdge edge = YogaEdge.A04;
    Context context = c.A09;
    // Integer.MIN_VALUE marks an unset padding, which falls back to 16dp
    props.CG1(edge, padding == Integer.MIN_VALUE ? DimensionUtil2.dpToPx(context, 16.0F) : padding);
    pillButton.label = label;
    // Example: enabled and selected gives background 2132150471 with INVERSE_PRIMARY; enabled but
    // unselected gives 2132150470 with PRIMARY.
    if (isEnabled) {
      pillButton.background = resources.A08(isSelected ? 2132150471 : 2132150470);
      pillButton.accentColor = isSelected ? ButtonColor.INVERSE_PRIMARY : ButtonColor.PRIMARY;
      return pillButton;
    }
    // A disabled pill ignores isSelected and reuses the unselected background with the DISABLED
    // accent.
    pillButton.background = resources.A08(2132150470);
    pillButton.accentColor = ButtonColor.DISABLED;
    return pillButton;
  }

  /**
   * The starting state is not selected, enabled, and shouldUpdateDispatchedText true. Each value
   * passes through a StateValue and is cast back to Boolean.
   */
  @Override
  public final void A0n(ComponentContext context) {
    final StateValue isSelected = new StateValue();
    final StateValue isEnabled = new StateValue();
    final StateValue shouldUpdateDispatchedText = new StateValue();

    isSelected.A00(false);
    isEnabled.A00(true);
    shouldUpdateDispatchedText.A00(true);

    this.state.isSelected = (Boolean) isSelected.A00;
    this.state.isEnabled = (Boolean) isEnabled.A00;
    this.state.shouldUpdateDispatchedText = (Boolean) shouldUpdateDispatchedText.A00;
  }

  /**
   * Both containers must be BugReportPillState, otherwise the casts throw ClassCastException.
   */
  @Override
  public final void A13(StateContainer from, StateContainer to) {
    BugReportPillState sourceState = (BugReportPillState) from;
    BugReportPillState targetState = (BugReportPillState) to;

    targetState.isEnabled = sourceState.isEnabled;
    targetState.isSelected = sourceState.isSelected;
    targetState.shouldUpdateDispatchedText = sourceState.shouldUpdateDispatchedText;
  }

  @Override
  public final boolean A1C() {
    return true;
  }

  /**
   * Gives the component returned by super.A1L a new BugReportPillState of its own.
   */
  @Override
  public final Component A1L() {
    final BugReportPill pill = (BugReportPill) super.A1L();
    pill.state = new BugReportPillState();
    return pill;
  }

  @Override
  public final StateContainer A1O() {
    return this.state;
  }

  @Override
  public final Object Ak4(EventHandler eventHandler, Object event) {
    switch (eventHandler.A01) {
      case -1048037474:
        Component.A0U((ComponentContext) eventHandler.A02[0], (ErrorEvent) event);
        return null;
      case -832043181:
        {
          // Click on the pill: forwards the label to the category handler
          HasEventDispatcher dispatcher = eventHandler.A00;
          Object[] params = eventHandler.A02;
          ComponentContext context = (ComponentContext) params[0];
          boolean shouldUpdateDispatchedText = (Boolean) params[1];
          BugReportPill pill = (BugReportPill) (Object) dispatcher;
          String label = pill.label;
          EventHandler categorySelectedHandler = pill.categorySelectedHandler;
          // The state update is skipped when the context has no component, but the event below is
          // still dispatched.
          if (context.A04 != null) {
            context.A0F(new StateUpdate(2, new Object[0]), "updateState:BugReportPill.updateSelectedCategory");
          }

          final CategorySelectedEventEvent eventObject = new CategorySelectedEventEvent();
          eventObject.category = label;
          // selected is the flag captured when A0a built the handler, not the pill's current
          // isSelected.
          eventObject.selected = shouldUpdateDispatchedText;

          categorySelectedHandler.A00.Ayb().Ak4(categorySelectedHandler, eventObject);
          return null;
        }
      default:
        return null;
    }
  }
}
