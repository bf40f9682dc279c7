/*
 * Keeps its InjectorContext; static volatile A03 holds a DbW visible across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class DbW {
    public static volatile DbW A03;

    public final InjectorContext injector;

    public DbW(InjectorContext injector) {
        this.injector = injector;
    }
}
