/*
 * Holds the given InjectorContext in a final public field; A00 builds a fresh instance on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4AI {
    public final InjectorContext injector;

    public _4AI(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4AI A00(InjectorContext injector) {
        return new _4AI(injector);
    }
}
