/*
 * Renders a switch row as a focusable button wrapping a selectable control, with the selected
 * value kept in a model entry and the local stateIsSelected. createInitialState seeds the state
 * from the model, or from boolean prop 57 when the model holds nothing. Layout applies a one-shot
 * reset flag stored on the model. The row click, the selectable's change and accessibility setup
 * all run through dispatchOnEvent; the first two write the model, run the on or off scoped
 * component and queue a type 0 async state update.
 */
package app.livingroom;

import com.facebook.litho.OnInitializeAccessibilityNodeInfoEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import com.facebook.litho.HasEventDispatcher;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;
import com.facebook.litho.ErrorEvent;

public final class FdsntSwitchItemComponent extends Component {
  @Comparable(type = 13)
  public ComponentProps2 props;
  @Comparable(type = 13)
  public TemplateContext scope;
  @Comparable(type = 14)
  private SwitchItemStateContainer stateContainer = new SwitchItemStateContainer();

  public FdsntSwitchItemComponent() {
    super("FDSNTSwitchItemComponent");
  }

  /**
   * Shared by the reset path and both value handlers; without a component scope no update is
   * queued and only the model changes.
   */
  private static void dispatchSelectedUpdate(ComponentContext c, Boolean value) {
    if (c.componentScope != null) {
      c.updateStateAsync(
              new StateUpdate(0, value),
              "updateState:FDSNTSwitchItemComponent.updateStateIsSelected");
    }
  }

  public final Component onCreateLayout(ComponentContext context) {
    ComponentProps2 props = this.props;
    TemplateContext scope = this.scope;
    Boolean stateIsSelected = stateContainer.stateIsSelected;

    String source = props.getString(42);
    boolean isDisabled = props.getBoolean(49, false);
    boolean isSelected = props.getBoolean(57, false);
    String label = props.getString(59);
    String accessibilityLabel = props.getString(38);
    // The reset flag is an AtomicBoolean attached to the model as an extra and may be absent.
    AtomicBoolean resetFlag = (AtomicBoolean) (ModelTreeUtil.getModel(props, scope)).getExtra(AtomicBoolean.class);

    // a pending reset forces the model and the state back to the prop value
    if (resetFlag != null && resetFlag.getAndSet(false)) {
      // getAndSet(false) clears the flag as it is read, so the reset applies to one layout only
      // and later layouts keep the user's state again. Example: flag true, prop false, state true:
      // the model and state become false and the flag is now false.
      ModelTreeUtil.setValue(ModelTreeUtil.getModel(props, scope), isSelected);
      dispatchSelectedUpdate(context, isSelected);
      stateIsSelected = isSelected;
    }

    // Off and on actions come from props 54 and 55 and may be null; the handlers check before
    // running them.
    ScopedComponent componentOff = ComponentFactoryWithData.createScopedComponent(props, 54, scope);

    ScopedComponent componentOn = ComponentFactoryWithData.createScopedComponent(props, 55, scope);

    ComponentBuilderCBuilderShape0_0S0100000 builder = Button.create(context);
    builder.A1m(label, 3);
    builder.A1m(source, 0);
    // Only the outer button takes focus; the inner selectable is set unfocusable below.
    builder.setFocusable(true);
    builder.A1V("android.widget.ToggleButton");
    builder.A08(!isDisabled);
    // The accessibility handler is attached only when prop 38 is null, and it captures the
    // selected value of this layout; with a label present, no handler is set.
    builder.setAccessibilityHandler(accessibilityLabel == null
            ? ComponentUtils.createHandler(context, -1933296085,
                    new Object[]{context, Boolean.valueOf(stateIsSelected.booleanValue())})
            : null);
    builder.clipToOutline(true);
    // Unlike the checkbox row, the click handler carries the current value and the handler inverts
    // it: with false shown, a click writes true and runs the on action.
    boolean selected = stateIsSelected;
    builder.A04(ComponentUtils.createHandler(context, -1755229903,
            new Object[]{context, selected, componentOn, componentOff}));

    ComponentBuilderCBuilderShape0_0S0300000 selectableBuilder = SelectableComponent.create(context);
    selectableBuilder.A29(5, 70);
    SelectableComponent selectable = (SelectableComponent) selectableBuilder.A02;
    selectable.checked = stateIsSelected;
    selectable.enabled = !isDisabled;
    selectableBuilder.setFocusable(false);
    selectableBuilder.A0d(2);
    // This change handler is attached even when the row is disabled.
    EventHandler onChangeHandler = ComponentUtils.createHandler(context, -1352025495,
            new Object[]{context, componentOn, componentOff});
    ((SelectableComponent) selectableBuilder.A02).onChange = onChangeHandler;
    builder.A1j(selectableBuilder, 0);
    return (Button) builder.A00;
  }

  public final void createInitialState(ComponentContext c) {
    StateHolder5 stateIsSelected = new DefaultStateValue();
    ComponentProps2 props = this.props;
    Object bindingResult = ModelTreeUtil.getValue(ModelTreeUtil.getModel(props, scope));
    // A non-null model value wins over prop 57 and must be a Boolean.
    stateIsSelected.set(bindingResult == null ? props.getBoolean(57, false) : ((Boolean) bindingResult).booleanValue());
    stateContainer.stateIsSelected = (Boolean) stateIsSelected.value;
  }

  public final void transferState(StateContainer previous, StateContainer next) {
    SwitchItemStateContainer previousState = (SwitchItemStateContainer) previous;
    ((SwitchItemStateContainer) next).stateIsSelected = previousState.stateIsSelected;
  }

  public final boolean hasState() {
    return true;
  }

  @Override
  public final Component makeShallowCopy() {
    FdsntSwitchItemComponent copy = (FdsntSwitchItemComponent) super.makeShallowCopy();
    // The copy gets its own empty container rather than sharing this one.
    copy.stateContainer = new SwitchItemStateContainer();
    return copy;
  }

  public final StateContainer getStateContainer() {
    return stateContainer;
  }

  public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      // accessibility node info initialization
      case -1933296085:
        {
          OnInitializeAccessibilityNodeInfoEvent event = (OnInitializeAccessibilityNodeInfoEvent) eventState;
          Object[] params = eventHandler.params;
          View view = event.host;
          AccessibilityNodeInfoCompat node = event.info;
          AccessibilityDelegateCompat host = event.superDelegate;
          boolean checked = (Boolean) params[1];
          // The super delegate initializes the node before the checked value captured at layout is
          // applied.
          host.onInitializeAccessibilityNodeInfo(view, node);
          node.A0W(true);
          node.A01.setChecked(checked);
          return null;
        }
      // click on the item
      case -1755229903:
        {
          HasEventDispatcher dispatcher = eventHandler.holder;
          Object[] params = eventHandler.params;
          ComponentContext c = (ComponentContext) params[0];
          boolean isSelected = (Boolean) params[1];
          ScopedComponent componentOn = (ScopedComponent) params[2];
          ScopedComponent componentOff = (ScopedComponent) params[3];
          FdsntSwitchItemComponent component = (FdsntSwitchItemComponent) (Object) dispatcher;
          ComponentProps2 props = component.props;
          TemplateContext scope = component.scope;

          // Writes the inverted captured value, not an event value; the order is model, then
          // action, then state update.
          ModelTreeUtil.setValue(ModelTreeUtil.getModel(props, scope), !isSelected);

          if (isSelected) {
            if (componentOff != null) {
              componentOff.run();
            }
          } else if (componentOn != null) {
            componentOn.run();
          }

          dispatchSelectedUpdate(c, !isSelected);
          return null;
        }
      // change of the selectable
      case -1352025495:
        {
          CheckedChangeEvent event = (CheckedChangeEvent) eventState;
          HasEventDispatcher dispatcher = eventHandler.holder;
          Object[] params = eventHandler.params;
          ComponentContext c = (ComponentContext) params[0];
          // The value comes from the selectable's event rather than the captured state, so it
          // matches what the control reports.
          boolean changed = event.isChecked;
          ScopedComponent componentOn = (ScopedComponent) params[1];
          ScopedComponent componentOff = (ScopedComponent) params[2];
          FdsntSwitchItemComponent component = (FdsntSwitchItemComponent) (Object) dispatcher;
          ModelRef model = ModelTreeUtil.getModel(component.props, component.scope);
          Boolean value = changed;
          ModelTreeUtil.setValue(model, value);

          if (changed) {
            if (componentOn != null) {
              componentOn.run();
            }
          } else if (componentOff != null) {
            componentOff.run();
          }
          dispatchSelectedUpdate(c, value);
          return null;
        }
      // Error events go to ComponentUtils.dispatchErrorEvent; other ids return null.
      case -1048037474:
        ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }
}
