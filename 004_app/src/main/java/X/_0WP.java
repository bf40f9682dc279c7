/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0WP {
    public static volatile _0WP A01;

    public final InjectorContext injector;

    public _0WP(InjectorContext injector) {
        this.injector = injector;
    }
}
