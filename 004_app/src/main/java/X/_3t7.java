/*
 * Keeps the InjectorContext it is given in a final field; A00 returns a new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3t7 {
    public final InjectorContext injector;

    public _3t7(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3t7 A00(InjectorContext injector) {
        return new _3t7(injector);
    }
}
