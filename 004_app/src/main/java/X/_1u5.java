/*
 * Wraps one InjectorContext without checking it; A00 creates a separate wrapper every time it
 * runs.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1u5 {
    public final InjectorContext injector;

    public _1u5(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1u5 A00(InjectorContext injector) {
        return new _1u5(injector);
    }
}
