/*
 * Wraps one InjectorContext, with a static volatile field A03 of this type that starts null.
 */
package X;

import app.livingroom.InjectorContext;

public final class E6V {
    public static volatile E6V A03;

    public final InjectorContext injector;

    public E6V(InjectorContext injector) {
        this.injector = injector;
    }
}
