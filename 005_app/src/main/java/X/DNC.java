/*
 * Keeps its InjectorContext; static volatile A06 holds a DNC visible across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class DNC {
    public static volatile DNC A06;

    public final InjectorContext injector;

    public DNC(InjectorContext injector) {
        this.injector = injector;
    }
}
