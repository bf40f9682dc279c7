/*
 * Wraps an InjectorContext fixed at construction; A00 returns a newly built object on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Vw {
    public final InjectorContext injector;

    public _1Vw(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Vw A00(InjectorContext injector) {
        return new _1Vw(injector);
    }
}
