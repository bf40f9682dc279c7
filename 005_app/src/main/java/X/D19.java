/*
 * Keeps an InjectorContext; static volatile A03 is a thread-visible slot for one D19, initially
 * null.
 */
package X;

import app.livingroom.InjectorContext;

public final class D19 {
    public static volatile D19 A03;

    public final InjectorContext injector;

    public D19(InjectorContext injector) {
        this.injector = injector;
    }
}
