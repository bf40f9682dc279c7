/*
 * Holds one InjectorContext, set once in the constructor; static A00 returns a new wrapper around
 * it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _26w {
    public final InjectorContext injector;

    public _26w(InjectorContext injector) {
        this.injector = injector;
    }

    public static _26w A00(InjectorContext injector) {
        return new _26w(injector);
    }
}
