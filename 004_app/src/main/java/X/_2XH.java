/*
 * Carries an InjectorContext assigned once at construction, and static A00 passes its argument
 * straight to the constructor and returns the result.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2XH {
    public final InjectorContext injector;

    public _2XH(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2XH A00(InjectorContext injector) {
        return new _2XH(injector);
    }
}
