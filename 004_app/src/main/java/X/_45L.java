/*
 * Holds the given InjectorContext in a final public field; A00 builds a fresh instance on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _45L {
    public final InjectorContext injector;

    public _45L(InjectorContext injector) {
        this.injector = injector;
    }

    public static _45L A00(InjectorContext injector) {
        return new _45L(injector);
    }
}
