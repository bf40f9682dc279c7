/*
 * Keeps the InjectorContext passed at construction in a final field without checking it, and A00
 * is a plain factory that calls new.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3mf {
    public final InjectorContext injector;

    public _3mf(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3mf A00(InjectorContext injector) {
        return new _3mf(injector);
    }
}
