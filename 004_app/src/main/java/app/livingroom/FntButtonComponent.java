/*
 * Builds a styled button from template props: a style name and a size name each map to a bit flag,
 * the two are OR-ed into one value, and the label, icon, enabled flag and test key are copied onto
 * the builder. When the button is enabled, a click goes to an event handler whose id
 * dispatchOnEvent matches, and that branch releases the click action found under props key 53. An
 * empty or unknown style or size name throws IllegalArgumentException before anything is built.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;

import com.facebook.litho.Component;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.ComponentContext;

public final class FntButtonComponent extends BaseComponent {
	
	@Comparable(type = 13)
	public TemplateContext treeState;
	
	@Comparable(type = 13)
	public ComponentProps2 props;
	
	public FntButtonComponent() {
		super("FigNTButtonComponent");
	}
	
	public final Component onCreateLayout(ComponentContext c) {
		final ComponentProps2 props = this.props;
		TemplateContext state = this.treeState;
		// May be null; a null action drops the test key, and a click then does nothing.
		final ScopedComponent clickAction = ComponentFactoryWithData.findComponent(props, 53, state);
		String buttonStyle = props.getString(54);
		int styleFlag;
		if (TextUtils.isEmpty(buttonStyle)) {
			throw new IllegalArgumentException("The button style was not specified");
		}
		else 
			switch (buttonStyle) {
			case "FLAT_PRIMARY": 
				styleFlag = 1024;
				break;
			case "FLAT_SECONDARY": 
				styleFlag = 2048;
				break;
			case "OUTLINE_PRIMARY": 
				styleFlag = 4096;
				break;
			case "OUTLINE_SECONDARY": 
				styleFlag = 8192;
				break;
			case "OUTLINE_WHITE": 
				styleFlag = 16384;
				break;
			case "FILLED": 
				styleFlag = 256;
				break;
			default:
				throw new IllegalArgumentException("Unsupported button style = " + buttonStyle);
			}
		// The size flag starts at 1 for SMALL; FILLED with MEDIUM, for example, gives 256 | 2 =
		// 258.
		int sizeFlag = 1;
		String buttonSize = props.getString(58);
		if (TextUtils.isEmpty(buttonSize)) {
			throw new IllegalArgumentException("The button size was not specified");
		}
		else 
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
				throw new IllegalArgumentException("Unsupported button size = " + buttonSize);
			}
		String label = props.getString(57);
		boolean enabled = props.getBoolean(55, true);
		Drawable icon = DrawableProps.getDrawable(c, state, props, 56);
		String testKey = props.getString(33);
		
		ComponentBuilderCBuilderShape0_0S0300000 builder = StyledButton.createStyled(c);
		builder.A29(styleFlag | sizeFlag, 68);
		builder.A2l(label, 4);
		((StyledButton) builder.A02).icon = icon;
		builder.A08(enabled);
		builder.A1U(clickAction == null ? null : testKey);
		// A disabled button gets no click handler at all.
		builder.A04(enabled ? ComponentUtils.newEventHandler(c, -1351902487, 
				new Object[]{c, clickAction}) : null);
		
		return builder.A09();
	}
		
	public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
		switch (eventHandler.id) {
		case -1048037474: 
			ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
			break;
		case -1351902487: 
			// params[1] is the click action packed into the handler in onCreateLayout, or null.
			final ScopedComponent componentClickAction = (ScopedComponent) 
					eventHandler.params[1];
			if (componentClickAction != null) {
				componentClickAction.release();
			}
			break;
		default:
			break;
		}
		return null;
	}

}
