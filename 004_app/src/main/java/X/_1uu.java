/*
 * Keeps the passed InjectorContext unchanged; A00 makes a separate object each time it is called.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1uu {
    public final InjectorContext injector;

    public _1uu(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1uu A00(InjectorContext injector) {
        return new _1uu(injector);
    }
}
