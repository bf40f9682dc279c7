/*
 * Holds its injector context and declares a public static volatile field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class BKP {
    public static volatile BKP A09;

    public final InjectorContext injector;

    public BKP(InjectorContext injector) {
        this.injector = injector;
    }
}
