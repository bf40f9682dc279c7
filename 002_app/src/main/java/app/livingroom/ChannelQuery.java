/*
 * Builds and parses the paged next-videos query for a video channel. buildQuery sets the named
 * query arguments from the constructor's values, and a GatekeeperStore flag decides
 * include_related_living_rooms. parseResult hands the nested model of the result, together with
 * the start video id, to NextVideoProvider, which forms the page.
 */
package app.livingroom;

import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape1S0000000_1;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;

public final class ChannelQuery implements ColorScheme {
	private ScopeSnapshot scope;
	private final FbDataConnectionManager dataConnectionManager;
	private final String channelId;
	private final String videoId;
	private final String surface;
	private final String entryPoint;
	private final String chainingContext;
	private final ArrayNode trackingNodes;

	public ChannelQuery(InjectorContext scope2, String videoId2, String channelId2, String entryPoint2, String surface2, String chainingContext2, ArrayNode trackingNodes2) {
		this.scope = new ScopeSnapshot(3, scope2);
		this.dataConnectionManager = FbDataConnectionManager.A00(scope2);
		this.videoId = videoId2;
		this.channelId = channelId2;
		this.entryPoint = entryPoint2;
		this.surface = surface2;
		this.trackingNodes = trackingNodes2;
		this.chainingContext = chainingContext2;
	}

	@Override
	public final PageResult parseResult(final GraphQLResult result, final Object o) {
		// A result counts only when the result, its value and the nested model are all non-null;
		// otherwise parseResult returns null instead of a page.
		final int n2 = (result != null && ((ReactionDataResult) (Object) result).value != null && ((GSTModelShape1S0000000) ((ReactionDataResult) (Object) result).value).A8R(1669) != null) ? 1 : 0;
		if (n2 != 0) {
			final NextVideoProvider nextVideoProvider = (NextVideoProvider) ServiceLocator.get(1, 16953, this.scope);
			final String s = this.videoId;
			final GSTModelShape1S0000000 a8r = ((GSTModelShape1S0000000) ((ReactionDataResult) (Object) result).value).A8R(1669);
			return nextVideoProvider.fetch(s, a8r);
		}
		return null;
	}

	@Override
	public final GraphQLQuery2 buildQuery(final FetchParams3 fetchParams, final Object o) {
		final SocialQueryHelper socialQueryHelper = (SocialQueryHelper) ServiceLocator.get(0, 26177, this.scope);
		final String channelId = this.channelId;
		final String videoId = this.videoId;
		String s = this.entryPoint;
		// A null entry point is sent as UNKNOWN and a null surface as SOCIAL_PLAYER_UP_NEXT, while
		// chainingContext is passed even when it is null.
		if (s == null) {
			s = "UNKNOWN";
		}
		String s2 = this.surface;
		if (s2 == null) {
			s2 = "SOCIAL_PLAYER_UP_NEXT";
		}
		final String chainingContext = this.chainingContext;
		final String cursor = fetchParams.afterCursor;
		this.dataConnectionManager.A08();
		final ArrayNode trackingNodes = this.trackingNodes;
		String string = null;
		// Tracking nodes are sent as their JSON text, or as null when there are none.
		if (trackingNodes != null) {
			string = trackingNodes.toString();
		}
		final boolean enabled = ((GatekeeperStore) ServiceLocator.get(0, 41425, ((AutoplayConfig) ServiceLocator.get(2, 25700, this.scope)).injector)).isEnabled(284150744944295L);
		// channelId is required: a null id makes checkNotNull throw before any query is built,
		// while videoId is optional.
		Preconditions.checkNotNull(channelId, StringTable.getString(586));
		final GQSQStringShape1S0000000_1 query = new GQSQStringShape1S0000000_1(62);
		query.A0I(socialQueryHelper.topicsSource.getTopics(), 8);
		SocialQueryHelper.addCommonArgs(socialQueryHelper, query, s2);
		query.A06("action_location", DraculaReturnValue.VIDEO_CHANNEL);
		query.A09("video_channel_id", channelId);
		query.A09("video_channel_entry_point", s);
		query.A09("video_channel_chaining_context", chainingContext);
		// Each page asks for five stories.
		query.A07("num_stories", 5);
		query.A05("fetch_video_title_from_media", true);
		query.A09("device_id", null);
		query.A09("tracking_code", string);
		query.A05("include_related_living_rooms", enabled);
		query.A05("include_predicted_feed_topics", socialQueryHelper.predictedTopicsFlag.isEnabled());
		// The start video and the cursor are set only when present, unlike in UpNextQuery, which
		// always passes videoId.
		if (videoId != null) {
			query.A0H(videoId, 11);
		}
		if (cursor != null) {
			query.A0H(cursor, 4);
		}
		return query;
	}
}
