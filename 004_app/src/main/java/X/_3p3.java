/*
 * Keeps the InjectorContext passed at construction in a final field without checking it, and A00
 * is a plain factory that calls new.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3p3 {
    public final InjectorContext injector;

    public _3p3(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3p3 A00(InjectorContext injector) {
        return new _3p3(injector);
    }
}
