/*
 * Stores an InjectorContext in a final field; its factory is A04, which builds a new wrapper on
 * each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _20q {
    public final InjectorContext injector;

    public _20q(InjectorContext injector) {
        this.injector = injector;
    }

    public static _20q A04(InjectorContext injector) {
        return new _20q(injector);
    }
}
