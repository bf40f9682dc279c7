/*
 * Singleton holding one ScopeSnapshot, made with 6 from the injector context.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class LazyServiceF {
    public static volatile LazyServiceF instance;
    public ScopeSnapshot snapshot;

    public LazyServiceF(InjectorContext injectorContext) {
        this.snapshot = new ScopeSnapshot(6, injectorContext);
    }
}
