/*
 * A00 builds a fresh instance around the given InjectorContext, which the final injector field
 * then exposes.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3eG {
    public final InjectorContext injector;

    public _3eG(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3eG A00(InjectorContext injector) {
        return new _3eG(injector);
    }
}
