/*
 * Keeps an InjectorContext; static volatile A00 may hold one D0c, null until something writes it.
 */
package X;

import app.livingroom.InjectorContext;

public final class D0c {
    public static volatile D0c A00;

    public final InjectorContext injector;

    public D0c(InjectorContext injector) {
        this.injector = injector;
    }
}
