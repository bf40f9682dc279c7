/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Wt {
    public static volatile _0Wt A01;

    public final InjectorContext injector;

    public _0Wt(InjectorContext injector) {
        this.injector = injector;
    }
}
