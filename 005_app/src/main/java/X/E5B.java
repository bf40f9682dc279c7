/*
 * Immutable holder for one InjectorContext, with a static factory.
 */
package X;

import app.livingroom.InjectorContext;

public final class E5B {
    public final InjectorContext injector;

    public E5B(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new instance on every call, never a cached one.
     */
    public static E5B A00(InjectorContext injector) {
        return new E5B(injector);
    }
}
