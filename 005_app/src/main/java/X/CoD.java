/*
 * Stores its InjectorContext; static volatile A08 can hold a CoD seen across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class CoD {
    public static volatile CoD A08;

    public final InjectorContext injector;

    public CoD(InjectorContext injector) {
        this.injector = injector;
    }
}
