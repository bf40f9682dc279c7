/*
 * Holds the given InjectorContext in a final field; its only factory is named A01 and returns a
 * new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _379 {
    public final InjectorContext injector;

    public _379(InjectorContext injector) {
        this.injector = injector;
    }

    public static _379 A01(InjectorContext injector) {
        return new _379(injector);
    }
}
