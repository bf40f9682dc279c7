/*
 * Wraps one InjectorContext without checking it; A00 creates a separate wrapper every time it
 * runs.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1zZ {
    public final InjectorContext injector;

    public _1zZ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1zZ A00(InjectorContext injector) {
        return new _1zZ(injector);
    }
}
