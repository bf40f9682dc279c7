/*
 * Pairs an injector context with the GraphServiceClient got from it once, when the holder is made.
 */
package app.livingroom;

public final class InjectorContextHolder {
    public final InjectorContext injectorContext;
    public final GraphServiceClient injectorHolder;

    public InjectorContextHolder(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
        this.injectorHolder = GraphServiceClient.getInstance(injectorContext);
    }
}
