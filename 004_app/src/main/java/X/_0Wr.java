/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Wr {
    public static volatile _0Wr A01;

    public final InjectorContext injector;

    public _0Wr(InjectorContext injector) {
        this.injector = injector;
    }
}
