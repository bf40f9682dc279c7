/*
 * Singleton holding one ScopeSnapshot, made with 4 from the injector context.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class LazyServiceD {
    public static volatile LazyServiceD instance;
    public ScopeSnapshot snapshot;

    public LazyServiceD(InjectorContext injectorContext) {
        this.snapshot = new ScopeSnapshot(4, injectorContext);
    }
}
