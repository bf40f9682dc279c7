/*
 * Stores an InjectorContext; a volatile static field can hold an instance of this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0gL {
    public static volatile _0gL A01;

    public final InjectorContext injector;

    public _0gL(InjectorContext injector) {
        this.injector = injector;
    }
}
