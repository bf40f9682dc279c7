/*
 * Keeps one injector context; static volatile A0D may hold a shared CZr, initially null.
 */
package X;

import app.livingroom.InjectorContext;

public final class CZr {
    public static volatile CZr A0D;

    public final InjectorContext injector;

    public CZr(InjectorContext injector) {
        this.injector = injector;
    }
}
