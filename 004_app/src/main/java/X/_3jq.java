/*
 * A00 builds a fresh instance around the given InjectorContext, which the final injector field
 * then exposes.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3jq {
    public final InjectorContext injector;

    public _3jq(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3jq A00(InjectorContext injector) {
        return new _3jq(injector);
    }
}
