/*
 * Keeps one injector context; static volatile A02 can hold a shared CaM, initially null.
 */
package X;

import app.livingroom.InjectorContext;

public final class CaM {
    public static volatile CaM A02;

    public final InjectorContext injector;

    public CaM(InjectorContext injector) {
        this.injector = injector;
    }
}
