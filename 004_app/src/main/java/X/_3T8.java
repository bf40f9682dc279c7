/*
 * Keeps the InjectorContext it is given in a public final field; static A00 builds each new
 * instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3T8 {
    public final InjectorContext injector;

    public _3T8(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3T8 A00(InjectorContext injector) {
        return new _3T8(injector);
    }
}
