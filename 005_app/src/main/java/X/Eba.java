/*
 * Holds an InjectorContext and an Ehl, both final; A0U is a volatile static field typed Eba.
 */
package X;

import app.livingroom.InjectorContext;

public final class Eba {
    public static volatile Eba A0U;

    public final InjectorContext injector;
    public final Ehl ehl;

    public Eba(InjectorContext injector, Ehl ehl) {
        this.injector = injector;
        this.ehl = ehl;
    }
}
