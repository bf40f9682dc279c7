/*
 * Keeps the InjectorContext it was built with; A00 is a plain factory returning a new instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1NX {
    public final InjectorContext injector;

    public _1NX(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1NX A00(InjectorContext injector) {
        return new _1NX(injector);
    }
}
