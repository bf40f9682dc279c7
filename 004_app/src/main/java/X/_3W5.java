/*
 * Holds an InjectorContext set once in the constructor; A00 creates a fresh instance around its
 * argument.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3W5 {
    public final InjectorContext injector;

    public _3W5(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3W5 A00(InjectorContext injector) {
        return new _3W5(injector);
    }
}
