/*
 * Singleton holding one ScopeSnapshot, likewise made with 2 from the injector context.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class LazyServiceE {
    public static volatile LazyServiceE instance;
    public ScopeSnapshot snapshot;

    public LazyServiceE(InjectorContext injectorContext) {
        this.snapshot = new ScopeSnapshot(2, injectorContext);
    }
}
