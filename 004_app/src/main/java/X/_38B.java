/*
 * Holds the given InjectorContext in a final field; its only factory is named A01 and returns a
 * new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _38B {
    public final InjectorContext injector;

    public _38B(InjectorContext injector) {
        this.injector = injector;
    }

    public static _38B A01(InjectorContext injector) {
        return new _38B(injector);
    }
}
