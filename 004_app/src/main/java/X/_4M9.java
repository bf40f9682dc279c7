/*
 * Holds the given injector context; A00 wraps that context in a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4M9 {
    public final InjectorContext injector;

    public _4M9(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4M9 A00(InjectorContext injector) {
        return new _4M9(injector);
    }
}
