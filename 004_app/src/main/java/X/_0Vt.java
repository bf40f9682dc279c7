/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Vt {
    public static volatile _0Vt A00;

    public final InjectorContext injector;

    public _0Vt(InjectorContext injector) {
        this.injector = injector;
    }
}
