/*
 * Stores an InjectorContext; a volatile static field can hold an instance of this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0lz {
    public static volatile _0lz A01;

    public final InjectorContext injector;

    public _0lz(InjectorContext injector) {
        this.injector = injector;
    }
}
