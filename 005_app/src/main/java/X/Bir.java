/*
 * Holds its injector context and declares a public static volatile field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bir {
    public static volatile Bir A03;

    public final InjectorContext injector;

    public Bir(InjectorContext injector) {
        this.injector = injector;
    }
}
