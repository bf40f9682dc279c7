/*
 * Litho component that draws a white fill at alpha 200 of 255; CommentReplyComponent adds one to
 * the name row of spam comments. The dimmed prop decides whether the overlay gets a click handler,
 * and dispatchOnEvent answers that click with no action, while error events go to
 * ComponentUtils.dispatchError.
 */
package app.livingroom;

import android.graphics.Color;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class DimOverlayComponent extends Component {
	@com.facebook.litho.annotations.Comparable(type = 3)
	public boolean dimmed;

	public DimOverlayComponent() {
		super("CommentDimOverlayComponent");
	}

	/**
	 * The builder wraps a fresh instance, so each create call yields an independent component
	 * whose dimmed stays false unless set.
	 */
	public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext context) {
		ComponentBuilderCBuilderShape0_0S0100000 builder = new ComponentBuilderCBuilderShape0_0S0100000(8);
		DimOverlayComponent instance = new DimOverlayComponent();
		builder.A0u(context, 0, 0, instance);
		builder.A00 = instance;
		return builder;
	}

	@Override
	public final Component onCreateLayout(ComponentContext context) {
		boolean booleanValue = dimmed;
		ComponentBuilderCBuilderShape0_0S0300000 overlay = DividerComponentFactory.create(context);
		overlay.A29(Color.argb(200, 255, 255, 255), 8);
		overlay.flexShrink(0.0F);
		overlay.A1R(YogaPositionType.A01);
		overlay.A1H(YogaEdge.ALL, 0.0F);
		// Only a dimmed overlay swallows clicks
		overlay.A04(booleanValue ? ComponentUtils.newEventHandler(context, -1351902487, new Object[]{context}) : null);
		return overlay.A20();
	}

	@Override
	public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
		switch (eventHandler.id) {
		case -1351902487:
			return null;
		// The context stored in the handler's params is the one errors are reported against.
		case -1048037474:
			ComponentUtils.dispatchError((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
			return null;
		default:
			return null;
		}
	}
}
