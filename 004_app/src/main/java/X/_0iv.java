/*
 * Stores an InjectorContext; a volatile static field can hold an instance of this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0iv {
    public static volatile _0iv A01;

    public final InjectorContext injector;

    public _0iv(InjectorContext injector) {
        this.injector = injector;
    }
}
