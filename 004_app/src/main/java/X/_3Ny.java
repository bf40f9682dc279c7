/*
 * Keeps the InjectorContext passed to its constructor in a final field; the static factory just
 * calls that constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3Ny {
    public final InjectorContext injector;

    public _3Ny(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3Ny A00(InjectorContext injector) {
        return new _3Ny(injector);
    }
}
