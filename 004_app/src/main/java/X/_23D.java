/*
 * Keeps the passed InjectorContext unchanged; A00 makes a separate object each time it is called.
 */
package X;

import app.livingroom.InjectorContext;

public final class _23D {
    public final InjectorContext injector;

    public _23D(InjectorContext injector) {
        this.injector = injector;
    }

    public static _23D A00(InjectorContext injector) {
        return new _23D(injector);
    }
}
