/*
 * Wraps one InjectorContext, with a static volatile field A01 of this type that starts null.
 */
package X;

import app.livingroom.InjectorContext;

public final class E6g {
    public static volatile E6g A01;

    public final InjectorContext injector;

    public E6g(InjectorContext injector) {
        this.injector = injector;
    }
}
