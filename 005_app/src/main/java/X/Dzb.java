/*
 * Keeps its InjectorContext; static volatile A06 holds a Dzb visible across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dzb {
    public static volatile Dzb A06;

    public final InjectorContext injector;

    public Dzb(InjectorContext injector) {
        this.injector = injector;
    }
}
