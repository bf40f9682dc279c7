/*
 * Keeps its InjectorContext; static volatile A03 holds a DbN visible across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class DbN {
    public static volatile DbN A03;

    public final InjectorContext injector;

    public DbN(InjectorContext injector) {
        this.injector = injector;
    }
}
