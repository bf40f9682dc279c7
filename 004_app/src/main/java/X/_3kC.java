/*
 * A00 builds a fresh instance around the given InjectorContext, which the final injector field
 * then exposes.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3kC {
    public final InjectorContext injector;

    public _3kC(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3kC A00(InjectorContext injector) {
        return new _3kC(injector);
    }
}
