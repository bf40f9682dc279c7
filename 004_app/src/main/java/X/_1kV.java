/*
 * Stores an InjectorContext that cannot change; A00 simply calls the constructor with its
 * argument.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1kV {
    public final InjectorContext injector;

    public _1kV(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1kV A00(InjectorContext injector) {
        return new _1kV(injector);
    }
}
