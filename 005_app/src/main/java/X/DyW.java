/*
 * Keeps its InjectorContext; static volatile A01 holds a DyW visible across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class DyW {
    public static volatile DyW A01;

    public final InjectorContext injector;

    public DyW(InjectorContext injector) {
        this.injector = injector;
    }
}
