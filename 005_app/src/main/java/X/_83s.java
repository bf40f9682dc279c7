/*
 * Holds the injector context it is built with; the static A00 factory creates a new instance on
 * every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _83s {
    public final InjectorContext injector;

    public _83s(InjectorContext injector) {
        this.injector = injector;
    }

    public static _83s A00(InjectorContext injector) {
        return new _83s(injector);
    }
}
