/*
 * Runnable holding a LiveVideoStatusPlugin whose run rewrites the plugin's story field in place,
 * so later readers of plugin.story see the updated story.
 */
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
		// Replaces story with StoryUpdater's result for LIVE_STOPPED; does nothing when story is null.
		if (plugin.story != null) {
			final GraphQLStory a08 = StoryUpdater.update((StoryUpdater) ServiceLocator.get(2, 17301, plugin.injector), plugin.story, GraphQLVideoBroadcastStatus.LIVE_STOPPED, null);
			// The result is stored even when StoryUpdater returns null, and later runs then leave
			// story alone.
			plugin.story = a08;
		}
	}

	public LiveStatusStoryRunnable(final LiveVideoStatusPlugin plugin) {
		super();
		this.plugin = plugin;
	}
}
