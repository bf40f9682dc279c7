/*
 * Keeps the given injector context in a final field; its sole factory is named A02 and returns a
 * new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2SZ {
    public final InjectorContext injector;

    public _2SZ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2SZ A02(InjectorContext injector) {
        return new _2SZ(injector);
    }
}
