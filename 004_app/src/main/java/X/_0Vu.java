/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Vu {
    public static volatile _0Vu A00;

    public final InjectorContext injector;

    public _0Vu(InjectorContext injector) {
        this.injector = injector;
    }
}
