/*
 * Stores the passed InjectorContext unchanged; A00 makes a separate object each time it is called.
 */
package X;

import app.livingroom.InjectorContext;

public final class _23m {
    public final InjectorContext injector;

    public _23m(InjectorContext injector) {
        this.injector = injector;
    }

    public static _23m A00(InjectorContext injector) {
        return new _23m(injector);
    }
}
