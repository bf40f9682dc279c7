/*
 * Renders a switch whose checked value is kept as a Boolean in a SwitchState, seeded from props
 * key 53 and copied between instances. onCreateLayout builds the StyledSwitch directly and ties it
 * to the owning scope's global key when there is one. On a change event the new value is first
 * applied as a synchronous state update of type Integer.MIN_VALUE, which is the only type
 * SwitchState handles. The model is then written and the checked or unchecked action released.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;

import com.facebook.litho.Component;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.ComponentContext;

public final class FntSwitchComponent extends BaseComponent {

	@Comparable(type = 13)
	public TemplateContext treeState;
	
	@Comparable(type = 13)
	public ComponentProps2 props;
	
	@Comparable(type = 14)
	private SwitchState state = new SwitchState();
	
	public FntSwitchComponent() {
		super("FigNTSwitchComponent");
	}
	
	public final BaseComponent onCreateLayout(ComponentContext c) {
		ComponentProps2 props = this.props;
		TemplateContext state = this.treeState;
		// A Boolean, so it stays null until loadUsers or a state update sets it.
		Boolean isChecked = this.state.isChecked;
		
		final ScopedComponent checkBoxAction = ComponentFactoryWithData.findComponent(props, 54, state);
		final ScopedComponent uncheckBoxAction = ComponentFactoryWithData.findComponent(props, 57, state);
		boolean enabled = props.getBoolean(55, true);
		String testKey = props.getString(38);
		StyledSwitch switchComponent = new StyledSwitch();
		Component scope = c.componentScope;
		// Links the switch to the component that owns this layout, when there is one.
		if (scope != null) {
			((BaseComponent) switchComponent).ownerGlobalKey = scope.globalKey;
		}
		switchComponent.checked = isChecked;
		switchComponent.enabled = enabled;
		// Handler params are the context, the checked action and the unchecked action, read back
		// by index in dispatchOnEvent.
		switchComponent.checkedChangeHandler = enabled ? ComponentUtils.newEventHandler(c, -1554445437, 
				new Object[]{c, checkBoxAction, uncheckBoxAction}) : null;
		Component.getCommonProps(switchComponent).testKey(testKey);
		return switchComponent;
	}
	
	/**
	 * Initial state is the boolean under props key 53, with false passed as the default.
	 */
	public final void loadUsers(ComponentContext c) {
		StateHolder5 holder = new StateHolderImpl();
		holder.set(props.getBoolean(53, false));
		state.isChecked = (Boolean) holder.value; 
	}
	
	public final void copyStateTo(ComponentState from, ComponentState to) {
		final SwitchState ffss = (SwitchState) from;
		final SwitchState ttss = (SwitchState) to;
		ttss.isChecked = ffss.isChecked;
	}
	
	public final boolean hasStateTransfer() {
		return true;
	}
	
	public final ComponentState getStateContainer() {
		return state;
	}
	
	@Override
	public final BaseComponent makeShallowCopy() {
		// The copy gets its own state, so a checked-state update on one leaves the other as it was.
		FntSwitchComponent copy = (FntSwitchComponent) super.makeShallowCopy();
		copy.state = new SwitchState();
		return copy;
	}
	
	public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
		switch (eventHandler.id) {
		case -1048037474: 
			ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
			return null;
		case -1554445437: {
			CheckedChangeEvent changeEvent = (CheckedChangeEvent) event;
			Object[] params = eventHandler.params;
			ComponentContext c = (ComponentContext) params[0];
			boolean check = changeEvent.isChecked;
			final ScopedComponent checkedAction = (ScopedComponent) params[1];
			final ScopedComponent uncheckedAction = (ScopedComponent) params[2];
			FntSwitchComponent component = (FntSwitchComponent) eventHandler.holder;
			final ComponentProps2 props = component.props;
			TemplateContext state = component.treeState;
			// Unlike the check box and toggle, this update runs synchronously and before the model
			// write; its type must match the Integer.MIN_VALUE case in
			// SwitchState.applyStateUpdate, or the state does not change.
			if (c.componentScope != null) {
				c.updateStateSync(new PendingStateUpdate(Integer.MIN_VALUE, (Object) check));
			}
			ModelRef modelRef = ModelTreeUtil.getModel(props, state);
			ModelTreeUtil.setValue(modelRef, check);
			
			// Only the action that matches the new value runs, and a null action is skipped.
			if (check && checkedAction != null) {
				checkedAction.release();
			}
			else if (!check && uncheckedAction != null) {
				uncheckedAction.release();
			}
			return null;
		}
		default:
			break;
		}
		return null;
	}

}
