/*
 * Keeps the given InjectorContext unchanged; A00 constructs a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1bX {
    public final InjectorContext injector;

    public _1bX(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1bX A00(InjectorContext injector) {
        return new _1bX(injector);
    }
}
