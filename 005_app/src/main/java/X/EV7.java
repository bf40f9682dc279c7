/*
 * Wraps one InjectorContext, with a static volatile field A01 of this type that starts null.
 */
package X;

import app.livingroom.InjectorContext;

public final class EV7 {
    public static volatile EV7 A01;

    public final InjectorContext injector;

    public EV7(InjectorContext injector) {
        this.injector = injector;
    }
}
