/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0WO {
    public static volatile _0WO A01;

    public final InjectorContext injector;

    public _0WO(InjectorContext injector) {
        this.injector = injector;
    }
}
