/*
 * Stores its InjectorContext; static volatile A01 can hold a CuZ seen across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class CuZ {
    public static volatile CuZ A01;

    public final InjectorContext injector;

    public CuZ(InjectorContext injector) {
        this.injector = injector;
    }
}
