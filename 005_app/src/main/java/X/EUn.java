/*
 * Wraps one InjectorContext, with a static volatile field A05 of this type that starts null.
 */
package X;

import app.livingroom.InjectorContext;

public final class EUn {
    public static volatile EUn A05;

    public final InjectorContext injector;

    public EUn(InjectorContext injector) {
        this.injector = injector;
    }
}
