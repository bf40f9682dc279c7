/*
 * Wraps one InjectorContext, unchecked and unchanging; A00 builds a distinct instance on every
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1nu {
    public final InjectorContext injector;

    public _1nu(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1nu A00(InjectorContext injector) {
        return new _1nu(injector);
    }
}
