/*
 * Immutable holder for one InjectorContext, with a static factory.
 */
package X;

import app.livingroom.InjectorContext;

public final class E1N {
    public final InjectorContext injector;

    public E1N(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new instance on every call, never a cached one.
     */
    public static E1N A00(InjectorContext injector) {
        return new E1N(injector);
    }
}
