/*
 * Holds an InjectorContext set once in the constructor; A01, not A00, creates a fresh instance
 * around its argument.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3Vo {
    public final InjectorContext injector;

    public _3Vo(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3Vo A01(InjectorContext injector) {
        return new _3Vo(injector);
    }
}
