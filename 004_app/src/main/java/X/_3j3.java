/*
 * A00 builds a fresh instance around the given InjectorContext, which the final injector field
 * then exposes.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3j3 {
    public final InjectorContext injector;

    public _3j3(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3j3 A00(InjectorContext injector) {
        return new _3j3(injector);
    }
}
