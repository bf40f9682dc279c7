/*
 * Holds the given injector context; A01 wraps that context in a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Ky {
    public final InjectorContext injector;

    public _4Ky(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Ky A01(InjectorContext injector) {
        return new _4Ky(injector);
    }
}
