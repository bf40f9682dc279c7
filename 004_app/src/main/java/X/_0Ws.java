/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Ws {
    public static volatile _0Ws A01;

    public final InjectorContext injector;

    public _0Ws(InjectorContext injector) {
        this.injector = injector;
    }
}
