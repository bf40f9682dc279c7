package app.livingroom;

/**
 * The lead forms of one boost flow, fetched through the injector's graph service client.
 */
public final class FormsStore {
    public final GraphServiceClient service;

    public FormsStore(InjectorContext injectorContext) {
        this.service = GraphServiceClient.getInstance(injectorContext);
    }
}
