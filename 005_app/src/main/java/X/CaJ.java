/*
 * Keeps one injector context; static volatile A01 can hold a shared CaJ, null until set.
 */
package X;

import app.livingroom.InjectorContext;

public final class CaJ {
    public static volatile CaJ A01;

    public final InjectorContext injector;

    public CaJ(InjectorContext injector) {
        this.injector = injector;
    }
}
