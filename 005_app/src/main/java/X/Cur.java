/*
 * Stores its InjectorContext; static volatile A05 can hold a Cur seen across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cur {
    public static volatile Cur A05;

    public final InjectorContext injector;

    public Cur(InjectorContext injector) {
        this.injector = injector;
    }
}
