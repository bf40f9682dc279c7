/*
 * Stores an InjectorContext; a volatile static field can hold an instance of this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0eo {
    public static volatile _0eo A03;

    public final InjectorContext injector;

    public _0eo(InjectorContext injector) {
        this.injector = injector;
    }
}
