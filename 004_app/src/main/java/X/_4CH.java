/*
 * Holds the given InjectorContext in a final public field; A00 builds a fresh instance on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4CH {
    public final InjectorContext injector;

    public _4CH(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4CH A00(InjectorContext injector) {
        return new _4CH(injector);
    }
}
