/*
 * Keeps the InjectorContext it is given in a final field; A00 returns a new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3sY {
    public final InjectorContext injector;

    public _3sY(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3sY A00(InjectorContext injector) {
        return new _3sY(injector);
    }
}
