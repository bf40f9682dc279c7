/*
 * Holds an InjectorContext; static volatile A02 can share one D11 instance across threads,
 * initially null.
 */
package X;

import app.livingroom.InjectorContext;

public final class D11 {
    public static volatile D11 A02;

    public final InjectorContext injector;

    public D11(InjectorContext injector) {
        this.injector = injector;
    }
}
