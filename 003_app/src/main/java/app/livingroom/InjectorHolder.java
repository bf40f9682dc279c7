package app.livingroom;

public final class InjectorHolder {
    public final GraphServiceClient injectorHolder;

    /**
     * The GraphServiceClient is resolved once, at construction.
     */
    public InjectorHolder(InjectorContext injectorContext) {
        this.injectorHolder = GraphServiceClient.getInstance(injectorContext);
    }
}
