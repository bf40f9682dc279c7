/*
 * Holds one InjectorContext without checking it; A00 creates a separate wrapper every time it
 * runs.
 */
package X;

import app.livingroom.InjectorContext;

public final class _20v {
    public final InjectorContext injector;

    public _20v(InjectorContext injector) {
        this.injector = injector;
    }

    public static _20v A00(InjectorContext injector) {
        return new _20v(injector);
    }
}
