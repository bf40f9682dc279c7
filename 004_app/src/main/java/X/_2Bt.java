/*
 * Stores the InjectorContext it receives without change; A00 is a factory that creates a new
 * instance each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Bt {
    public final InjectorContext injector;

    public _2Bt(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Bt A00(InjectorContext injector) {
        return new _2Bt(injector);
    }
}
