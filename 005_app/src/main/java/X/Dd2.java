/*
 * Keeps its InjectorContext; static volatile A03 holds a Dd2 visible across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dd2 {
    public static volatile Dd2 A03;

    public final InjectorContext injector;

    public Dd2(InjectorContext injector) {
        this.injector = injector;
    }
}
