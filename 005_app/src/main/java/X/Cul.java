/*
 * Stores its InjectorContext; static volatile A05 can hold a Cul seen across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cul {
    public static volatile Cul A05;

    public final InjectorContext injector;

    public Cul(InjectorContext injector) {
        this.injector = injector;
    }
}
