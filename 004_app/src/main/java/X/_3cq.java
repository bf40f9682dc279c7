/*
 * Keeps the InjectorContext it is given in a public final field; static A01 builds each new
 * instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3cq {
    public final InjectorContext injector;

    public _3cq(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3cq A01(InjectorContext injector) {
        return new _3cq(injector);
    }
}
