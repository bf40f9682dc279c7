/*
 * Keeps the InjectorContext it is given in a final field; A00 returns a new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _442 {
    public final InjectorContext injector;

    public _442(InjectorContext injector) {
        this.injector = injector;
    }

    public static _442 A00(InjectorContext injector) {
        return new _442(injector);
    }
}
