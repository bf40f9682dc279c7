/*
 * Keeps the InjectorContext passed to its constructor in a final field; the static factory just
 * calls that constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3Qf {
    public final InjectorContext injector;

    public _3Qf(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3Qf A00(InjectorContext injector) {
        return new _3Qf(injector);
    }
}
