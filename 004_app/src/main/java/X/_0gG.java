/*
 * Stores an InjectorContext; a volatile static field can hold an instance of this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0gG {
    public static volatile _0gG A03;

    public final InjectorContext injector;

    public _0gG(InjectorContext injector) {
        this.injector = injector;
    }
}
