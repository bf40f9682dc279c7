/*
 * Holds an InjectorContext; static volatile A02 can share one D4M between threads, starting null.
 */
package X;

import app.livingroom.InjectorContext;

public final class D4M {
    public static volatile D4M A02;

    public final InjectorContext injector;

    public D4M(InjectorContext injector) {
        this.injector = injector;
    }
}
