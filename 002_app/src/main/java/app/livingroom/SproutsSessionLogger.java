/*
 * Singleton holding only an injector snapshot made from its constructor context. It has no
 * methods.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class SproutsSessionLogger {
    public static volatile SproutsSessionLogger instance;
    
    public ScopeSnapshot injector;
    
    public SproutsSessionLogger(InjectorContext injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }
}
