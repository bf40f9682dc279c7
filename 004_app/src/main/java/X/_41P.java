/*
 * Stores one InjectorContext, fixed at construction; static A00 creates a separate instance per
 * call, with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _41P {
    public final InjectorContext injector;

    public _41P(InjectorContext injector) {
        this.injector = injector;
    }

    public static _41P A00(InjectorContext injector) {
        return new _41P(injector);
    }
}
