/*
 * Holds an InjectorContext fixed for its lifetime; A00 returns a newly built instance on each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1eg {
    public final InjectorContext injector;

    public _1eg(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1eg A00(InjectorContext injector) {
        return new _1eg(injector);
    }
}
