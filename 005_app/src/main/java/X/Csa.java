/*
 * Stores its InjectorContext; static volatile A02 can hold a Csa seen across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class Csa {
    public static volatile Csa A02;

    public final InjectorContext injector;

    public Csa(InjectorContext injector) {
        this.injector = injector;
    }
}
