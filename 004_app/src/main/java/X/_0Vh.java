/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Vh {
    public static volatile _0Vh A01;

    public final InjectorContext injector;

    public _0Vh(InjectorContext injector) {
        this.injector = injector;
    }
}
