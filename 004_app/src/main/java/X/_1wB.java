/*
 * Holds one InjectorContext without checking it; A00 creates a separate wrapper every time it
 * runs.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1wB {
    public final InjectorContext injector;

    public _1wB(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1wB A00(InjectorContext injector) {
        return new _1wB(injector);
    }
}
