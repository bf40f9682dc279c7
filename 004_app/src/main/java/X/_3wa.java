/*
 * Keeps the InjectorContext it is given in a final field; A00 returns a new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3wa {
    public final InjectorContext injector;

    public _3wa(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3wa A00(InjectorContext injector) {
        return new _3wa(injector);
    }
}
