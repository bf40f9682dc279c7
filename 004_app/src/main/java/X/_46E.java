/*
 * Holds the given InjectorContext in a final public field; A00 builds a fresh instance on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _46E {
    public final InjectorContext injector;

    public _46E(InjectorContext injector) {
        this.injector = injector;
    }

    public static _46E A00(InjectorContext injector) {
        return new _46E(injector);
    }
}
