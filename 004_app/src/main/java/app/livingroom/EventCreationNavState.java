package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;

/** Where event creation or editing was opened from: the logging mechanism and surface. */
public final class EventCreationNavState {
    public final GraphQLEventsLoggerActionMechanism mechanism;
    public final GraphQLEventsLoggerActionSurface surface;

    public EventCreationNavState(GraphQLEventsLoggerActionMechanism mechanism, GraphQLEventsLoggerActionSurface surface) {
        this.mechanism = mechanism;
        this.surface = surface;
    }
}
