/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0W6 {
    public static volatile _0W6 A01;

    public final InjectorContext injector;

    public _0W6(InjectorContext injector) {
        this.injector = injector;
    }
}
