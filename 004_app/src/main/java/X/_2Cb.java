/*
 * Stores the InjectorContext it receives without change; A00 is a factory that creates a new
 * instance each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Cb {
    public final InjectorContext injector;

    public _2Cb(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Cb A00(InjectorContext injector) {
        return new _2Cb(injector);
    }
}
