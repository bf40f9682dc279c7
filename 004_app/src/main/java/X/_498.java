/*
 * Holds the given InjectorContext in a final public field; A00 builds a fresh instance on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _498 {
    public final InjectorContext injector;

    public _498(InjectorContext injector) {
        this.injector = injector;
    }

    public static _498 A00(InjectorContext injector) {
        return new _498(injector);
    }
}
