/*
 * Holds the given injector context; A00 wraps that context in a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Ic {
    public final InjectorContext injector;

    public _4Ic(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Ic A00(InjectorContext injector) {
        return new _4Ic(injector);
    }
}
