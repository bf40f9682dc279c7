/*
 * Listens for editor actions on the stars text field. For action ids 6 or 0, it fires the send
 * event id used by the send button.
 */
package app.livingroom;

import android.view.KeyEvent;
import android.widget.TextView;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class SendStarsEditorActionListener implements TextView.OnEditorActionListener {
	public final ComponentContext componentContext;

	public SendStarsEditorActionListener(ComponentContext context) {
		this.componentContext = context;
	}

	@Override
	public final boolean onEditorAction(TextView view, int i, KeyEvent event) {
		if (i == 6 || i == 0) {
			ComponentContext context = this.componentContext;
			EventHandler handler = ComponentUtils.createEventHandler(context, 1166030424, new Object[]{context});
			ViewEvent viewEvent = new ViewEvent();
			handler.dispatch(viewEvent);
		}

		// Returning false leaves the text view's default action handling in place.
		return false;
	}
}
