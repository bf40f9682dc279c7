/*
 * Keeps the supplied InjectorContext fixed after construction, and static A00 just calls the
 * constructor and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2cN {
    public final InjectorContext injector;

    public _2cN(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2cN A00(InjectorContext injector) {
        return new _2cN(injector);
    }
}
