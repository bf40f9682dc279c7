package app.livingroom;

import android.view.View;

import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;

/**
 * Shows the plugin's live badge while the broadcast is live and no ad break is on.
 */
public final class LiveBadgeRunnable implements Runnable {
	public final LiveVideoStatusPlugin plugin;

	@Override
	public final void run() {
		final LiveVideoStatusPlugin plugin = this.plugin;
		final boolean live = plugin.broadcastStatus == GraphQLVideoBroadcastStatus.LIVE;
		plugin.liveBadge.setVisibility(live && !plugin.inAdBreak ? View.VISIBLE : View.GONE);
	}

	public LiveBadgeRunnable(final LiveVideoStatusPlugin plugin) {
		super();
		this.plugin = plugin;
	}
}
