/*
 * Stores its InjectorContext; static volatile A02 can hold a Cyv seen across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cyv {
    public static volatile Cyv A02;

    public final InjectorContext injector;

    public Cyv(InjectorContext injector) {
        this.injector = injector;
    }
}
