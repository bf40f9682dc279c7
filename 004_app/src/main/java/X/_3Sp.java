/*
 * Keeps the InjectorContext passed to its constructor in a final field; the static factory just
 * calls that constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3Sp {
    public final InjectorContext injector;

    public _3Sp(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3Sp A00(InjectorContext injector) {
        return new _3Sp(injector);
    }
}
