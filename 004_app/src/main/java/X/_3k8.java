/*
 * Keeps the given InjectorContext in a final field; A00 just forwards its argument to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3k8 {
    public final InjectorContext injector;

    public _3k8(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3k8 A00(InjectorContext injector) {
        return new _3k8(injector);
    }
}
