/*
 * Stores one InjectorContext without checking it; A00 creates a separate wrapper every time it
 * runs.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1yi {
    public final InjectorContext injector;

    public _1yi(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1yi A00(InjectorContext injector) {
        return new _1yi(injector);
    }
}
