/*
 * Holds the given InjectorContext in a final public field; A00 builds a fresh instance on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _44l {
    public final InjectorContext injector;

    public _44l(InjectorContext injector) {
        this.injector = injector;
    }

    public static _44l A00(InjectorContext injector) {
        return new _44l(injector);
    }
}
