/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0W3 {
    public static volatile _0W3 A01;

    public final InjectorContext injector;

    public _0W3(InjectorContext injector) {
        this.injector = injector;
    }
}
