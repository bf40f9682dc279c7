/*
 * Holds the given injector context; A01 wraps that context in a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4N4 {
    public final InjectorContext injector;

    public _4N4(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4N4 A01(InjectorContext injector) {
        return new _4N4(injector);
    }
}
