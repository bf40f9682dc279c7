/*
 * Hides a LiveStatusContainer when a message with what 1 arrives, holding the container only
 * through a weak reference so a pending delayed message does not keep it reachable.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class AutoChainHandler extends Handler {
	private final WeakReference controllerRef;

	public AutoChainHandler(LiveStatusContainer container) {
		super();
		this.controllerRef = new WeakReference(container);
	}

	@Override
	public final void handleMessage(Message msg) {
		// A cleared reference means the container is gone, and the message is then dropped.
		final LiveStatusContainer liveStatusContainer = (LiveStatusContainer) this.controllerRef.get();
		if (liveStatusContainer != null) {
			switch (msg.what) {
				// Message 1 hides the tray after the idle delay.
				case 1: {
					liveStatusContainer.setVisible(false);
					break;
				}
			}
		}
	}
}
