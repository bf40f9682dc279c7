/*
 * Wraps one InjectorContext; two A00 calls give two distinct instances holding the same reference.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Uz {
    public final InjectorContext injector;

    public _1Uz(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Uz A00(InjectorContext injector) {
        return new _1Uz(injector);
    }
}
