/*
 * Wraps one InjectorContext, with a static volatile field A02 of this type that starts null.
 */
package X;

import app.livingroom.InjectorContext;

public final class E6C {
    public static volatile E6C A02;

    public final InjectorContext injector;

    public E6C(InjectorContext injector) {
        this.injector = injector;
    }
}
