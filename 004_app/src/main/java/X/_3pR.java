/*
 * Keeps the InjectorContext it is given in a final field; A00 returns a new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3pR {
    public final InjectorContext injector;

    public _3pR(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3pR A00(InjectorContext injector) {
        return new _3pR(injector);
    }
}
