/*
 * Builds a switch whose checked value lives in the local isChecked, a model entry and boolean prop
 * 57. createInitialState seeds the state from prop 57, writes it into the model and records the
 * props as lastTemplate, which layout reads. Layout adopts prop 57 when it differs from the last
 * synced props and tints the switch from int prop 67. Checked changes reach dispatchOnEvent, which
 * runs one of two optional callbacks, writes the model, queues a lazy state update and dispatches
 * the value to the template context store.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import com.facebook.litho.HasEventDispatcher;
import android.content.res.ColorStateList;
import android.content.res.Resources;

import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;
import com.facebook.litho.ErrorEvent;

public final class NtSwitchComponent extends Component {
  @Comparable(type = 13)
  public ComponentProps2 props;
  @Comparable(type = 13)
  public TemplateContext scope;
  @Comparable(type = 14)
  private SwitchStateContainer stateContainer = new SwitchStateContainer();

  public NtSwitchComponent() {
    super("NTSwitchComponent");
  }

  /**
   * Queues type Integer.MIN_VALUE, which SwitchStateContainer maps to isChecked; nothing is queued
   * without a component scope.
   */
  private static void dispatchCheckedUpdate(ComponentContext c, boolean isChecked) {
    if (c.componentScope != null) {
      c.updateStateLazy(new StateUpdate(Integer.MIN_VALUE, isChecked));
    }
  }

  public final Component onCreateLayout(ComponentContext c) {
    ComponentProps2 props = this.props;
    TemplateContext scope = this.scope;
    SwitchStateContainer state = stateContainer;
    boolean isChecked = state.isChecked;
    ComponentProps2 lastTemplate = state.lastTemplate;
    ColorStateList trackTint = null;

    // Child props 56 and 58 become callbacks only when present; a missing child leaves its
    // callback null.
    ComponentProps2 primaryCallbackProps = props.getChildProps(56);
    ComponentProps2 secondaryCallbackProps = props.getChildProps(58);
    int colorInt = props.getInt(67, 0);
    ScopedComponent primaryCallback = primaryCallbackProps != null ?
            ComponentFactoryWithData.createScopedComponent(primaryCallbackProps, scope) : null;
    ScopedComponent secondaryCallback = secondaryCallbackProps != null ?
            ComponentFactoryWithData.createScopedComponent(secondaryCallbackProps, scope) : null;

    boolean unbundledIsChecked = props.getBoolean(57, false);
    // the prop changed since the last layout: the prop wins over the local state
    if (lastTemplate.getBoolean(57, false) != unbundledIsChecked) {
      // Writes the model slot directly, queues lastTemplate under Integer.MIN_VALUE + 1 and
      // isChecked under Integer.MIN_VALUE, which is the reverse of the checkbox container's types,
      // and uses the prop for this layout. Example: last synced false, prop now true, local state
      // false: the switch renders checked.
      ModelRef model = ModelTreeUtil.getModel(props, scope);
      Boolean value = unbundledIsChecked;
      model.values[ModelRef.valueIndex] = value;
      if (c.componentScope != null) {
        c.updateStateLazy(new StateUpdate(-2147483647, props));
      }
      dispatchCheckedUpdate(c, unbundledIsChecked);
      isChecked = unbundledIsChecked;
    }

    SwitchComponent switchComponent = new SwitchComponent();
    // The switch is built with new rather than a builder, so the owner key is copied from the
    // current scope by hand when there is one.
    Component owner = c.componentScope;
    if (owner != null) {
      ((Component) switchComponent).ownerGlobalKey = owner.globalKey;
    }
    switchComponent.checked = isChecked;
    // The params order is context, then the prop 58 callback, then the prop 56 callback, and
    // dispatchOnEvent reads them in that order.
    switchComponent.eventHandler = ComponentUtils.createHandler(c, -1554445437,
            new Object[]{c, secondaryCallback, primaryCallback});

    CommonProps layoutBuilder = Component.getCommonProps(switchComponent);
    layoutBuilder.flexShrink(0.0F);
    layoutBuilder.paddingPx(YogaEdge.LEFT, 1);
    layoutBuilder.paddingPx(YogaEdge.RIGHT, 1);

    // Prop 67 equal to 0 means no custom tint, so thumbTint and trackTint both stay null; any
    // other color tints the thumb with it and the track with the same color at 0.3 alpha, each
    // paired with a resource color.
    switchComponent.thumbTint = colorInt == 0 ? null : ColorStateListUtil.createColorStateList(
            colorInt, c.getResources().getColor(2131100189));

    if (colorInt != 0) {
      Resources resources = c.getResources();
      trackTint = ColorStateListUtil.createColorStateList(
              ColorUtil.withAlpha(colorInt, 0.3F), resources.getColor(2131099770));
    }
    switchComponent.trackTint = trackTint;

    return switchComponent;
  }

  public final void createInitialState(ComponentContext c) {
    StateHolder5 isChecked = new DefaultStateValue();
    StateHolder5 lastTemplate = new DefaultStateValue();
    ComponentProps2 props = this.props;
    TemplateContext scope = this.scope;
    Boolean checked = props.getBoolean(57, false);
    isChecked.set(checked);

    // Unlike the item components, the initial value always comes from prop 57 and overwrites
    // whatever the model held.
    ModelTreeUtil.setValue(ModelTreeUtil.getModel(props, scope), checked);

    lastTemplate.set(props);
    SwitchStateContainer state = stateContainer;
    state.isChecked = (Boolean) isChecked.value;
    state.lastTemplate = (ComponentProps2) lastTemplate.value;
  }

  /**
   * Carries both fields over so the prop change check keeps comparing against the last synced
   * props.
   */
  public final void transferState(StateContainer previous, StateContainer next) {
    SwitchStateContainer previousState = (SwitchStateContainer) previous;
    SwitchStateContainer nextState = (SwitchStateContainer) next;
    nextState.isChecked = previousState.isChecked;
    nextState.lastTemplate = previousState.lastTemplate;
  }

  public final boolean hasState() {
    return true;
  }

  public final StateContainer getStateContainer() {
    return stateContainer;
  }

  public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      // change of the switch
      case -1554445437:
        {
          CheckedChangeEvent event = (CheckedChangeEvent) eventState;
          HasEventDispatcher dispatcher = eventHandler.holder;
          Object[] params = eventHandler.params;
          ComponentContext c = (ComponentContext) params[0];
          boolean changed = event.isChecked;
          ScopedComponent secondaryCallback = (ScopedComponent) params[1];
          ScopedComponent primaryCallback = (ScopedComponent) params[2];
          NtSwitchComponent component = (NtSwitchComponent) (Object) dispatcher;
          ComponentProps2 props = component.props;
          TemplateContext scope = component.scope;

          // Checking runs the prop 58 callback and unchecking runs the prop 56 one; the callbacks
          // run before the model is written.
          if (changed && secondaryCallback != null) {
            secondaryCallback.run();
          } else if (!changed && primaryCallback != null) {
            primaryCallback.run();
          }

          ModelRef model = ModelTreeUtil.getModel(props, scope);
          Boolean value = changed;
          ModelTreeUtil.setValue(model, value);

          // The state update is lazy here, unlike the async updates in the item components.
          dispatchCheckedUpdate(c, changed);

          // The new value is dispatched under id 57, keyed by the props key (string 33), between beginUpdates
          // and endUpdates.
          UniversalTemplateContextStore contextStore = scope.store;
          contextStore.beginUpdates();
          contextStore.dispatchByKey(57, value, props.getString(33), scope);
          contextStore.endUpdates();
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
