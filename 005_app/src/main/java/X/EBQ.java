/*
 * Wraps one InjectorContext, with a static volatile field A01 of this type that starts null.
 */
package X;

import app.livingroom.InjectorContext;

public final class EBQ {
    public static volatile EBQ A01;

    public final InjectorContext injector;

    public EBQ(InjectorContext injector) {
        this.injector = injector;
    }
}
