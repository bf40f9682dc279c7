/*
 * Holds an InjectorContext; static volatile A08 can share one D66 across threads, null at first.
 */
package X;

import app.livingroom.InjectorContext;

public final class D66 {
    public static volatile D66 A08;

    public final InjectorContext injector;

    public D66(InjectorContext injector) {
        this.injector = injector;
    }
}
