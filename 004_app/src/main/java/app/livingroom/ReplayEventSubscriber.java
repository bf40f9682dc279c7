/*
 * Handles orientation changes in a fixed order. It stores the new orientation in the plugin's
 * queuePosition, reattaches the bar view to the banner controller, then rebuilds the bar from the
 * current params. The rebuild comes last so that showFullscreen sees the new orientation.
 */
package app.livingroom;

public final class ReplayEventSubscriber extends VideoPlayerEventSubscriber {
	public final LivingRoomReplayQueueBarPlugin plugin;

	public ReplayEventSubscriber(LivingRoomReplayQueueBarPlugin plugin) {
		this.plugin = plugin;
	}

	public final Class getEventType() {
		return OrientationChangedEvent.class;
	}

	public final void handleEvent(Event event) {
		OrientationChangedEvent orientationChangedEvent = (OrientationChangedEvent) event;
		this.plugin.queuePosition = orientationChangedEvent.orientation;
		((LivingRoomBannerController) ServiceLocator.getInstance(2, 25212, this.plugin.serviceLocator))
				.reattachView(this.plugin.replayView);
		LivingRoomReplayQueueBarPlugin.updateReplayBar(this.plugin, this.plugin.getRichVideoPlayerParams());
	}
}
