/*
 * Stores an InjectorContext; a volatile static field can hold an instance of this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0cp {
    public static volatile _0cp A01;

    public final InjectorContext injector;

    public _0cp(InjectorContext injector) {
        this.injector = injector;
    }
}
