/*
 * Holds the given InjectorContext in a final public field; A00 builds a fresh instance on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _47o {
    public final InjectorContext injector;

    public _47o(InjectorContext injector) {
        this.injector = injector;
    }

    public static _47o A00(InjectorContext injector) {
        return new _47o(injector);
    }
}
