/*
 * Holds the given InjectorContext in a final public field; A00 builds a fresh instance on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _48d {
    public final InjectorContext injector;

    public _48d(InjectorContext injector) {
        this.injector = injector;
    }

    public static _48d A00(InjectorContext injector) {
        return new _48d(injector);
    }
}
