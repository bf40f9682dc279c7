/*
 * Builds and parses the paged up-next query for a single video. buildQuery sets the named query
 * arguments from the constructor's values. parseResult passes the model nested two levels under
 * the result value, with the video id, to NextVideoProvider, which forms the page.
 */
package app.livingroom;

import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape1S0000000_1;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class UpNextQuery implements ColorScheme {
	private ScopeSnapshot injector;
	private final FbDataConnectionManager dataConnectionManager;
	private final String videoId;
	private final String entryPoint;
	private final String surface;
	private final String chainingContext;
	private final ArrayNode trackingNodes;

	public UpNextQuery(InjectorContext injector2, String videoId2, String entryPoint2, String surface2, String chainingContext2, ArrayNode trackingNodes2) {
		this.injector = new ScopeSnapshot(2, injector2);
		this.dataConnectionManager = FbDataConnectionManager.A00(injector2);
		this.videoId = videoId2;
		this.entryPoint = entryPoint2;
		this.surface = surface2;
		this.chainingContext = chainingContext2;
		this.trackingNodes = trackingNodes2;
	}

	@Override
	public final PageResult parseResult(GraphQLResult result, Object cursor) {
		// Both nested levels must be present below the result value; if either is missing,
		// parseResult returns null.
		int n2 = result != null && ((ReactionDataResult) (Object) result).value != null && ((GSTModelShape1S0000000) ((ReactionDataResult) (Object) result).value).A8R(1666) != null && ((GSTModelShape1S0000000) ((ReactionDataResult) (Object) result).value).A8R(1666).A8R(1669) != null ? 1 : 0;
		if (n2 != 0) {
			final NextVideoProvider nextVideoProvider = (NextVideoProvider) ServiceLocator.get(1, 16953, this.injector);
			final String s = this.videoId;
			final GSTModelShape1S0000000 a8r = ((GSTModelShape1S0000000) ((ReactionDataResult) (Object) result).value).A8R(1666).A8R(1669);
			return nextVideoProvider.fetch(s, a8r);
		}
		return null;
	}

	@Override
	public final GraphQLQuery2 buildQuery(FetchParams3 params, Object o) {
		final SocialQueryHelper socialQueryHelper = (SocialQueryHelper) ServiceLocator.get(0, 26177, this.injector);
		final String videoId = this.videoId;
		String s = this.entryPoint;
		// These are the same defaults as in ChannelQuery: UNKNOWN for a null entry point and
		// SOCIAL_PLAYER_UP_NEXT for a null surface.
		if (s == null) {
			s = "UNKNOWN";
		}
		String s2 = this.surface;
		if (s2 == null) {
			s2 = "SOCIAL_PLAYER_UP_NEXT";
		}
		final String chainingContext = this.chainingContext;
		final String cursor = params.afterCursor;
		this.dataConnectionManager.A08();
		final ArrayNode trackingNodes = this.trackingNodes;
		String string = null;
		// Tracking nodes travel as their JSON text, or as null when there are none.
		if (trackingNodes != null) {
			string = trackingNodes.toString();
		}
		final GQSQStringShape1S0000000_1 query = new GQSQStringShape1S0000000_1(63);
		query.A0I(socialQueryHelper.topicsSource.getTopics(), 8);
		SocialQueryHelper.addCommonArgs(socialQueryHelper, query, s2);
		query.A09("video_id", videoId);
		query.A09("video_channel_entry_point", s);
		query.A09("video_channel_chaining_context", chainingContext);
		// Each page asks for five stories.
		query.A07("num_stories", 5);
		query.A09("device_id", null);
		query.A05("include_predicted_feed_topics", socialQueryHelper.predictedTopicsFlag.isEnabled());
		// videoId is passed here even when it is null, unlike in ChannelQuery, which passes it
		// only when present.
		query.A0H(videoId, 11);
		if (cursor != null) {
			query.A0H(cursor, 4);
		}
		query.A0I(true, 4);
		// The tracking string is passed even when it is null, not skipped.
		query.A0H(string, 54);
		return query;
	}
}
