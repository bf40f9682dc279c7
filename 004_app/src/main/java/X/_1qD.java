/*
 * Stores the given InjectorContext unchanged; A00 creates a separate wrapper every time it runs.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1qD {
    public final InjectorContext injector;

    public _1qD(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1qD A00(InjectorContext injector) {
        return new _1qD(injector);
    }
}
