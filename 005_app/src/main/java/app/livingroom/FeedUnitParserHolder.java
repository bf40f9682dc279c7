/*
 * Holds the scoped provider through which top-of-feed tray parsing looks up its services.
 */
package app.livingroom;

public final class FeedUnitParserHolder {
    public ScopedProvider injector;

    public FeedUnitParserHolder(InjectorContext injectorContext) {
        this.injector = new ScopedProvider(4, injectorContext);
    }
}
