/*
 * Stores its InjectorContext; static volatile A03 can hold a Cup seen across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cup {
    public static volatile Cup A03;

    public final InjectorContext injector;

    public Cup(InjectorContext injector) {
        this.injector = injector;
    }
}
