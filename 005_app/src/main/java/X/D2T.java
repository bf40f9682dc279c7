/*
 * Stores an InjectorContext; static volatile A02 can hold one D2T shared across threads, null
 * until set.
 */
package X;

import app.livingroom.InjectorContext;

public final class D2T {
    public static volatile D2T A02;

    public final InjectorContext injector;

    public D2T(InjectorContext injector) {
        this.injector = injector;
    }
}
