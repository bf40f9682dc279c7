/*
 * Keeps the InjectorContext it is given in a final field; A00 returns a new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3pd {
    public final InjectorContext injector;

    public _3pd(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3pd A00(InjectorContext injector) {
        return new _3pd(injector);
    }
}
