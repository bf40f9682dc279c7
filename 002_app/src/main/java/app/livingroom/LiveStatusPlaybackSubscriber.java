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
		// Skipped while A0A is set, which LiveStatusChangeSubscriber does for any state other than
		// NONE.
		if (!this.plugin.A0A) {
			this.plugin.A0I.getVisibility();
			if (this.plugin.A01 == GraphQLVideoBroadcastStatus.LIVE) {
				// Remove then post, so repeated playback starts leave a single queued A0K.
				final LiveVideoStatusPlugin plugin = this.plugin;
				((Handler) ServiceLocator.get(1, 33956, plugin.A04)).removeCallbacks(plugin.A0K);
				final LiveVideoStatusPlugin plugin2 = this.plugin;
				((Handler) ServiceLocator.get(1, 33956, plugin2.A04)).post(plugin2.A0K);
			}
		}
	}

	public LiveStatusPlaybackSubscriber(final LiveVideoStatusPlugin plugin, final RichVideoPlayerPlugin richVideoPlayerPlugin) {
		super(richVideoPlayerPlugin, false);
		this.plugin = plugin;
	}
}
