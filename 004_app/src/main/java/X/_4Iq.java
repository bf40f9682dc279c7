/*
 * Holds the given injector context; A01 wraps that context in a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Iq {
    public final InjectorContext injector;

    public _4Iq(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Iq A01(InjectorContext injector) {
        return new _4Iq(injector);
    }
}
