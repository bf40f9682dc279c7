/*
 * Keeps the InjectorContext it is given in a final field; A00 returns a new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _43V {
    public final InjectorContext injector;

    public _43V(InjectorContext injector) {
        this.injector = injector;
    }

    public static _43V A00(InjectorContext injector) {
        return new _43V(injector);
    }
}
