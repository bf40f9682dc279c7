package app.livingroom;

import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLStory;

public final class LiveStatusStoryRunnable implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.feed.video.inline.status.LiveVideoStatusPlugin$3";
	public final LiveVideoStatusPlugin plugin;

	@Override
	public final void run() {
		final LiveVideoStatusPlugin plugin = this.plugin;
		// Replaces A0F with StoryUpdater's result for LIVE_STOPPED; does nothing when A0F is null.
		if (plugin.A0F != null) {
			final GraphQLStory a08 = StoryUpdater.update((StoryUpdater) ServiceLocator.get(2, 17301, plugin.A04), plugin.A0F, GraphQLVideoBroadcastStatus.LIVE_STOPPED, null);
			plugin.A0F = a08;
		}
	}

	public LiveStatusStoryRunnable(final LiveVideoStatusPlugin plugin) {
		super();
		this.plugin = plugin;
	}
}
