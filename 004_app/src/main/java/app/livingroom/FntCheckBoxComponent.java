/*
 * Renders a check box whose checked flag lives in its own CheckBoxState, seeded from props key 53
 * by loadUsers and carried between instances by copyStateTo. A change event writes the new value
 * to the model found from props and tree state, releases the checked or unchecked action, and then
 * queues a type-0 state update so the next layout shows the new flag. When props key 55 is false,
 * no change handler is attached and changes are not handled.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.ComponentContext;

public final class FntCheckBoxComponent extends BaseComponent {

	@Comparable(type = 13)
	public TemplateContext treeState;
	
	@Comparable(type = 13)
	public ComponentProps2 props;
	
	/**
	 * Per-instance state; makeShallowCopy replaces it, so a copy does not share it with the
	 * original.
	 */
	@Comparable(type = 14)
	private CheckBoxState state = new CheckBoxState();

	public FntCheckBoxComponent() {
		super("FigNTCheckBoxComponent");
	}

	public final BaseComponent onCreateLayout(ComponentContext c) {
		final ComponentProps2 props = this.props;
		final TemplateContext state = this.treeState;
		boolean checked = this.state.checked;
		// Either action may be null; on a change only the one that matches the new checked value
		// is released.
		final ScopedComponent checkedAction = ComponentFactoryWithData.findComponent(props, 54, state);
		final ScopedComponent uncheckedAction = ComponentFactoryWithData.findComponent(props, 57, state);
		boolean enabled = props.getBoolean(55, true);
		String testKey = props.getString(38);
		ComponentBuilderCBuilderShape0_0S0100000 builder = StyledCheckBox.create(c);
		((StyledCheckBox) builder.A00).checked = checked;
		// Handler params are the context, the checked action and the unchecked action, read back
		// by index in dispatchOnEvent.
		EventHandler changeHandler = enabled ? ComponentUtils.newEventHandler(c, -952092468, 
				new Object[]{c, checkedAction, uncheckedAction}) : null;
		((StyledCheckBox) builder.A00).checkedChangeHandler = changeHandler;
		builder.A05(testKey);
		return (StyledCheckBox) builder.A00;
	}
	
	/**
	 * Initial state is the boolean under props key 53, with false passed as the default.
	 */
	public final void loadUsers(ComponentContext c) {
		StateHolder5 holder = new StateHolderImpl();
		holder.set(props.getBoolean(53, false));
		state.checked = (Boolean) holder.value;
	}
	
	public final void copyStateTo(ComponentState from, ComponentState to) {
		final CheckBoxState ffcb = (CheckBoxState) from;
		final CheckBoxState ttcb = (CheckBoxState) to;
		ttcb.checked = ffcb.checked;
	}
	
	public final boolean hasStateTransfer() {
		return true;
	}
	
	@Override
	public final BaseComponent makeShallowCopy() {
		final FntCheckBoxComponent c = (FntCheckBoxComponent) super.makeShallowCopy();
		c.state = new CheckBoxState();
		return c;
	}
	
	public final ComponentState getStateContainer() {
		return state;
	}
	
	public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
		switch (eventHandler.id) {
		case -1048037474: 
			ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
			return null;
		case -952092468: {
			CheckedChangeEvent changeEvent = (CheckedChangeEvent) event;
			Object[] params = eventHandler.params;
			ComponentContext c = (ComponentContext) params[0];
			boolean check = changeEvent.isChecked;
			final ScopedComponent checkedAction = (ScopedComponent) params[1];
			final ScopedComponent uncheckedAction = (ScopedComponent) params[2];
			FntCheckBoxComponent component = (FntCheckBoxComponent) eventHandler.holder;
			// The model is written before the action runs and before the state update is queued.
			ModelRef modelRef = ModelTreeUtil.getModel(component.props, component.treeState);
			ModelTreeUtil.setValue(modelRef, check);
			
			if (check && checkedAction != null) {
				checkedAction.release();
			}
			else if (!check && uncheckedAction != null) {
				uncheckedAction.release();
			}
			// The update is queued only when the context has a component scope; the model write
			// and the action above happen either way.
			if (c.componentScope != null) {
				c.updateState(new PendingStateUpdate(0, (Object) check), 
						"updateState:FigNTCheckBoxComponent.updateChecked");
			}
			return null;
		}
		default:
			break;
		}
		return null;
	}

}
