/*
 * Tray view that passes every touch to its LiveStatusContainer before normal dispatch, so the
 * container's visibilityHelper schedules hiding after idle time.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SocialPlayerTrayView extends ContentViewBase {
	public LiveStatusContainer autoChainController;

	// Any touch keeps the tray shown and restarts the delayed hide message.
	@Override
	public final boolean dispatchTouchEvent(MotionEvent ev) {
		final LiveStatusContainer container = this.autoChainController;
		// Without a controller set, touches pass through unchanged.
		if (container != null) {
			container.setVisible(true);
			// Removing pending messages first leaves only the latest touch's message queued, so
			// the tray hides one delay after the last touch rather than the first. The delay in
			// milliseconds comes from a GatekeeperStore long value.
			container.visibilityHelper.removeMessages(1);
			container.visibilityHelper.sendMessageDelayed(container.visibilityHelper.obtainMessage(1), ((GatekeeperStore) ServiceLocator.get(0, 41425, ((AutoplayConfig) ServiceLocator.get(0, 25700, container.injector)).injector)).getLong(565625723946288L));
		}
		return super.dispatchTouchEvent(ev);
	}

	public void setSocialPlayerTrayInteractionAutoChainController(LiveStatusContainer interactionChainer) {
		this.autoChainController = interactionChainer;
	}

	public SocialPlayerTrayView(Context context) {
		this(context, null);
	}

	public SocialPlayerTrayView(final Context context, final AttributeSet set) {
		this(context, set, 0);
	}

	public SocialPlayerTrayView(final Context context, final AttributeSet set, final int n) {
		super(context, set, n);
	}
}
