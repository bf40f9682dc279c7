/*
 * Immutable holder for one InjectorContext, with a static factory.
 */
package X;

import app.livingroom.InjectorContext;

public final class E6f {
    public final InjectorContext injector;

    public E6f(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new instance on every call, never a cached one.
     */
    public static E6f A00(InjectorContext injector) {
        return new E6f(injector);
    }
}
