package app.livingroom;

import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;

public final class LiveBroadcastStatusSubscriber extends VideoPlayerEventSubscriber {
	public final LiveVideoStatusPlugin plugin;

	@Override
	public final Class getEventClass() {
		return LiveBroadcastStatusEvent.class;
	}

	@Override
	public final void handleEvent(final Event event) {
		final LiveBroadcastStatusEvent liveBroadcastStatusEvent = (LiveBroadcastStatusEvent) (Object) event;
		// A status other than VOD_READY goes to showBroadcastStatus and VOD_READY goes to
		// onRecordingReady; updateStatusSequence gets the sequence either way, after the status call.
		if (liveBroadcastStatusEvent.notVodReady) {
			this.plugin.showBroadcastStatus(liveBroadcastStatusEvent.broadcastStatus);
		} else {
			this.plugin.onRecordingReady(liveBroadcastStatusEvent.broadcastStatus);
		}
		this.plugin.updateStatusSequence(liveBroadcastStatusEvent.sequence);
	}

	public LiveBroadcastStatusSubscriber(final LiveVideoStatusPlugin plugin) {
		super();
		this.plugin = plugin;
	}
}
