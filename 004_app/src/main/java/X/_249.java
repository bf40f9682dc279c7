/*
 * Keeps one InjectorContext without checking it; A00 creates a separate wrapper every time it
 * runs.
 */
package X;

import app.livingroom.InjectorContext;

public final class _249 {
    public final InjectorContext injector;

    public _249(InjectorContext injector) {
        this.injector = injector;
    }

    public static _249 A00(InjectorContext injector) {
        return new _249(injector);
    }
}
