/*
 * Wraps one InjectorContext, with a static volatile field A02 of this type that starts null.
 */
package X;

import app.livingroom.InjectorContext;

public final class E18 {
    public static volatile E18 A02;

    public final InjectorContext injector;

    public E18(InjectorContext injector) {
        this.injector = injector;
    }
}
