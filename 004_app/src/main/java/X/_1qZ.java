/*
 * Wraps the given InjectorContext unchanged; A00 creates a separate wrapper every time it runs.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1qZ {
    public final InjectorContext injector;

    public _1qZ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1qZ A00(InjectorContext injector) {
        return new _1qZ(injector);
    }
}
