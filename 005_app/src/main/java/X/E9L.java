/*
 * Immutable holder for one InjectorContext, with a static factory.
 */
package X;

import app.livingroom.InjectorContext;

public final class E9L {
    public final InjectorContext injector;

    public E9L(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new instance on every call, never a cached one.
     */
    public static E9L A00(InjectorContext injector) {
        return new E9L(injector);
    }
}
