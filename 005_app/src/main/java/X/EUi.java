/*
 * Wraps one InjectorContext, with a static volatile field A04 of this type that starts null.
 */
package X;

import app.livingroom.InjectorContext;

public final class EUi {
    public static volatile EUi A04;

    public final InjectorContext injector;

    public EUi(InjectorContext injector) {
        this.injector = injector;
    }
}
