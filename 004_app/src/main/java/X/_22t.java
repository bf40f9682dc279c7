/*
 * Wraps one InjectorContext without checking it; A00 creates a separate wrapper every time it
 * runs.
 */
package X;

import app.livingroom.InjectorContext;

public final class _22t {
    public final InjectorContext injector;

    public _22t(InjectorContext injector) {
        this.injector = injector;
    }

    public static _22t A00(InjectorContext injector) {
        return new _22t(injector);
    }
}
