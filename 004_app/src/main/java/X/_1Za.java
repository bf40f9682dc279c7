/*
 * Stores the InjectorContext it receives unchanged; A00 creates a new object on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Za {
    public final InjectorContext injector;

    public _1Za(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Za A00(InjectorContext injector) {
        return new _1Za(injector);
    }
}
