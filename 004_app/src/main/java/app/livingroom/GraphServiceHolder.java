/*
 * Wraps one GraphServiceClient built from the given injector context at construction; the private
 * constructor leaves create as the only way in.
 */
package app.livingroom;

public final class GraphServiceHolder {
    public final GraphServiceClient service;

    private GraphServiceHolder(InjectorContext injectorContext) {
        this.service = GraphServiceClient.create(injectorContext);
    }

    public static final GraphServiceHolder create(InjectorContext injectorContext) {
        return new GraphServiceHolder(injectorContext);
    }
}
