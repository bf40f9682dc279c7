/*
 * Keeps one InjectorContext without checking it; A00 creates a separate wrapper every time it
 * runs.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1t9 {
    public final InjectorContext injector;

    public _1t9(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1t9 A00(InjectorContext injector) {
        return new _1t9(injector);
    }
}
