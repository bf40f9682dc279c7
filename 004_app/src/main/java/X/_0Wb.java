/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Wb {
    public static volatile _0Wb A03;

    public final InjectorContext injector;

    public _0Wb(InjectorContext injector) {
        this.injector = injector;
    }
}
