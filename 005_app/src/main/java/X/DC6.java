/*
 * Keeps an InjectorContext; static volatile A04 can share one DC6 across threads, null at start.
 */
package X;

import app.livingroom.InjectorContext;

public final class DC6 {
    public static volatile DC6 A04;

    public final InjectorContext injector;

    public DC6(InjectorContext injector) {
        this.injector = injector;
    }
}
