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
			// When the status is unchanged there is no event and no refetch, but A05 still gets
			// the new value.
			if (a10 != plugin.A01) {
				// An unexpected transition triggers a fresh status fetch instead of being applied.
				if (!BroadcastStatusTransitions.isValid(plugin.A01, a10)) {
					this.owner.fetchStatus(this.owner.videoId, true);
					return;
				}
				plugin.A01 = a10;
				final VideoPlayerEventBus eventBus = plugin.eventBus;
				if (eventBus != null) {
					eventBus.dispatchEvent(new BroadcastStatusEvent(a10));
				}
				final PlaybackStatus playbackController = plugin.playbackController;
				// Only a LIVE status with a playback controller calls A04 with the current player
				// state; every other case calls A03.
				if (playbackController != null && plugin.A01 == GraphQLVideoBroadcastStatus.LIVE) {
					LiveVideoStatusPlugin.A04(plugin, playbackController.getPlayerState());
				} else {
					LiveVideoStatusPlugin.A03(plugin);
				}
			}
			LiveVideoStatusPlugin.A05(plugin, value);
			return;
		}
		// An empty result resets A01 to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, announces it, and then
		// passes null to A05.
		final LiveStatusTarget target = this.owner.target;
		LiveVideoStatusPlugin.A03(target.plugin);
		final LiveVideoStatusPlugin plugin2 = target.plugin;
		final GraphQLVideoBroadcastStatus unset_OR_UNRECOGNIZED_ENUM_VALUE = GraphQLVideoBroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
		plugin2.A01 = unset_OR_UNRECOGNIZED_ENUM_VALUE;
		final VideoPlayerEventBus eventBus2 = plugin2.eventBus;
		if (eventBus2 != null) {
			eventBus2.dispatchEvent(new BroadcastStatusEvent(unset_OR_UNRECOGNIZED_ENUM_VALUE));
		}
		LiveVideoStatusPlugin.A05(target.plugin, null);
	}
}
