/*
 * Wraps one InjectorContext, with a static volatile field A02 of this type that starts null.
 */
package X;

import app.livingroom.InjectorContext;

public final class E7o {
    public static volatile E7o A02;

    public final InjectorContext injector;

    public E7o(InjectorContext injector) {
        this.injector = injector;
    }
}
