/*
 * Stores an InjectorContext; a volatile static field can hold an instance of this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0gK {
    public static volatile _0gK A02;

    public final InjectorContext injector;

    public _0gK(InjectorContext injector) {
        this.injector = injector;
    }
}
