/*
 * Singleton that holds only an injector snapshot created from its constructor context. It has no
 * methods.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class SproutsEventLogger {
    public static volatile SproutsEventLogger instance;
    
    public ScopeSnapshot injector;

    public SproutsEventLogger(InjectorContext injector) {
        this.injector = new ScopeSnapshot(0, injector);
    }
}
