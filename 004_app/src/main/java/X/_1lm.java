/*
 * Stores the given InjectorContext unchanged; A00 creates a new object on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1lm {
    public final InjectorContext injector;

    public _1lm(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1lm A00(InjectorContext injector) {
        return new _1lm(injector);
    }
}
