/*
 * Wraps one InjectorContext, with a static volatile field A01 of this type that starts null.
 */
package X;

import app.livingroom.InjectorContext;

public final class EU1 {
    public static volatile EU1 A01;

    public final InjectorContext injector;

    public EU1(InjectorContext injector) {
        this.injector = injector;
    }
}
