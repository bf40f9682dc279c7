/*
 * Holds the given injector context; A00 wraps that context in a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Mm {
    public final InjectorContext injector;

    public _4Mm(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Mm A00(InjectorContext injector) {
        return new _4Mm(injector);
    }
}
