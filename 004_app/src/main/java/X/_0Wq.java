/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Wq {
    public static volatile _0Wq A01;

    public final InjectorContext injector;

    public _0Wq(InjectorContext injector) {
        this.injector = injector;
    }
}
