/*
 * Keeps the InjectorContext passed to its constructor in a final field; the static factory A02
 * just calls that constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3Pc {
    public final InjectorContext injector;

    public _3Pc(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3Pc A02(InjectorContext injector) {
        return new _3Pc(injector);
    }
}
