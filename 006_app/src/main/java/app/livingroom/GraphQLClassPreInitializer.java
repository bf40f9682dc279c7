/*
 * Creates an initializer whose init starts a background thread that preloads the GraphQL model
 * classes.
 */
package app.livingroom;

public final class GraphQLClassPreInitializer extends BaseInitializer {
    public static final GraphQLClassPreInitializer create() {
        return new GraphQLClassPreInitializer();
    }

    public final void init() {
        new GraphQLClassPreloadThread().start();
    }
}
