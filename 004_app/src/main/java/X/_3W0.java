/*
 * Keeps the InjectorContext it is given in a public final field; static A01 builds each new
 * instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3W0 {
    public final InjectorContext injector;

    public _3W0(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3W0 A01(InjectorContext injector) {
        return new _3W0(injector);
    }
}
