/*
 * Holds an InjectorContext; static A00 is a thin factory that allocates a fresh DEt around its
 * argument on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DEt {
    public final InjectorContext injector;

    public DEt(InjectorContext injector) {
        this.injector = injector;
    }

    public static DEt A00(InjectorContext injector) {
        return new DEt(injector);
    }
}
