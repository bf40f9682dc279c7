/*
 * Holds an InjectorContext set once in the constructor; static A01 creates a fresh instance around
 * its argument.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3XK {
    public final InjectorContext injector;

    public _3XK(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3XK A01(InjectorContext injector) {
        return new _3XK(injector);
    }
}
