/*
 * Stores an InjectorContext; a volatile static field can hold an instance of this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0eg {
    public static volatile _0eg A01;

    public final InjectorContext injector;

    public _0eg(InjectorContext injector) {
        this.injector = injector;
    }
}
