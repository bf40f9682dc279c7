/*
 * Holds the passed InjectorContext as-is; A00 makes a separate object each time it is called.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1qU {
    public final InjectorContext injector;

    public _1qU(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1qU A00(InjectorContext injector) {
        return new _1qU(injector);
    }
}
