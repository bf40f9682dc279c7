/*
 * Singleton holding one ScopeSnapshot, made with 2 from the injector context.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class LazyServiceC {
    public static volatile LazyServiceC instance;
    public ScopeSnapshot snapshot;

    public LazyServiceC(InjectorContext injectorContext) {
        this.snapshot = new ScopeSnapshot(2, injectorContext);
    }
}
