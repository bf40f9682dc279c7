package app.livingroom;

import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Applies a fetched broadcast status to the owner's plugin. Failures are ignored and the current
 * status is left as is.
 */
public final class LiveStatusCallback extends FailureHandler {
	public final LiveStatusFetcher owner;

	public LiveStatusCallback(LiveStatusFetcher owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void handleFailure(final Throwable t) {
	}

	@Override
	public final void onSuccess(final Object o) {
		final GraphQLResult graphQLResult = (GraphQLResult) o;
		if (graphQLResult != null && ((ReactionDataResult) (Object) graphQLResult).value != null) {
			final LiveVideoStatusPlugin plugin = this.owner.target.plugin;
			final Object value = ((ReactionDataResult) (Object) graphQLResult).value;
			final GraphQLVideoBroadcastStatus a10 = GSTModelShape1S0000000.A10((TreeModel) value, 1018946851);
			// When the status is unchanged there is no event and no refetch, but updateStory still gets
			// the new value.
			if (a10 != plugin.broadcastStatus) {
				// An unexpected transition triggers a fresh status fetch instead of being applied.
				if (!BroadcastStatusTransitions.isValid(plugin.broadcastStatus, a10)) {
					this.owner.fetchStatus(this.owner.videoId, true);
					return;
				}
				plugin.broadcastStatus = a10;
				final VideoPlayerEventBus eventBus = plugin.eventBus;
				if (eventBus != null) {
					eventBus.dispatchEvent(new BroadcastStatusEvent(a10));
				}
				final PlaybackStatus playbackController = plugin.playbackController;
				// Only a LIVE status with a playback controller calls updateViewerCount with the current
				// player state; every other case calls showWithoutPlayback.
				if (playbackController != null && plugin.broadcastStatus == GraphQLVideoBroadcastStatus.LIVE) {
					LiveVideoStatusPlugin.updateViewerCount(plugin, playbackController.getPlayerState());
				} else {
					LiveVideoStatusPlugin.showWithoutPlayback(plugin);
				}
			}
			LiveVideoStatusPlugin.updateStory(plugin, value);
			return;
		}
		// An empty result resets broadcastStatus to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, announces it, and
		// then passes null to updateStory.
		final LiveStatusTarget target = this.owner.target;
		LiveVideoStatusPlugin.showWithoutPlayback(target.plugin);
		final LiveVideoStatusPlugin plugin2 = target.plugin;
		final GraphQLVideoBroadcastStatus unset_OR_UNRECOGNIZED_ENUM_VALUE = GraphQLVideoBroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
		plugin2.broadcastStatus = unset_OR_UNRECOGNIZED_ENUM_VALUE;
		final VideoPlayerEventBus eventBus2 = plugin2.eventBus;
		if (eventBus2 != null) {
			eventBus2.dispatchEvent(new BroadcastStatusEvent(unset_OR_UNRECOGNIZED_ENUM_VALUE));
		}
		LiveVideoStatusPlugin.updateStory(target.plugin, null);
	}
}
