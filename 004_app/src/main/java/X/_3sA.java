/*
 * Keeps the InjectorContext it is given in a final field; A00 returns a new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3sA {
    public final InjectorContext injector;

    public _3sA(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3sA A00(InjectorContext injector) {
        return new _3sA(injector);
    }
}
