/*
 * Player event carrying a sequence, an offset, a timestamp and a broadcast status looked up from
 * its name, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback.
 */
package app.livingroom;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;

public final class LiveVideoDelayEvent implements PlayerEvent {
	public final int sequence;
	public final int offset;
	public final int timestamp;
	public final GraphQLVideoBroadcastStatus broadcastStatus;
	public final boolean notVodReady;

	public LiveVideoDelayEvent(final int sequence, final int offset, final int timestamp, final String s) {
		this.sequence = sequence;
		this.offset = offset;
		this.timestamp = timestamp;
		this.broadcastStatus = (GraphQLVideoBroadcastStatus) EnumHelper.A00(s, GraphQLVideoBroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
		// Like LiveBroadcastStatusEvent, the event precomputes notVodReady for its subscriber.
		this.notVodReady = (this.broadcastStatus != GraphQLVideoBroadcastStatus.VOD_READY);
	}
}
