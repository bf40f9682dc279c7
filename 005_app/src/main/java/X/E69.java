/*
 * Immutable holder for one InjectorContext, with a static factory.
 */
package X;

import app.livingroom.InjectorContext;

public final class E69 {
    public final InjectorContext injector;

    public E69(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new instance on every call, never a cached one.
     */
    public static E69 A00(InjectorContext injector) {
        return new E69(injector);
    }
}
