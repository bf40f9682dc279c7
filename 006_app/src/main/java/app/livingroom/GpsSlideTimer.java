/*
 * Counts down a slide and, only when it finishes, sends a visibility event through the overlay's
 * handler taken from the saved component context; ticks do nothing.
 */
package app.livingroom;

import android.os.CountDownTimer;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class GpsSlideTimer extends CountDownTimer {
	public final ComponentContext componentContext;

	public GpsSlideTimer(long totalMillis, long intervalMillis, ComponentContext context) {
		super(totalMillis, intervalMillis);
		this.componentContext = context;
	}

	@Override
	public final void onTick(long remaining) {
		// only the finish of the countdown is of interest
	}

	@Override
	public final void onFinish() {
		final Component component = this.componentContext.component;
		final EventHandler visibilityHandler;
		// With no component bound to the context, nothing is dispatched.
		if (component == null) {
			visibilityHandler = null;
		} else {
			// The cast requires the context's component to be a GpsOverlayComponent.
			visibilityHandler = ((GpsOverlayComponent) component).visibilityHandler;
		}

		if (visibilityHandler != null) {
			// Both flags are false; when this is the handler the player assigns, the player hides
			// the overlay and clears the pressed flag.
			GpsOverlayComponent.dispatch(visibilityHandler, false, false);
		}
	}
}
