/*
 * Stores an InjectorContext; a volatile static field can hold an instance of this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0ef {
    public static volatile _0ef A01;

    public final InjectorContext injector;

    public _0ef(InjectorContext injector) {
        this.injector = injector;
    }
}
