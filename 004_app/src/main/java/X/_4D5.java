/*
 * Holds the given InjectorContext in a final public field; A00 builds a fresh instance on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4D5 {
    public final InjectorContext injector;

    public _4D5(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4D5 A00(InjectorContext injector) {
        return new _4D5(injector);
    }
}
