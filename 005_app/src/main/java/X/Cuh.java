/*
 * Stores its InjectorContext; static volatile A07 can hold a Cuh seen across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cuh {
    public static volatile Cuh A07;

    public final InjectorContext injector;

    public Cuh(InjectorContext injector) {
        this.injector = injector;
    }
}
