/*
 * Stores its InjectorContext; static volatile A0B can hold a Crb seen across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class Crb {
    public static volatile Crb A0B;

    public final InjectorContext injector;

    public Crb(InjectorContext injector) {
        this.injector = injector;
    }
}
