/*
 * Holds the given InjectorContext in a final public field; A00 builds a fresh instance on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4ET {
    public final InjectorContext injector;

    public _4ET(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4ET A00(InjectorContext injector) {
        return new _4ET(injector);
    }
}
