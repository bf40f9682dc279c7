/*
 * Keeps one injector context; static volatile A02 can hold a shared Cbx, initially null.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cbx {
    public static volatile Cbx A02;

    public final InjectorContext injector;

    public Cbx(InjectorContext injector) {
        this.injector = injector;
    }
}
