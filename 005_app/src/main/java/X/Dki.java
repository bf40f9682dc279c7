/*
 * Keeps its InjectorContext; static volatile A03 holds a Dki visible across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dki {
    public static volatile Dki A03;

    public final InjectorContext injector;

    public Dki(InjectorContext injector) {
        this.injector = injector;
    }
}
