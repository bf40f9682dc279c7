/*
 * Keeps an InjectorContext; static volatile A02 provides a thread-visible slot for one D6C,
 * starting null.
 */
package X;

import app.livingroom.InjectorContext;

public final class D6C {
    public static volatile D6C A02;

    public final InjectorContext injector;

    public D6C(InjectorContext injector) {
        this.injector = injector;
    }
}
