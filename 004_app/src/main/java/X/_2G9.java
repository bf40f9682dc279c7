/*
 * Stores the InjectorContext it receives without change; A00 is a factory that creates a new
 * instance each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2G9 {
    public final InjectorContext injector;

    public _2G9(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2G9 A00(InjectorContext injector) {
        return new _2G9(injector);
    }
}
