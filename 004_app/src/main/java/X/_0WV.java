/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0WV {
    public static volatile _0WV A02;

    public final InjectorContext injector;

    public _0WV(InjectorContext injector) {
        this.injector = injector;
    }
}
