/*
 * Stores one InjectorContext set by the constructor; A00 is a plain factory returning new objects.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1nS {
    public final InjectorContext injector;

    public _1nS(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1nS A00(InjectorContext injector) {
        return new _1nS(injector);
    }
}
