/*
 * Holds one InjectorContext without checking it; A00 creates a separate wrapper every time it
 * runs.
 */
package X;

import app.livingroom.InjectorContext;

public final class _23f {
    public final InjectorContext injector;

    public _23f(InjectorContext injector) {
        this.injector = injector;
    }

    public static _23f A00(InjectorContext injector) {
        return new _23f(injector);
    }
}
