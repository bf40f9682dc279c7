/*
 * Holds an InjectorContext set at construction; each A00 call returns a separate new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1kI {
    public final InjectorContext injector;

    public _1kI(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1kI A00(InjectorContext injector) {
        return new _1kI(injector);
    }
}
