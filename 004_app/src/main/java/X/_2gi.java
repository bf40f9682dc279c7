/*
 * Holds an InjectorContext fixed after construction, and static A00 builds a fresh instance for
 * the context it receives.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2gi {
    public final InjectorContext injector;

    public _2gi(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2gi A00(InjectorContext injector) {
        return new _2gi(injector);
    }
}
