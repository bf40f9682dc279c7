/*
 * Keeps its InjectorContext; static volatile A03 holds a DkU visible across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class DkU {
    public static volatile DkU A03;

    public final InjectorContext injector;

    public DkU(InjectorContext injector) {
        this.injector = injector;
    }
}
