/*
 * Keeps an InjectorContext; static volatile A02 can hold one D9k visible across threads, starting
 * null.
 */
package X;

import app.livingroom.InjectorContext;

public final class D9k {
    public static volatile D9k A02;

    public final InjectorContext injector;

    public D9k(InjectorContext injector) {
        this.injector = injector;
    }
}
