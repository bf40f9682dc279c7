/*
 * Player event carrying a sequence number and a broadcast status looked up from its string name,
 * with UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the fallback.
 */
package app.livingroom;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;

public final class LiveBroadcastStatusEvent implements PlayerEvent {
	public final int sequence;
	public final GraphQLVideoBroadcastStatus broadcastStatus;
	public final boolean notVodReady;

	public LiveBroadcastStatusEvent(final int sequence, final String s) {
		this.sequence = sequence;
		this.broadcastStatus = (GraphQLVideoBroadcastStatus) EnumHelper.A00(s, GraphQLVideoBroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
		// notVodReady is fixed at construction, so subscribers branch on it without comparing
		// statuses.
		this.notVodReady = (this.broadcastStatus != GraphQLVideoBroadcastStatus.VOD_READY);
	}
}
