/*
 * Wraps one InjectorContext, with a static volatile field A01 of this type that starts null.
 */
package X;

import app.livingroom.InjectorContext;

public final class EUV {
    public static volatile EUV A01;

    public final InjectorContext injector;

    public EUV(InjectorContext injector) {
        this.injector = injector;
    }
}
