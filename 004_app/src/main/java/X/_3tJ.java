/*
 * Keeps the InjectorContext it is given in a final field; A00 returns a new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3tJ {
    public final InjectorContext injector;

    public _3tJ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3tJ A00(InjectorContext injector) {
        return new _3tJ(injector);
    }
}
