/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Vs {
    public static volatile _0Vs A01;

    public final InjectorContext injector;

    public _0Vs(InjectorContext injector) {
        this.injector = injector;
    }
}
