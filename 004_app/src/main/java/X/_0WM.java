/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0WM {
    public static volatile _0WM A01;

    public final InjectorContext injector;

    public _0WM(InjectorContext injector) {
        this.injector = injector;
    }
}
