/*
 * Keeps the InjectorContext it is given in a final field; A00 returns a new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _42i {
    public final InjectorContext injector;

    public _42i(InjectorContext injector) {
        this.injector = injector;
    }

    public static _42i A00(InjectorContext injector) {
        return new _42i(injector);
    }
}
