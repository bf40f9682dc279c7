/*
 * Keeps the InjectorContext passed to its constructor in a final field; the static factory A01
 * just calls that constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3SM {
    public final InjectorContext injector;

    public _3SM(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3SM A01(InjectorContext injector) {
        return new _3SM(injector);
    }
}
