/*
 * Stores its InjectorContext; static volatile A01 can hold a Cvw seen across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cvw {
    public static volatile Cvw A01;

    public final InjectorContext injector;

    public Cvw(InjectorContext injector) {
        this.injector = injector;
    }
}
