/*
 * Stores its InjectorContext; static volatile A08 can hold a CoP seen across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class CoP {
    public static volatile CoP A08;

    public final InjectorContext injector;

    public CoP(InjectorContext injector) {
        this.injector = injector;
    }
}
