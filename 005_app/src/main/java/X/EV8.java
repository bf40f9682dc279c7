/*
 * Holds the InjectorContext it is built with; A04 is a volatile static field typed EV8.
 */
package X;

import app.livingroom.InjectorContext;

public final class EV8 {
    public static volatile EV8 A04;

    public final InjectorContext injector;

    public EV8(InjectorContext injector) {
        this.injector = injector;
    }
}
