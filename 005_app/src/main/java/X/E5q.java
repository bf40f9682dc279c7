/*
 * Immutable holder for one InjectorContext, with a static factory.
 */
package X;

import app.livingroom.InjectorContext;

public final class E5q {
    public final InjectorContext injector;

    public E5q(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new instance on every call, never a cached one.
     */
    public static E5q A02(InjectorContext injector) {
        return new E5q(injector);
    }
}
