/*
 * Stores an InjectorContext; a volatile static field can hold an instance of this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0ls {
    public static volatile _0ls A01;

    public final InjectorContext injector;

    public _0ls(InjectorContext injector) {
        this.injector = injector;
    }
}
