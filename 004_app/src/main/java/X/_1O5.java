/*
 * Stores an InjectorContext that cannot change after construction; A01 returns a new instance each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1O5 {
    public final InjectorContext injector;

    public _1O5(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1O5 A01(InjectorContext injector) {
        return new _1O5(injector);
    }
}
