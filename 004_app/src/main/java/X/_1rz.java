/*
 * Stores the passed InjectorContext unchanged; A00 makes a separate wrapper each time it is
 * called.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1rz {
    public final InjectorContext injector;

    public _1rz(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1rz A00(InjectorContext injector) {
        return new _1rz(injector);
    }
}
