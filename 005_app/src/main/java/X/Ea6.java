/*
 * Holds an InjectorContext; A02 is a volatile static field of type Ea6.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ea6 {
    public static volatile Ea6 A02;

    public final InjectorContext injector;

    public Ea6(InjectorContext injector) {
        this.injector = injector;
    }
}
