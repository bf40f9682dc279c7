package app.livingroom;

/** Changes who can see an event, through the GraphQL client of the scope it is made in. */
public final class EventPrivacyMutator {
    public final GraphServiceClient client;

    private EventPrivacyMutator(InjectorContext injectorContext) {
        this.client = GraphServiceClient.get(injectorContext);
    }

    public static EventPrivacyMutator get(InjectorContext injectorContext) {
        return new EventPrivacyMutator(injectorContext);
    }
}
