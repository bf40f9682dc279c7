/*
 * Holds its injector context and declares a public static volatile field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bh9 {
    public static volatile Bh9 A06;

    public final InjectorContext injector;

    public Bh9(InjectorContext injector) {
        this.injector = injector;
    }
}
