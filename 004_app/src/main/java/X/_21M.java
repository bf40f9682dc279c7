/*
 * Keeps one InjectorContext without checking it; A00 creates a separate wrapper every time it
 * runs.
 */
package X;

import app.livingroom.InjectorContext;

public final class _21M {
    public final InjectorContext injector;

    public _21M(InjectorContext injector) {
        this.injector = injector;
    }

    public static _21M A00(InjectorContext injector) {
        return new _21M(injector);
    }
}
