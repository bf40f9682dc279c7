/*
 * Renders a two-state toggle button with separate labels and icons for the checked and unchecked
 * sides. The style name picks a style flag and the size name a size flag, and the OR of the two
 * must be one of six accepted values or it is replaced. The checked flag lives in
 * ToggleButtonState, seeded from props key 54. After a change event writes the model and releases
 * the matching action, the flag is updated through a type-0 state update.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;

import com.facebook.litho.Component;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.ComponentContext;

public final class FntToggleButtonComponent extends BaseComponent {
	
	@Comparable(type = 13)
	public TemplateContext treeState;
	
	@Comparable(type = 13)
	public ComponentProps2 props;
	
	@Comparable(type = 14)
	private ToggleButtonState state = new ToggleButtonState();
	
	public FntToggleButtonComponent() {
		super("FigNTToggleButtonComponent");
	}
	
	public final BaseComponent onCreateLayout(ComponentContext c) {
		ComponentProps2 props = this.props;
		TemplateContext state = this.treeState;
		boolean checked = this.state.checked;
		
		// Either action may be null; on a change only the one that matches the new value is
		// released.
		final ScopedComponent checkedAction = ComponentFactoryWithData.findComponent(props, 55, state);
		final ScopedComponent uncheckAction = ComponentFactoryWithData.findComponent(props, 62, state);
		String buttonStyle = props.getString(53);
		if (TextUtils.isEmpty(buttonStyle)) {
			throw new IllegalArgumentException("The toggle button style was not specified");
		}
		// A non-empty style is told apart only by its length: any 12-character name, such as
		// FLAT_PRIMARY, maps to 1024, any 15-character name, such as OUTLINE_PRIMARY, maps to
		// 4096, and every other length throws.
		int col = 0;
		try {
			col = buttonStyle.length();
		} 
		catch (Exception e) {
			
		}
		int styleFlag;
		switch (col) {
		case 12: 
			styleFlag = 1024;
			break;
		case 15: 
			styleFlag = 4096;
			break;
		default:
			throw new IllegalArgumentException("Unsupported toggle button style = " + buttonStyle);
		}
		// The size flag starts at 1 for SMALL, as in FntButtonComponent.
		int sizeFlag = 1;
		String buttonSize = props.getString(61);
		
		if (TextUtils.isEmpty(buttonSize)) {
			throw new IllegalArgumentException("The toggle button size was not specified");
		}
		else 
		{
			switch (buttonSize) {
			case "SMALL": 
				break;
			case "MEDIUM": 
				sizeFlag = 2;
				break;
			case "LARGE": 
				sizeFlag = 4;
				break;
			default:
				throw new IllegalArgumentException("Unsupported toggle button size = " + buttonSize);
			}
		}
		String checkedLabel = props.getString(58);
		String uncheckedLabel = props.getString(65);
		boolean enabled = props.getBoolean(56, true);
		String testKey = props.getString(38);
		Drawable checkedIcon = DrawableProps.getDrawable(c, state, props, 57);
		Drawable uncheckedIcon = DrawableProps.getDrawable(c, state, props, 63);
		
		// For example, a 15-character style with MEDIUM gives 4096 | 2 = 4098.
		int flags = styleFlag | sizeFlag;
		boolean supported;
		// Accepted values are either style flag combined with SMALL (1), MEDIUM (2) or LARGE (4).
		switch (flags) {
		case 1025:
		case 1026:
		case 1028:
		case 4097:
		case 4098:
		case 4100:
			supported = true;
			break;
		default:
			supported = false;
			break;
		}
		// Unsupported style/size combinations fall back to 1024 | 2
		if (!supported) {
			flags = 1026;
		}
		
		StyledToggleButton tbl = new StyledToggleButton();
		Component scope = c.componentScope;
		// Links the toggle to the component that owns this layout, when there is one.
		if (scope != null) {
			((BaseComponent) tbl).ownerGlobalKey = scope.globalKey;
		}
		tbl.style = flags;
		tbl.checkedText = checkedLabel;
		tbl.uncheckedText = uncheckedLabel;
		tbl.checked = checked;
		tbl.checkedIcon = checkedIcon;
		// Without an unchecked icon, the checked icon is shown in both states.
		tbl.uncheckedIcon = uncheckedIcon == null ? checkedIcon : uncheckedIcon;
		// A disabled toggle gets no change handler; params are the context and the two actions,
		// read back by index in dispatchOnEvent.
		tbl.checkedChangeHandler = enabled ? ComponentUtils.newEventHandler(c, -952092468, 
				new Object[]{c, checkedAction, uncheckAction}) : null;
		BaseComponent.getCommonProps(tbl).testKey(testKey);
		
		return tbl;
	}
	
	/**
	 * The initial flag comes from props key 54, not 53 as in the check box and switch.
	 */
	public final void loadUsers(ComponentContext c) {
		StateHolder5 holder = new StateHolderImpl();
		holder.set(props.getBoolean(54, false));
		state.checked = (Boolean) holder.value;
	}
	
	public final void copyStateTo(ComponentState from, ComponentState to) {
		ToggleButtonState fth = (ToggleButtonState) from;
		ToggleButtonState tth = (ToggleButtonState) to;
		tth.checked = fth.checked;
	}
	
	public final boolean hasStateTransfer() {
		return true;
	}
	
	@Override
	public final BaseComponent makeShallowCopy() {
		final FntToggleButtonComponent c = (FntToggleButtonComponent) super.makeShallowCopy();
		c.state = new ToggleButtonState();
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
			FntToggleButtonComponent component = (FntToggleButtonComponent) eventHandler.holder;
			ModelRef modelRef = ModelTreeUtil.getModel(component.props, component.treeState);
			// The model is written before the action runs and before the state update is queued.
			ModelTreeUtil.setValue(modelRef, check);
			
			if (check && checkedAction != null) {
				checkedAction.release();
			}
			else if (!check && uncheckedAction != null) {
				uncheckedAction.release();
			}
			// Queued only when a component scope exists; ToggleButtonState applies it as type 0.
			if (c.componentScope != null) {
				c.updateState(new PendingStateUpdate(0, (Object) check), 
						"updateState:FigNTToggleButtonComponent.updateChecked");
			}
			return null;
		}
		default:
			break;
		}
		return null;
	}

}
