/*
 * Keeps the InjectorContext it is given in a public final field; static A01 builds each new
 * instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3br {
    public final InjectorContext injector;

    public _3br(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3br A01(InjectorContext injector) {
        return new _3br(injector);
    }
}
