/*
 * Stores its InjectorContext; static volatile A02 can hold a Cqz seen across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cqz {
    public static volatile Cqz A02;

    public final InjectorContext injector;

    public Cqz(InjectorContext injector) {
        this.injector = injector;
    }
}
