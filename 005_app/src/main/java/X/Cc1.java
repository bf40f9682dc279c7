/*
 * Keeps one injector context; static volatile A03 may hold a shared Cc1, null at start.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cc1 {
    public static volatile Cc1 A03;

    public final InjectorContext injector;

    public Cc1(InjectorContext injector) {
        this.injector = injector;
    }
}
