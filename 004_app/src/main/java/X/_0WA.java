/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0WA {
    public static volatile _0WA A00;

    public final InjectorContext injector;

    public _0WA(InjectorContext injector) {
        this.injector = injector;
    }
}
