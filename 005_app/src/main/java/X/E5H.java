/*
 * Wraps one InjectorContext, with a static volatile field A02 of this type that starts null.
 */
package X;

import app.livingroom.InjectorContext;

public final class E5H {
    public static volatile E5H A02;

    public final InjectorContext injector;

    public E5H(InjectorContext injector) {
        this.injector = injector;
    }
}
