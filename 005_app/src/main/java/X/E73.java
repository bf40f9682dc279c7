/*
 * Wraps one InjectorContext, with a static volatile field A01 of this type that starts null.
 */
package X;

import app.livingroom.InjectorContext;

public final class E73 {
    public static volatile E73 A01;

    public final InjectorContext injector;

    public E73(InjectorContext injector) {
        this.injector = injector;
    }
}
