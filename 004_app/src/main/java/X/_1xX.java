/*
 * Stores the passed InjectorContext unchanged; A00 makes a separate object each time it is called.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1xX {
    public final InjectorContext injector;

    public _1xX(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1xX A00(InjectorContext injector) {
        return new _1xX(injector);
    }
}
