/*
 * Wraps an InjectorContext in a final field; the factory here is A02, which returns a new instance
 * per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1p6 {
    public final InjectorContext injector;

    public _1p6(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1p6 A02(InjectorContext injector) {
        return new _1p6(injector);
    }
}
