/*
 * Holds the supplied InjectorContext unchanged; A00 creates a separate wrapper every time it runs.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1p7 {
    public final InjectorContext injector;

    public _1p7(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1p7 A00(InjectorContext injector) {
        return new _1p7(injector);
    }
}
