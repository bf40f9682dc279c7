/*
 * Holds one InjectorContext set once; A00 constructs and returns a new instance for each caller.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1RY {
    public final InjectorContext injector;

    public _1RY(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1RY A00(InjectorContext injector) {
        return new _1RY(injector);
    }
}
