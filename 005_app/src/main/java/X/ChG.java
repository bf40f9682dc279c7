/*
 * Keeps one injector context; static volatile A01 can hold a shared ChG, initially null.
 */
package X;

import app.livingroom.InjectorContext;

public final class ChG {
    public static volatile ChG A01;

    public final InjectorContext injector;

    public ChG(InjectorContext injector) {
        this.injector = injector;
    }
}
