/*
 * Stores one InjectorContext without checking it; A00 creates a separate wrapper every time it
 * runs.
 */
package X;

import app.livingroom.InjectorContext;

public final class _22A {
    public final InjectorContext injector;

    public _22A(InjectorContext injector) {
        this.injector = injector;
    }

    public static _22A A00(InjectorContext injector) {
        return new _22A(injector);
    }
}
