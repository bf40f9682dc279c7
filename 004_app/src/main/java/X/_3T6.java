/*
 * Keeps the InjectorContext passed to its constructor in a final field; the static factory just
 * calls that constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3T6 {
    public final InjectorContext injector;

    public _3T6(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3T6 A00(InjectorContext injector) {
        return new _3T6(injector);
    }
}
