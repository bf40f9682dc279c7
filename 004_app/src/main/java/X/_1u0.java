/*
 * Holds the passed InjectorContext unchanged; A00 makes a separate object each time it is called.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1u0 {
    public final InjectorContext injector;

    public _1u0(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1u0 A00(InjectorContext injector) {
        return new _1u0(injector);
    }
}
