/*
 * Keeps one injector context; static volatile A02 can hold a shared CYb, initially null.
 */
package X;

import app.livingroom.InjectorContext;

public final class CYb {
    public static volatile CYb A02;

    public final InjectorContext injector;

    public CYb(InjectorContext injector) {
        this.injector = injector;
    }
}
