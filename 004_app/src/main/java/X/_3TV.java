/*
 * Keeps the InjectorContext it is given in a public final field; static A00 builds each new
 * instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3TV {
    public final InjectorContext injector;

    public _3TV(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3TV A00(InjectorContext injector) {
        return new _3TV(injector);
    }
}
