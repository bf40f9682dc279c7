/*
 * Stores an InjectorContext; a volatile static field can hold an instance of this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0df {
    public static volatile _0df A01;

    public final InjectorContext injector;

    public _0df(InjectorContext injector) {
        this.injector = injector;
    }
}
