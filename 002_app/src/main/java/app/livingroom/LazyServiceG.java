/*
 * Singleton holding one ScopeSnapshot, made with 3 from the injector context.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class LazyServiceG {
    public static volatile LazyServiceG instance;
    public ScopeSnapshot snapshot;

    public LazyServiceG(InjectorContext injectorContext) {
        this.snapshot = new ScopeSnapshot(3, injectorContext);
    }
}
