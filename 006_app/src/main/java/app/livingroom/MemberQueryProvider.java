package app.livingroom;

/** The GraphQL client the admin list sends its own queries through. */
public final class MemberQueryProvider {
    public final GraphServiceClient client;

    public MemberQueryProvider(InjectorLike injector) {
        this.client = GraphServiceClient.get(injector);
    }
}
