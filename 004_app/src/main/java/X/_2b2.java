/*
 * Wraps an InjectorContext fixed at construction, and static factory A01 produces a distinct new
 * instance each time it is called.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2b2 {
    public final InjectorContext injector;

    public _2b2(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2b2 A01(InjectorContext injector) {
        return new _2b2(injector);
    }
}
