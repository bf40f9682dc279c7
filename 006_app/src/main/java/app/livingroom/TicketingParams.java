package app.livingroom;

import android.content.Context;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;

/** What the ticket purchase flow opens with: the event, the mechanism that opened it and its analytics. */
public final class TicketingParams {
    public final Context context;
    public final String eventId;
    public final GraphQLEventsLoggerActionMechanism mechanism;
    public final EventAnalyticsParams analyticsParams;

    public TicketingParams(TicketingParamsBuilder builder) {
        this.context = builder.context;
        this.eventId = builder.eventId;
        this.mechanism = builder.mechanism;
        this.analyticsParams = builder.analyticsParams;
    }

    public static TicketingParamsBuilder newBuilder(Context context, String eventId) {
        return new TicketingParamsBuilder(context, eventId);
    }
}
