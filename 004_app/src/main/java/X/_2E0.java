/*
 * Stores the InjectorContext it receives without change; A00 is a factory that creates a new
 * instance each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2E0 {
    public final InjectorContext injector;

    public _2E0(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2E0 A00(InjectorContext injector) {
        return new _2E0(injector);
    }
}
