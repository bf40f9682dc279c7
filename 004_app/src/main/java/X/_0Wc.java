/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Wc {
    public static volatile _0Wc A02;

    public final InjectorContext injector;

    public _0Wc(InjectorContext injector) {
        this.injector = injector;
    }
}
