/*
 * Stores one InjectorContext fixed at construction, and static A00 forwards it to the constructor
 * and returns the new wrapper.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2cs {
    public final InjectorContext injector;

    public _2cs(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2cs A00(InjectorContext injector) {
        return new _2cs(injector);
    }
}
