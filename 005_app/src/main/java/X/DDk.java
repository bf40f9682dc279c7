/*
 * Holds an InjectorContext; static volatile A02 is a thread-visible slot for one DDk, starting
 * null.
 */
package X;

import app.livingroom.InjectorContext;

public final class DDk {
    public static volatile DDk A02;

    public final InjectorContext injector;

    public DDk(InjectorContext injector) {
        this.injector = injector;
    }
}
