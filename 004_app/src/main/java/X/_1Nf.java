/*
 * Carries one final InjectorContext reference; the A00 factory and the public constructor give the
 * same result.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Nf {
    public final InjectorContext injector;

    public _1Nf(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Nf A00(InjectorContext injector) {
        return new _1Nf(injector);
    }
}
