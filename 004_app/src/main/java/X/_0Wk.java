/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Wk {
    public static volatile _0Wk A02;

    public final InjectorContext injector;

    public _0Wk(InjectorContext injector) {
        this.injector = injector;
    }
}
