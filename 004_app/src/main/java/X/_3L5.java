/*
 * Keeps the InjectorContext passed to its constructor in a final field; the static factory just
 * calls that constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3L5 {
    public final InjectorContext injector;

    public _3L5(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3L5 A00(InjectorContext injector) {
        return new _3L5(injector);
    }
}
