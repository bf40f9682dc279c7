/*
 * Keeps an InjectorContext; static volatile A04 can share one DE2 between threads, null by
 * default.
 */
package X;

import app.livingroom.InjectorContext;

public final class DE2 {
    public static volatile DE2 A04;

    public final InjectorContext injector;

    public DE2(InjectorContext injector) {
        this.injector = injector;
    }
}
