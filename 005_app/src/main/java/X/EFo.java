/*
 * Wraps one InjectorContext, with a static volatile field A03 of this type that starts null.
 */
package X;

import app.livingroom.InjectorContext;

public final class EFo {
    public static volatile EFo A03;

    public final InjectorContext injector;

    public EFo(InjectorContext injector) {
        this.injector = injector;
    }
}
