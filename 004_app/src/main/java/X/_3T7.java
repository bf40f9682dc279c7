/*
 * Keeps the InjectorContext passed to its constructor in a final field; the static factory just
 * calls that constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3T7 {
    public final InjectorContext injector;

    public _3T7(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3T7 A00(InjectorContext injector) {
        return new _3T7(injector);
    }
}
