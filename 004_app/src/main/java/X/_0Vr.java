/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Vr {
    public static volatile _0Vr A01;

    public final InjectorContext injector;

    public _0Vr(InjectorContext injector) {
        this.injector = injector;
    }
}
