/*
 * Keeps the InjectorContext it is given in a final field; A00 returns a new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3uQ {
    public final InjectorContext injector;

    public _3uQ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3uQ A00(InjectorContext injector) {
        return new _3uQ(injector);
    }
}
