/*
 * Collects what TicketingParams copies: the context and event id are fixed at construction, while
 * the mechanism and analytics params are set later through setters that return this same builder
 * for chaining.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;

public final class TicketingParamsBuilder {
    public final Context context;
    public final String eventId;
    /**
     * Stays null when setMechanism is never called, and TicketingParams then copies that null.
     */
    public GraphQLEventsLoggerActionMechanism mechanism;
    public EventAnalyticsParams analyticsParams;

    public TicketingParamsBuilder(Context context, String eventId) {
        this.context = context;
        this.eventId = eventId;
    }

    public final TicketingParamsBuilder setMechanism(GraphQLEventsLoggerActionMechanism mechanism) {
        this.mechanism = mechanism;
        return this;
    }

    public final TicketingParamsBuilder setAnalyticsParams(EventAnalyticsParams analyticsParams) {
        this.analyticsParams = analyticsParams;
        return this;
    }
}
