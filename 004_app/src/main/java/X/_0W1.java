/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0W1 {
    public static volatile _0W1 A02;

    public final InjectorContext injector;

    public _0W1(InjectorContext injector) {
        this.injector = injector;
    }
}
