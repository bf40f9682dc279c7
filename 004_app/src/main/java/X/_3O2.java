/*
 * Keeps the InjectorContext passed to its constructor in a final field; the static factory just
 * calls that constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3O2 {
    public final InjectorContext injector;

    public _3O2(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3O2 A00(InjectorContext injector) {
        return new _3O2(injector);
    }
}
