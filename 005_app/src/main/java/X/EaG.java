/*
 * Holds an InjectorContext; A02 is a volatile static field of type EaG.
 */
package X;

import app.livingroom.InjectorContext;

public final class EaG {
    public static volatile EaG A02;

    public final InjectorContext injector;

    public EaG(InjectorContext injector) {
        this.injector = injector;
    }
}
