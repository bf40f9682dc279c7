/*
 * Singleton that keeps only an injector snapshot built from its constructor context. It has no
 * methods.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class SproutsMetricsLogger {
    public static volatile SproutsMetricsLogger instance;
    
    public ScopeSnapshot injector;

    public SproutsMetricsLogger(InjectorContext injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }
}
