/*
 * Immutable holder for one InjectorContext, with a static factory.
 */
package X;

import app.livingroom.InjectorContext;

public final class E9V {
    public final InjectorContext injector;

    public E9V(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new instance on every call, never a cached one.
     */
    public static E9V A01(InjectorContext injector) {
        return new E9V(injector);
    }
}
