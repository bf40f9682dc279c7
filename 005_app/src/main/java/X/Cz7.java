/*
 * Stores its InjectorContext; static volatile A02 can hold a Cz7 seen across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cz7 {
    public static volatile Cz7 A02;

    public final InjectorContext injector;

    public Cz7(InjectorContext injector) {
        this.injector = injector;
    }
}
