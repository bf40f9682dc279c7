/*
 * Holds an InjectorContext set once in the constructor; A00 creates a fresh instance around its
 * argument.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3Tf {
    public final InjectorContext injector;

    public _3Tf(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3Tf A00(InjectorContext injector) {
        return new _3Tf(injector);
    }
}
