/*
 * Stores an InjectorContext; a volatile static field can hold an instance of this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0de {
    public static volatile _0de A00;

    public final InjectorContext injector;

    public _0de(InjectorContext injector) {
        this.injector = injector;
    }
}
