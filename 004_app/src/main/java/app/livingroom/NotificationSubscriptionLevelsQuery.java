/*
 * Builds the GraphQL request that fetches notification subscription levels, using parameters that
 * a caller puts into queryParams.
 */
package app.livingroom;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;

public final class NotificationSubscriptionLevelsQuery {
    public GraphQlQueryParamSet queryParams = new GraphQlQueryParamSet();
    public boolean enabled = false;

    public final GraphQLRequest2 buildQuery() {
        // Guava's checkArgument throws IllegalArgumentException unless enabled was set to true
        // first, so callers must set the flag before building.
        Preconditions.checkArgument(this.enabled);
        EventLogExtras eventLogExtras = new EventLogExtras(GSTModelShape1S0000000.class, 1938864056, 585716977L, false, true, 0, "FetchEventsNotificationSubscriptionLevels", null, 585716977L);
        eventLogExtras.setParams(this.queryParams);
        return GraphQLRequest.create(eventLogExtras);
    }
}
