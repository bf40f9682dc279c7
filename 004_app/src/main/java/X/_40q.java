/*
 * Keeps the InjectorContext it is given in a final field; A00 returns a new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _40q {
    public final InjectorContext injector;

    public _40q(InjectorContext injector) {
        this.injector = injector;
    }

    public static _40q A00(InjectorContext injector) {
        return new _40q(injector);
    }
}
