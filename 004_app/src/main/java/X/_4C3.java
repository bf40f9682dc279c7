/*
 * Holds the given InjectorContext in a final public field; A00 builds a fresh instance on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4C3 {
    public final InjectorContext injector;

    public _4C3(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4C3 A00(InjectorContext injector) {
        return new _4C3(injector);
    }
}
