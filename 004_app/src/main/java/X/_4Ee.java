/*
 * Holds the given InjectorContext in a final public field; A00 builds a fresh instance on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Ee {
    public final InjectorContext injector;

    public _4Ee(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Ee A00(InjectorContext injector) {
        return new _4Ee(injector);
    }
}
