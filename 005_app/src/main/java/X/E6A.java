/*
 * Wraps one InjectorContext, with a static volatile field A0B of this type that starts null.
 */
package X;

import app.livingroom.InjectorContext;

public final class E6A {
    public static volatile E6A A0B;

    public final InjectorContext injector;

    public E6A(InjectorContext injector) {
        this.injector = injector;
    }
}
