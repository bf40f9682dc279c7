package app.livingroom;

/** The query for an event's notification settings: its parameters, and whether the required ones are set. */
public class EventsNotificationSettingsQuery {
    public final GraphQLQuery2 params = new GraphQLQuery2(EventsNotificationSettingsQuery.class, null, "EventsNotificationSettingsQuery");
    public boolean hasRequiredParams;
}
