/*
 * Builds a holder for the GraphQL subscription connector looked up from an injector; the
 * constructor is private, so create is the only way to get one.
 */
package app.livingroom;

import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;

public final class CalendarModelFactory {
    public final GraphQLSubscriptionConnector connector;

    private CalendarModelFactory(InjectorContext injector) {
        GraphServiceClient.create(injector);
        this.connector = GraphQLSubscriptionConnector.getInstance(injector);
        MainThreadExecutor2.create(injector);
        ViewerContextProvider.get(injector);
    }

    public static final CalendarModelFactory create(InjectorContext injector) {
        return new CalendarModelFactory(injector);
    }
}
