/*
 * Stores the InjectorContext it receives without change; A00 is a factory that creates a new
 * instance each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _28W {
    public final InjectorContext injector;

    public _28W(InjectorContext injector) {
        this.injector = injector;
    }

    public static _28W A00(InjectorContext injector) {
        return new _28W(injector);
    }
}
