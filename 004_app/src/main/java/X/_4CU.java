/*
 * Holds the given InjectorContext in a final public field; A00 builds a fresh instance on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4CU {
    public final InjectorContext injector;

    public _4CU(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4CU A00(InjectorContext injector) {
        return new _4CU(injector);
    }
}
