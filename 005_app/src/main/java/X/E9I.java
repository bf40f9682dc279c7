/*
 * Immutable holder for one InjectorContext, with a static factory.
 */
package X;

import app.livingroom.InjectorContext;

public final class E9I {
    public final InjectorContext injector;

    public E9I(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new instance on every call, never a cached one.
     */
    public static E9I A00(InjectorContext injector) {
        return new E9I(injector);
    }
}
