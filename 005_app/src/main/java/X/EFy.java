/*
 * Wraps one InjectorContext, with a static volatile field A03 of this type that starts null.
 */
package X;

import app.livingroom.InjectorContext;

public final class EFy {
    public static volatile EFy A03;

    public final InjectorContext injector;

    public EFy(InjectorContext injector) {
        this.injector = injector;
    }
}
