/*
 * Keeps the InjectorContext it is given in a final field; A00 returns a new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3s4 {
    public final InjectorContext injector;

    public _3s4(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3s4 A00(InjectorContext injector) {
        return new _3s4(injector);
    }
}
