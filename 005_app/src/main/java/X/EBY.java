/*
 * Wraps one InjectorContext, with a static volatile field A04 of this type that starts null.
 */
package X;

import app.livingroom.InjectorContext;

public final class EBY {
    public static volatile EBY A04;

    public final InjectorContext injector;

    public EBY(InjectorContext injector) {
        this.injector = injector;
    }
}
