/*
 * Singleton holding one ScopeSnapshot, likewise made with 6 from the injector context.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class LazyServiceH {
    public static volatile LazyServiceH instance;
    public ScopeSnapshot snapshot;

    public LazyServiceH(InjectorContext injectorContext) {
        this.snapshot = new ScopeSnapshot(6, injectorContext);
    }
}
