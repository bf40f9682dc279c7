package app.livingroom;

import android.os.Handler;

import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;

public final class LiveStatusPlaybackSubscriber extends BaseEventSubscriber {
	public final LiveVideoStatusPlugin plugin;

	@Override
	public final Class getEventClass() {
		return PlaybackStartedEvent.class;
	}

	@Override
	public final void handleEvent(final Event event) {
		// Skipped while inAdBreak is set, which LiveStatusChangeSubscriber does for any state other than
		// NONE.
		if (!this.plugin.inAdBreak) {
			this.plugin.statusView.getVisibility();
			if (this.plugin.broadcastStatus == GraphQLVideoBroadcastStatus.LIVE) {
				// Remove then post, so repeated playback starts leave a single queued viewerCountRunnable.
				final LiveVideoStatusPlugin plugin = this.plugin;
				((Handler) ServiceLocator.get(1, 33956, plugin.injector)).removeCallbacks(plugin.viewerCountRunnable);
				final LiveVideoStatusPlugin plugin2 = this.plugin;
				((Handler) ServiceLocator.get(1, 33956, plugin2.injector)).post(plugin2.viewerCountRunnable);
			}
		}
	}

	public LiveStatusPlaybackSubscriber(final LiveVideoStatusPlugin plugin, final RichVideoPlayerPlugin richVideoPlayerPlugin) {
		super(richVideoPlayerPlugin, false);
		this.plugin = plugin;
	}
}
