/*
 * Routes LiveVideoDelayEvent to a LiveVideoStatusPlugin the same way LiveBroadcastStatusSubscriber
 * routes status events; the offset and timestamp are not read here.
 */
package app.livingroom;

import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;

public final class LiveVideoDelayEventSubscriber extends VideoPlayerEventSubscriber {
	public final LiveVideoStatusPlugin plugin;

	@Override
	public final Class getEventClass() {
		return LiveVideoDelayEvent.class;
	}

	@Override
	public final void handleEvent(final Event event) {
		final LiveVideoDelayEvent liveVideoDelayEvent = (LiveVideoDelayEvent) (Object) event;
		if (liveVideoDelayEvent.notVodReady) {
			this.plugin.showBroadcastStatus(liveVideoDelayEvent.broadcastStatus);
		} else {
			this.plugin.onRecordingReady(liveVideoDelayEvent.broadcastStatus);
		}
		// updateStatusSequence runs after the status call in both branches.
		this.plugin.updateStatusSequence(liveVideoDelayEvent.sequence);
	}

	public LiveVideoDelayEventSubscriber(final LiveVideoStatusPlugin plugin) {
		super();
		this.plugin = plugin;
	}
}
