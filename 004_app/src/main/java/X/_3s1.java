/*
 * Keeps the InjectorContext it is given in a final field; A00 returns a new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3s1 {
    public final InjectorContext injector;

    public _3s1(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3s1 A00(InjectorContext injector) {
        return new _3s1(injector);
    }
}
