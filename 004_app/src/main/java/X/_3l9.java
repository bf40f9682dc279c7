/*
 * A00 builds a fresh instance around the given InjectorContext, which the final injector field
 * then exposes.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3l9 {
    public final InjectorContext injector;

    public _3l9(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3l9 A00(InjectorContext injector) {
        return new _3l9(injector);
    }
}
