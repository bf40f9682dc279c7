/*
 * Holds the InjectorContext it was built with; A00 returns a new object on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1kX {
    public final InjectorContext injector;

    public _1kX(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1kX A00(InjectorContext injector) {
        return new _1kX(injector);
    }
}
