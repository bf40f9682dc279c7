/*
 * Holds the given InjectorContext in a final public field; A00 builds a fresh instance on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Bs {
    public final InjectorContext injector;

    public _4Bs(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Bs A00(InjectorContext injector) {
        return new _4Bs(injector);
    }
}
