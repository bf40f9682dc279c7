/*
 * Listens for PlayerStateChangedEvent on behalf of a LiveVideoStatusPlugin, reading the plugin's
 * broadcastStatus and injector to drive its live badge and viewer count from the new player state.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;

public final class LiveStatusBroadcastSubscriber extends BaseEventSubscriber {
	public final LiveVideoStatusPlugin plugin;

	@Override
	public final Class getEventClass() {
		return PlayerStateChangedEvent.class;
	}

	@Override
	public final void handleEvent(final Event event) {
		final PlayerStateChangedEvent playerStateChangedEvent = (PlayerStateChangedEvent) event;
		this.plugin.statusView.getParent();
		this.plugin.statusView.getVisibility();
		// Both conditions are needed: PLAYING while not LIVE, or LIVE in any other state, leaves
		// the badge runnable untouched.
		if (playerStateChangedEvent.state == PlayerState2.PLAYING && this.plugin.broadcastStatus == GraphQLVideoBroadcastStatus.LIVE) {
			// Removing before posting leaves at most one queued liveBadgeRunnable from this path when
			// PLAYING events repeat.
			final LiveVideoStatusPlugin plugin = this.plugin;
			((Handler) ServiceLocator.get(1, 33956, plugin.injector)).removeCallbacks(plugin.liveBadgeRunnable);
			final LiveVideoStatusPlugin plugin2 = this.plugin;
			((Handler) ServiceLocator.get(1, 33956, plugin2.injector)).post(plugin2.liveBadgeRunnable);
		}
		// updateViewerCount runs for every player state, not only PLAYING while LIVE.
		LiveVideoStatusPlugin.updateViewerCount(this.plugin, playerStateChangedEvent.state);
	}

	public LiveStatusBroadcastSubscriber(final LiveVideoStatusPlugin plugin, final RichVideoPlayerPlugin richVideoPlayerPlugin) {
		super(richVideoPlayerPlugin, false);
		this.plugin = plugin;
	}
}
