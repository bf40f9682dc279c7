/*
 * Renders a checkbox row as a button wrapping a selectable control, with the checked value kept in
 * three places: boolean prop 58, a model entry reached through ModelTreeUtil, and the local
 * stateIsSelected. createInitialState must run before the first layout, because layout reads
 * lastTemplate and the flag from the state container. Layout adopts the prop when it differs from
 * the last synced props. Clicks and checked changes go through dispatchOnEvent, which writes the
 * model, runs the on or off scoped component and queues a type 0 async state update.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;
import com.facebook.litho.ErrorEvent;

public final class FdsntCheckboxItemComponent extends Component {
  @Comparable(type = 13)
  public ComponentProps2 props;
  @Comparable(type = 13)
  public TemplateContext scope;
  @Comparable(type = 14)
  private CheckboxStateContainer stateContainer = new CheckboxStateContainer();

  public FdsntCheckboxItemComponent() {
    super("FDSNTCheckboxItemComponent");
  }

  public final Component onCreateLayout(ComponentContext c) {
    ComponentProps2 props = this.props;
    TemplateContext scope = this.scope;
    CheckboxStateContainer state = stateContainer;
    Boolean stateIsSelected = state.stateIsSelected;
    ComponentProps2 lastTemplate = state.lastTemplate;

    String source = props.getString(42);
    boolean isDisabled = props.getBoolean(50, false);
    String label = props.getString(61);
    boolean isSelected = props.getBoolean(58, false);
    // the prop changed since the last layout: the prop wins over the local state
    if (lastTemplate.getBoolean(58, false) != isSelected) {
      // Writes the model slot directly and uses the prop for this layout. Example: last synced
      // false, prop now true, local state false: the row shows true and the model holds true.
      // While the prop stays the same, a user toggle kept in state survives relayout.
      ModelRef model = ModelTreeUtil.getModel(props, scope);
      stateIsSelected = isSelected;
      model.values[ModelRef.valueIndex] = stateIsSelected;
      // Both updates are queued lazily and only when a component scope exists; without one,
      // lastTemplate keeps the old props and the mismatch is seen again on the next layout.
      if (c.componentScope != null) {
        c.updateStateLazy(new StateUpdate(Integer.MIN_VALUE, props));
      }
      if (c.componentScope != null) {
        c.updateStateLazy(new StateUpdate(-2147483647, stateIsSelected));
      }
    }

    // Off and on actions come from props 55 and 56; either may be null, which dispatchOnEvent
    // checks before running it.
    ScopedComponent componentOff = ComponentFactoryWithData.createScopedComponent(props, 55, scope);

    ScopedComponent componentOn = ComponentFactoryWithData.createScopedComponent(props, 56, scope);

    ComponentBuilderCBuilderShape0_0S0100000 builder = Button.create(c);
    builder.A1m(label, 3);
    builder.A1m(source, 0);
    builder.A08(!isDisabled);
    // The click handler carries the inverted value: with true shown, a click sends false and runs
    // the off action.
    boolean selected = stateIsSelected;
    builder.A04(ComponentUtils.createHandler(c, -1351902487,
            new Object[]{c, !selected, componentOn, componentOff}));

    ComponentBuilderCBuilderShape0_0S0300000 selectableBuilder = SelectableComponent.create(c);
    selectableBuilder.A29(3, 70);
    ((SelectableComponent) selectableBuilder.A02).checked = stateIsSelected;
    String variant = props.getStringOr(67, "default");
    SelectableComponent selectable = (SelectableComponent) selectableBuilder.A02;
    selectable.selectableType = variant;
    selectable.enabled = !isDisabled;
    // A disabled row gets no change handler on the selectable, while the click handler stays
    // attached.
    EventHandler onChangeHandler = isDisabled ? null : ComponentUtils.createHandler(c, -1352025495,
            new Object[]{c, componentOn, componentOff});
    ((SelectableComponent) selectableBuilder.A02).onChange = onChangeHandler;
    builder.A1j(selectableBuilder, 0);

    // Only the exact variant warion_dark_mode gets the extra resource on the button.
    if (props.getStringOr(67, "default").equals("warion_dark_mode")) {
      builder.A0X(2131099923);
    }
    return builder.A09();
  }

  public final void createInitialState(ComponentContext c) {
    StateHolder5 stateIsSelected = new DefaultStateValue();
    StateHolder5 lastTemplateSavedState = new DefaultStateValue();
    ComponentProps2 props = this.props;
    Object bindingResult = ModelTreeUtil.getValue(ModelTreeUtil.getModel(props, scope));
    // A non-null model value wins over prop 58 and must be a Boolean; prop 58 is only the
    // fallback.
    stateIsSelected.set(bindingResult == null ? props.getBoolean(58, false) : ((Boolean) bindingResult).booleanValue());
    // Storing the initial props as lastTemplate means the first layout sees no prop change and
    // keeps the flag computed here.
    lastTemplateSavedState.set(props);
    CheckboxStateContainer state = stateContainer;
    state.stateIsSelected = (Boolean) stateIsSelected.value;
    state.lastTemplate = (ComponentProps2) lastTemplateSavedState.value;
  }

  public final void transferState(StateContainer previous, StateContainer next) {
    CheckboxStateContainer previousState = (CheckboxStateContainer) previous;
    CheckboxStateContainer nextState = (CheckboxStateContainer) next;
    nextState.lastTemplate = previousState.lastTemplate;
    nextState.stateIsSelected = previousState.stateIsSelected;
  }

  public final boolean hasState() {
    return true;
  }

  @Override
  public final Component makeShallowCopy() {
    FdsntCheckboxItemComponent copy = (FdsntCheckboxItemComponent) super.makeShallowCopy();
    // The copy gets its own empty container rather than sharing this one.
    copy.stateContainer = new CheckboxStateContainer();
    return copy;
  }

  public final StateContainer getStateContainer() {
    return stateContainer;
  }

  public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
    // Both event cases fill these locals and continue into shared code: the new value comes from
    // the event for a change and from params[1] for a click, and the holder is cast back to this
    // component type to reach its props and scope.
    HasEventDispatcher dispatcher;
    ComponentContext c;
    boolean changed;
    ScopedComponent componentOn;
    Object componentOffParam;
    switch (eventHandler.id) {
      // change of the selectable
      case -1352025495:
        {
          CheckedChangeEvent event = (CheckedChangeEvent) eventState;
          dispatcher = eventHandler.holder;
          Object[] params = eventHandler.params;
          c = (ComponentContext) params[0];
          changed = event.isChecked;
          componentOn = (ScopedComponent) params[1];
          componentOffParam = params[2];
          break;
        }
      // click on the item
      case -1351902487:
        {
          dispatcher = eventHandler.holder;
          Object[] params = eventHandler.params;
          c = (ComponentContext) params[0];
          changed = (Boolean) params[1];
          componentOn = (ScopedComponent) params[2];
          componentOffParam = params[3];
          break;
        }
      case -1048037474:
        ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
    ScopedComponent componentOff = (ScopedComponent) componentOffParam;
    FdsntCheckboxItemComponent component = (FdsntCheckboxItemComponent) (Object) dispatcher;
    ModelRef model = ModelTreeUtil.getModel(component.props, component.scope);
    Boolean value = changed;
    // The model is written before the action runs and before the state update is queued.
    ModelTreeUtil.setValue(model, value);

    if (changed) {
      if (componentOn != null) {
        componentOn.run();
      }
    } else if (componentOff != null) {
      componentOff.run();
    }

    // Without a component scope no state update is queued, though the model write and the action
    // have already happened.
    if (c.componentScope != null) {
      c.updateStateAsync(
              new StateUpdate(0, value),
              "updateState:FDSNTCheckboxItemComponent.updateStateIsSelected");
      return null;
    }
    return null;
  }

}
