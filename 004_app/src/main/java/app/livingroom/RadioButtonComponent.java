/*
 * Builds a radio button whose rendered checked value comes from boolean prop 53, while each layout
 * copies the local checked state into the model entry. A checked change runs the optional prop 54
 * action when the button becomes checked, writes the model, and dispatches the value under id 53
 * to the template context store, keyed by the props key.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

/**
 * A FIG radio button, backed by a {@link FigRadioButton}
 */
public final class RadioButtonComponent extends Component {
  @Comparable(type = 13)
  public ComponentProps2 props;
  @Comparable(type = 13)
  public TemplateContext scope;
  @Comparable(type = 14)
  private RadioStateContainer stateContainer = new RadioStateContainer();

  public RadioButtonComponent() {
    super("FigNTRadioButtonComponent");
  }

  public final Component onCreateLayout(ComponentContext c) {
    ComponentProps2 props = this.props;
    TemplateContext scope = this.scope;
    boolean checked = stateContainer.checked;
    // The model receives the state's flag on every layout, while the button itself shows prop 53.
    ModelTreeUtil.setValue(ModelTreeUtil.getModel(props, scope), checked);
    final ScopedComponent onClick = ComponentFactoryWithData.createScopedComponent(props, 54, scope);
    boolean enabled = props.getBoolean(55, true);
    String accessibilityLabel = props.getString(38);

    ComponentBuilderCBuilderShape0_0S0100000 builder = FigRadioButton.create(c);
    Boolean isChecked = props.getBoolean(53, false);
    ((FigRadioButton) builder.A00).checked = isChecked;
    // Prop 55 defaults to true; when it is false the button gets a null handler.
    EventHandler clickHandler = enabled ? ComponentUtils.createHandler(c, -952092468,
            new Object[]{c, onClick}) : null;
    ((FigRadioButton) builder.A00).clickHandler = clickHandler;
    builder.A05(accessibilityLabel);
    return (FigRadioButton) builder.A00;
  }

  /**
   * Only the checked flag exists to carry over.
   */
  public final void transferState(StateContainer previous, StateContainer next) {
    RadioStateContainer previousState = (RadioStateContainer) previous;
    ((RadioStateContainer) next).checked = previousState.checked;
  }

  public final boolean hasState() {
    return true;
  }

  public final StateContainer getStateContainer() {
    return stateContainer;
  }

  public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      // Error events go to ComponentUtils.dispatchErrorEvent; unknown ids return null.
      case -1048037474:
        ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      // change of the radio button
      case -952092468:
        {
          CheckedChangeEvent event = (CheckedChangeEvent) eventState;
          HasEventDispatcher dispatcher = eventHandler.holder;
          Object[] params = eventHandler.params;
          boolean isChecked = event.isChecked;
          ScopedComponent onClick = (ScopedComponent) params[1];
          RadioButtonComponent component = (RadioButtonComponent) (Object) dispatcher;
          ComponentProps2 props = component.props;
          TemplateContext scope = component.scope;

          // The action runs only on a change to checked; unchecking still writes the model and
          // dispatches false.
          if (isChecked && onClick != null) {
            onClick.run();
          }

          ModelRef model = ModelTreeUtil.getModel(props, scope);
          Boolean value = isChecked;
          ModelTreeUtil.setValue(model, value);
          UniversalTemplateContextStore contextStore = scope.store;
          // The store dispatch is bracketed by beginUpdates and endUpdates and uses dispatchById
          // with id 53 and props.getKey(), whereas NtSwitchComponent uses dispatchByKey with prop
          // 57 and string prop 33.
          contextStore.beginUpdates();
          contextStore.dispatchById(53, value, props.getKey(), scope);
          scope.store.endUpdates();
          return null;
        }
      default:
        return null;
    }
  }

}
