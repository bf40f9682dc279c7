/*
 * Holds the scoped provider through which stories-tray unit parsing looks up its services.
 */
package app.livingroom;

public final class TrayUnitParserHolder {
    public ScopedProvider injector;

    public TrayUnitParserHolder(InjectorContext injectorContext) {
        this.injector = new ScopedProvider(4, injectorContext);
    }
}
