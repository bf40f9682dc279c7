/*
 * Wraps one InjectorContext in a final field; A00 forwards its argument to the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Zm {
    public final InjectorContext injector;

    public _1Zm(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Zm A00(InjectorContext injector) {
        return new _1Zm(injector);
    }
}
