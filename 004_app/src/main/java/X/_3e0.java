/*
 * Keeps the InjectorContext it is given in a public final field; static A00 builds each new
 * instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3e0 {
    public final InjectorContext injector;

    public _3e0(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3e0 A00(InjectorContext injector) {
        return new _3e0(injector);
    }
}
