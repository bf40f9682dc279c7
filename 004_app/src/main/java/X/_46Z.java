/*
 * Holds the given InjectorContext in a final public field; A00 builds a fresh instance on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _46Z {
    public final InjectorContext injector;

    public _46Z(InjectorContext injector) {
        this.injector = injector;
    }

    public static _46Z A00(InjectorContext injector) {
        return new _46Z(injector);
    }
}
