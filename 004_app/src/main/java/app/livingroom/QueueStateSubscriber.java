/*
 * Shows or hides the replay bar on animation-state events. A live bar or a SHOWN state makes it
 * visible. A HIDDEN state on a non-live bar makes it gone. Any other state leaves it unchanged.
 */
package app.livingroom;

import android.view.View;

public final class QueueStateSubscriber extends VideoPlayerEventSubscriber {
	public final LivingRoomReplayQueueBarPlugin plugin;

	public QueueStateSubscriber(LivingRoomReplayQueueBarPlugin plugin) {
		this.plugin = plugin;
	}

	public final Class getEventType() {
		return AnimationStateEvent.class;
	}

	public final void handleEvent(Event event) {
		AnimationStateEvent animationEvent = (AnimationStateEvent) event;

		if (!this.plugin.isLive &&
				animationEvent.state != VisibilityState2.SHOWN) {
			if (animationEvent.state == VisibilityState2.HIDDEN) {
				this.plugin.replayView.setVisibility(View.GONE);
			}
		} else {
			this.plugin.replayView.setVisibility(View.VISIBLE);
		}
	}
}
