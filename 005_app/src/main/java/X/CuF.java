/*
 * Stores its InjectorContext; static volatile A02 can hold a CuF seen across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class CuF {
    public static volatile CuF A02;

    public final InjectorContext injector;

    public CuF(InjectorContext injector) {
        this.injector = injector;
    }
}
