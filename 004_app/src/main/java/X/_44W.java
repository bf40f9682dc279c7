/*
 * Holds the given InjectorContext in a final public field; A00 builds a fresh instance on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _44W {
    public final InjectorContext injector;

    public _44W(InjectorContext injector) {
        this.injector = injector;
    }

    public static _44W A00(InjectorContext injector) {
        return new _44W(injector);
    }
}
