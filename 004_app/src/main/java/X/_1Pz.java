/*
 * Wraps a single InjectorContext in a final field; A00 is equivalent to calling the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Pz {
    public final InjectorContext injector;

    public _1Pz(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Pz A00(InjectorContext injector) {
        return new _1Pz(injector);
    }
}
